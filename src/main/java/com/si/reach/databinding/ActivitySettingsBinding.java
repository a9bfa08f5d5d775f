/*
 * Gives typed access to the TabLayout, Toolbar and TextView with ids in activity_settings. The
 * inflate overloads inflate the layout with ViewDataBinding.inflateInternal, and bind attaches to
 * a view that already exists. Each short overload adds DataBindingUtil.getDefaultComponent() and
 * calls the matching deprecated form. The fields are set once in the protected constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.si.reach.R;

/**
 * Views of R.layout.activity_settings that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the code that uses it
   * must work with the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order. The subclass maps its slots onto them: slot 3 becomes
   * tablayout, slot 1 toolbar and slot 2 tvTitle.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the inflated tree, which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params are applied until the root is placed in a
    // container.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses R.layout.activity_settings to choose the binding class, and casts the result to this
    // type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
