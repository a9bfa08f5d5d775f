/*
 * Gives typed access to the five views with ids in activity_preview: two buttons, an
 * EditableProfileToolbar, a FloatingActionButton and a TextView. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the fields are assigned.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.si.reach.R;
import com.si.reach.profile.EditableProfileToolbar;

/**
 * Views of R.layout.activity_preview that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditableProfileToolbar editableProfileToolbarComponent;

  @NonNull
  public final FloatingActionButton fabSwitchDarkMode;

  @NonNull
  public final TextView tvDarkMode;

  /**
   * Arguments come in the order of this list. The subclass decides which view goes to each
   * argument by casting entries of its own bindings array.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSet, EditableProfileToolbar editableProfileToolbarComponent,
      FloatingActionButton fabSwitchDarkMode, TextView tvDarkMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.editableProfileToolbarComponent = editableProfileToolbarComponent;
    this.fabSwitchDarkMode = fabSwitchDarkMode;
    this.tvDarkMode = tvDarkMode;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root has no layout params until a container adds it.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from R.layout.activity_preview, because the layout id
    // selects the binding class.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
