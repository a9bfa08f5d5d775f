/*
 * Holds typed references to nine views of the fragment_settings layout, one separator View and
 * eight TextViews, and offers static helpers that inflate that layout or bind a tree that is
 * already inflated. The protected constructor only stores the views a concrete subclass passes in.
 * Each helper without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_settings.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAccountInformation;

  @NonNull
  public final TextView tvAppSettings;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInviteContact;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvWriteTag;

  /**
   * Eight TextView parameters sit side by side, so passing two of them in swapped order would
   * compile but would assign the wrong view to a field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView tvAccountInformation, TextView tvAppSettings, TextView tvHelp,
      TextView tvInviteContact, TextView tvLogout, TextView tvPrivacy, TextView tvSwitchAccount,
      TextView tvWriteTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAppSettings = tvAppSettings;
    this.tvHelp = tvHelp;
    this.tvInviteContact = tvInviteContact;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvWriteTag = tvWriteTag;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree, the same result as calling the three-argument
    // form with those values.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from fragment_settings, because the layout id
    // passed to bind is that one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
