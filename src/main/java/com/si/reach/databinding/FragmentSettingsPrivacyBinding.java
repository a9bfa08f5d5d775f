/*
 * Declares the privacy settings binding: four text views set once by the constructor, a bindable
 * SettingsViewModel field that the concrete class fills through setSettingsVm, and static
 * factories that inflate fragment_settings_privacy or bind an existing view. The overloads without
 * a component pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsViewModel;

public abstract class FragmentSettingsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountPrivacy;

  @NonNull
  public final TextView tvBlockedAccounts;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The field stays null until setSettingsVm runs, and getSettingsVm returns it as stored.
   */
  @Bindable
  protected SettingsViewModel mSettingsVm;

  protected FragmentSettingsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccountPrivacy, TextView tvBlockedAccounts,
      TextView tvLogout, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountPrivacy = tvAccountPrivacy;
    this.tvBlockedAccounts = tvBlockedAccounts;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
  }

  /**
   * An implementation must store the model and schedule a rebind so that views reading from the
   * model update.
   */
  public abstract void setSettingsVm(@Nullable SettingsViewModel settingsVm);

  @Nullable
  public SettingsViewModel getSettingsVm() {
    return mSettingsVm;
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ensures the returned binding belongs to fragment_settings_privacy.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and never attaches the tree.
    return ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, component);
  }

  public static FragmentSettingsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_settings_privacy.
    return (FragmentSettingsPrivacyBinding)bind(component, view, R.layout.fragment_settings_privacy);
  }
}
