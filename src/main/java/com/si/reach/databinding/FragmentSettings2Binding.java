/*
 * Holds typed references to the id-bearing views of the fragment_settings_2 layout and offers
 * static helpers that either inflate that layout or bind a tree that is already inflated. The
 * abstract class does no lookup itself: it only stores the views handed to its protected
 * constructor, and ViewDataBinding resolves the concrete binding for R.layout.fragment_settings_2.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so both routes end in the same inflateInternal or bind call. All fields are final and set
 * once, so one instance always points at the views of a single inflated tree.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.si.reach.R;

public abstract class FragmentSettings2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etEmail;

  /**
   * Declared as TextView rather than EditText, unlike etEmail and etName, so callers get only
   * TextView methods on it without a cast.
   */
  @NonNull
  public final TextView etMobileNumber;

  @NonNull
  public final EditText etName;

  /**
   * Also typed as TextView despite the et prefix, the same as etMobileNumber and etSpinnerGender.
   */
  @NonNull
  public final TextView etSpinnerDOB;

  @NonNull
  public final TextView etSpinnerGender;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivBack;

  /**
   * The ivEdit fields are one ImageView per row name: birthday, email, gender, name, phone, type
   * and username. This class attaches no listeners to them, so any click handling must be set by
   * the caller.
   */
  @NonNull
  public final ImageView ivEditBirthday;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditGender;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivEditType;

  @NonNull
  public final ImageView ivEditUsername;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblAccountType;

  @NonNull
  public final TextView lblBirthday;

  @NonNull
  public final TextView lblCategory;

  @NonNull
  public final TextView lblChat;

  @NonNull
  public final TextView lblDarkMode;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblInvite;

  /**
   * lblInvite and lblInvite2 are two separate views with separate layout ids, not aliases of one
   * view.
   */
  @NonNull
  public final TextView lblInvite2;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNotifications;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblPromote;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final TextView lblViews;

  /**
   * lineCategory and seprator are plain View instances, so only View-level calls such as
   * visibility changes apply to them without a cast.
   */
  @NonNull
  public final View lineCategory;

  @NonNull
  public final View seprator;

  @NonNull
  public final TextView spinnerCountryCode;

  /**
   * None of the five SwitchCompat toggles receives a listener or a bound value from this class.
   * Their checked state is whatever the layout or the caller sets.
   */
  @NonNull
  public final SwitchCompat swChat;

  @NonNull
  public final SwitchCompat swDarkMode;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swPromote;

  @NonNull
  public final SwitchCompat swShowVisits;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutReach;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvAddPhoneBookContact;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvKeywords;

  @NonNull
  public final TextView tvLangTitle;

  @NonNull
  public final TextView tvLblAccountType;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSendIssue;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final View view,view10,view11,view13,view17,view18,view19,view2,view20,view3,view4,view5,view6,view7,view8,view9;

  /**
   * Stores the views in the parameter order the subclass supplies. Many parameters share a type,
   * so swapping two TextView or View arguments would still compile but would wire a field to the
   * wrong view.
   */
  protected FragmentSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, EditText etEmail, TextView etMobileNumber, EditText etName,
      TextView etSpinnerDOB, TextView etSpinnerGender, EditText etUsername, ImageView ivBack,
      ImageView ivEditBirthday, ImageView ivEditEmail, ImageView ivEditGender, ImageView ivEditName,
      ImageView ivEditPhone, ImageView ivEditType, ImageView ivEditUsername, ImageView ivLogout,
      TextView lblAccount, TextView lblAccountType, TextView lblBirthday, TextView lblCategory,
      TextView lblChat, TextView lblDarkMode, TextView lblEmail, TextView lblGender,
      TextView lblInvite, TextView lblInvite2, TextView lblName, TextView lblNotifications,
      TextView lblPhone, TextView lblPromote, TextView lblUsername, TextView lblViews,
      View lineCategory, View seprator, TextView spinnerCountryCode, SwitchCompat swChat,
      SwitchCompat swDarkMode, SwitchCompat swNotification, SwitchCompat swPromote,
      SwitchCompat swShowVisits, TextView titleTextView, Toolbar toolbar, TextView tvAboutReach,
      TextView tvAccount, TextView tvAccountType, TextView tvAddAccount,
      TextView tvAddPhoneBookContact, TextView tvBlocked, TextView tvCategory,
      TextView tvChangePassword, TextView tvContactUs, TextView tvDeleteAccount,
      TextView tvKeywords, TextView tvLangTitle, TextView tvLblAccountType,
      TextView tvPrivacyPolicy, TextView tvSendIssue, TextView tvTermsAndConditions, View view,
      View view10, View view11, View view13, View view17, View view18, View view19, View view2,
      View view20, View view3, View view4, View view5, View view6, View view7, View view8,
      View view9) {
    // The superclass is initialised first; _localFieldCount sizes its table of observed fields,
    // and the Impl class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etSpinnerDOB = etSpinnerDOB;
    this.etSpinnerGender = etSpinnerGender;
    this.etUsername = etUsername;
    this.ivBack = ivBack;
    this.ivEditBirthday = ivEditBirthday;
    this.ivEditEmail = ivEditEmail;
    this.ivEditGender = ivEditGender;
    this.ivEditName = ivEditName;
    this.ivEditPhone = ivEditPhone;
    this.ivEditType = ivEditType;
    this.ivEditUsername = ivEditUsername;
    this.ivLogout = ivLogout;
    this.lblAccount = lblAccount;
    this.lblAccountType = lblAccountType;
    this.lblBirthday = lblBirthday;
    this.lblCategory = lblCategory;
    this.lblChat = lblChat;
    this.lblDarkMode = lblDarkMode;
    this.lblEmail = lblEmail;
    this.lblGender = lblGender;
    this.lblInvite = lblInvite;
    this.lblInvite2 = lblInvite2;
    this.lblName = lblName;
    this.lblNotifications = lblNotifications;
    this.lblPhone = lblPhone;
    this.lblPromote = lblPromote;
    this.lblUsername = lblUsername;
    this.lblViews = lblViews;
    this.lineCategory = lineCategory;
    this.seprator = seprator;
    this.spinnerCountryCode = spinnerCountryCode;
    this.swChat = swChat;
    this.swDarkMode = swDarkMode;
    this.swNotification = swNotification;
    this.swPromote = swPromote;
    this.swShowVisits = swShowVisits;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvAboutReach = tvAboutReach;
    this.tvAccount = tvAccount;
    this.tvAccountType = tvAccountType;
    this.tvAddAccount = tvAddAccount;
    this.tvAddPhoneBookContact = tvAddPhoneBookContact;
    this.tvBlocked = tvBlocked;
    this.tvCategory = tvCategory;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvKeywords = tvKeywords;
    this.tvLangTitle = tvLangTitle;
    this.tvLblAccountType = tvLblAccountType;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendIssue = tvSendIssue;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view13 = view13;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view20 = view20;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Common entry point: it inflates with the default component, and attachToRoot decides whether
   * the new tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings_2 and returns the binding for it, cast to this
    // abstract type.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and root-level layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as calling the three-argument form with those values.
    return ViewDataBinding.<FragmentSettings2Binding>inflateInternal(inflater, R.layout.fragment_settings_2, null, false, component);
  }

  public static FragmentSettings2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettings2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it must come from the
    // fragment_settings_2 layout.
    return (FragmentSettings2Binding)bind(component, view, R.layout.fragment_settings_2);
  }
}
