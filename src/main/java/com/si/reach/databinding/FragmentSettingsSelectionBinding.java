/*
 * Declares the settings selection binding: a LinearLayout named parent and two settings
 * components, all set once by the constructor. It also has static factories that inflate
 * fragment_settings_selection or bind an existing view. The overloads that lack a component pass
 * DataBindingUtil's default component on.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsAccountPrivacyComponent;
import com.si.reach.settings.SettingsLanguageComponent;

public abstract class FragmentSettingsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SettingsAccountPrivacyComponent settingsAccountPrivacyComponent;

  @NonNull
  public final SettingsLanguageComponent settingsLanguageComponent;

  protected FragmentSettingsSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent,
      SettingsAccountPrivacyComponent settingsAccountPrivacyComponent,
      SettingsLanguageComponent settingsLanguageComponent) {
    // The fields are final and assigned only here, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.settingsAccountPrivacyComponent = settingsAccountPrivacyComponent;
    this.settingsLanguageComponent = settingsLanguageComponent;
  }

  @NonNull
  public static FragmentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is attached to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ensures the returned binding always belongs to fragment_settings_selection.
    return ViewDataBinding.<FragmentSettingsSelectionBinding>inflateInternal(inflater, R.layout.fragment_settings_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is inflated detached.
    return ViewDataBinding.<FragmentSettingsSelectionBinding>inflateInternal(inflater, R.layout.fragment_settings_selection, null, false, component);
  }

  public static FragmentSettingsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast holds only for views of
    // fragment_settings_selection.
    return (FragmentSettingsSelectionBinding)bind(component, view, R.layout.fragment_settings_selection);
  }
}
