/*
 * Declares the thirteen typed view handles of fragment_social_account: text fields, a container,
 * two radio groups with five buttons between them, a SocialMediaPropertiesComponent and an add
 * button. It also supplies the static factories that produce the binding. The inflate overloads
 * create a new view tree and the bind overloads wrap one that is already inflated; every path ends
 * in ViewDataBinding with R.layout.fragment_social_account. Each non-deprecated overload differs
 * from its deprecated twin only by supplying DataBindingUtil's default component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.profile.SocialMediaPropertiesComponent;

/**
 * Adds or edits one social-media account. llContent holds the fields; labelEditText is moved inside
 * it by code. The YouTube and Telegram radio groups start gone.
 */
public abstract class FragmentSocialAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText labelEditText;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbChannel;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbTelegramMobile;

  @NonNull
  public final RadioButton rbTelegramUser;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgTelegram;

  @NonNull
  public final RadioGroup rgYoutube;

  /**
   * This is a custom view type from the profile package. The binding only holds a reference to it
   * and calls nothing on it.
   */
  @NonNull
  public final SocialMediaPropertiesComponent socialMediaPropertiesComponent;

  @NonNull
  public final TextView tvCountrySelection;

  @NonNull
  public final EditText uriEditText;

  /**
   * Parameters run in alphabetical field order, from addButton to uriEditText. Each one is copied
   * as given into its final field, so the handles never change after construction.
   */
  protected FragmentSocialAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, EditText labelEditText, LinearLayout llContent, RadioButton rbChannel,
      RadioButton rbCustom, RadioButton rbTelegramMobile, RadioButton rbTelegramUser,
      RadioButton rbUser, RadioGroup rgTelegram, RadioGroup rgYoutube,
      SocialMediaPropertiesComponent socialMediaPropertiesComponent, TextView tvCountrySelection,
      EditText uriEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.labelEditText = labelEditText;
    this.llContent = llContent;
    this.rbChannel = rbChannel;
    this.rbCustom = rbCustom;
    this.rbTelegramMobile = rbTelegramMobile;
    this.rbTelegramUser = rbTelegramUser;
    this.rbUser = rbUser;
    this.rgTelegram = rgTelegram;
    this.rgYoutube = rgYoutube;
    this.socialMediaPropertiesComponent = socialMediaPropertiesComponent;
    this.tvCountrySelection = tvCountrySelection;
    this.uriEditText = uriEditText;
  }

  @NonNull
  public static FragmentSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when present, supplies LayoutParams for the root; the root is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentSocialAccountBinding>inflateInternal(inflater, R.layout.fragment_social_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form. The result's root is not attached anywhere and has no
    // LayoutParams yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes are not applied until a caller
    // adds the view to a parent.
    return ViewDataBinding.<FragmentSocialAccountBinding>inflateInternal(inflater, R.layout.fragment_social_account, null, false, component);
  }

  public static FragmentSocialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_social_account tree; otherwise the binding looked up
    // for this layout id will not fit the cast.
    return (FragmentSocialAccountBinding)bind(component, view, R.layout.fragment_social_account);
  }
}
