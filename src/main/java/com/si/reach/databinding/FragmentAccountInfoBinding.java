/*
 * Typed access to fragment_account_info, holding 27 view fields plus one bindable
 * SettingsViewModel. The constructor receives every view from a subclass and stores it in a final
 * field. setSettingsVm is abstract, so storing the view model and triggering a rebind belong to
 * the concrete subclass, while getSettingsVm returns whatever that subclass stored. As with the
 * other bindings, the inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_account_info and cast the result to this type.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsViewModel;

/**
 * Binding for fragment_account_info. The username, email, phone and birthday views show the
 * LiveData of settingsVm, and tvChangePassword takes its visibility from
 * settingsVm.hasChangePassword(); every other view is found by id and filled in code.
 */
public abstract class FragmentAccountInfoBinding extends ViewDataBinding {
  /**
   * A plain View, typed no more specifically than View, so callers can change only generic
   * properties such as visibility.
   */
  @NonNull
  public final View birthdaySeparator;

  @NonNull
  public final View emailSeparator;

  @NonNull
  public final View genderSeparator;

  @NonNull
  public final ImageView ivEditBirthday;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditGender;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivEditUsername;

  @NonNull
  public final TextView lblAccountType;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblPersonalInfo;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final View phoneSeparator;

  /**
   * Typed as a TextView despite its name, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView spinnerCountryCode;

  /**
   * A SwitchCompat; this class neither reads its checked state nor sets a listener on it.
   */
  @NonNull
  public final SwitchCompat swShowVisits;

  /**
   * Receives no binding expression; callers fill it in code.
   */
  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangePassword;

  /**
   * An EditText named tv like the other values; it stays disabled until the user edits it.
   */
  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final TextView tvGender;

  /**
   * Receives no binding expression; callers fill it in code.
   */
  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvPhone;

  /**
   * An EditText named tv like the other values; it stays disabled until the user edits it.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final View usernameSeparator;

  @Bindable
  protected SettingsViewModel mSettingsVm;

  /**
   * Views come in alphabetical order, and the subclass must pass them in exactly this sequence.
   * Several parameters share a type, such as the five ImageViews, so a swapped argument would
   * compile and still wire the wrong view.
   */
  protected FragmentAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View birthdaySeparator, View emailSeparator, View genderSeparator, ImageView ivEditBirthday,
      ImageView ivEditEmail, ImageView ivEditGender, ImageView ivEditPhone,
      ImageView ivEditUsername, TextView lblAccountType, TextView lblBirthday, TextView lblEmail,
      TextView lblGender, TextView lblPersonalInfo, TextView lblPhone, TextView lblUsername,
      View phoneSeparator, TextView spinnerCountryCode, SwitchCompat swShowVisits,
      TextView tvAccountType, TextView tvBirthday, TextView tvChangePassword, EditText tvEmail,
      TextView tvGender, TextView tvKeywords, TextView tvPhone, EditText tvUsername,
      View usernameSeparator) {
    // Passes the observed-field count through unchanged; the subclass decides how many LiveData
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdaySeparator = birthdaySeparator;
    this.emailSeparator = emailSeparator;
    this.genderSeparator = genderSeparator;
    this.ivEditBirthday = ivEditBirthday;
    this.ivEditEmail = ivEditEmail;
    this.ivEditGender = ivEditGender;
    this.ivEditPhone = ivEditPhone;
    this.ivEditUsername = ivEditUsername;
    this.lblAccountType = lblAccountType;
    this.lblBirthday = lblBirthday;
    this.lblEmail = lblEmail;
    this.lblGender = lblGender;
    this.lblPersonalInfo = lblPersonalInfo;
    this.lblPhone = lblPhone;
    this.lblUsername = lblUsername;
    this.phoneSeparator = phoneSeparator;
    this.spinnerCountryCode = spinnerCountryCode;
    this.swShowVisits = swShowVisits;
    this.tvAccountType = tvAccountType;
    this.tvBirthday = tvBirthday;
    this.tvChangePassword = tvChangePassword;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvKeywords = tvKeywords;
    this.tvPhone = tvPhone;
    this.tvUsername = tvUsername;
    this.usernameSeparator = usernameSeparator;
  }

  /**
   * Abstract, so the concrete subclass decides how the new view model is stored in mSettingsVm and
   * when the views rebind to it.
   */
  public abstract void setSettingsVm(@Nullable SettingsViewModel settingsVm);

  @Nullable
  public SettingsViewModel getSettingsVm() {
    // Null until setSettingsVm has been called with a non-null value.
    return mSettingsVm;
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the fragment's container only supplies layout params, and the
    // caller returns the root view.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<FragmentAccountInfoBinding>inflateInternal(inflater, R.layout.fragment_account_info, null, false, component);
  }

  public static FragmentAccountInfoBinding bind(@NonNull View view) {
    // Uses the default component; a view model still has to be set before any values appear.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_account_info layout, since the lookup uses that
    // layout id before the cast.
    return (FragmentAccountInfoBinding)bind(component, view, R.layout.fragment_account_info);
  }
}
