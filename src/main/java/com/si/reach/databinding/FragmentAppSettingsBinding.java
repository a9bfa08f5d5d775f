/*
 * Holds the app-settings layout's language label, dark-mode and notification switches and language
 * text, plus the SettingsViewModel variable bound to them. setSettingsVm is abstract so the
 * implementing binding can mark its dirty flags and schedule a rebind; getSettingsVm returns the
 * stored field. The static inflate and bind methods create a binding for fragment_app_settings or
 * attach one to an existing view of it, and the component-free overloads go through the default
 * data binding component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsViewModel;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblLanguage;

  @NonNull
  public final SwitchCompat swDarkMode;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView tvLanguage;

  @Bindable
  protected SettingsViewModel mSettingsVm;

  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lblLanguage, SwitchCompat swDarkMode, SwitchCompat swNotification,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblLanguage = lblLanguage;
    this.swDarkMode = swDarkMode;
    this.swNotification = swNotification;
    this.tvLanguage = tvLanguage;
  }

  /**
   * The implementing binding stores the model, marks it dirty and requests a rebind, so the
   * language text updates on the next pass.
   */
  public abstract void setSettingsVm(@Nullable SettingsViewModel settingsVm);

  @Nullable
  public SettingsViewModel getSettingsVm() {
    return mSettingsVm;
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  /**
   * Uses the default component and casts the binding the library returns for this layout; the view
   * should be that layout's root.
   */
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
