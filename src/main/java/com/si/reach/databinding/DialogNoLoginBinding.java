/*
 * Exposes nine views of the dialog_no_login layout: a button, five ImageViews, an inner
 * LinearLayout and two TextViews. It also offers static factories that inflate the layout or bind
 * an existing view. Component-less overloads pass DataBindingUtil's default. All paths reach
 * ViewDataBinding with R.layout.dialog_no_login. The subclass supplies every view once through the
 * constructor, so listeners are attached to these fields by the code using the binding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_no_login that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGooglePlus;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Parameter order is fixed and must match the order in which the subclass passes its bindings
   * array entries. Reordering here without changing the subclass would put views in the wrong
   * fields.
   */
  protected DialogNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignup, ImageView ivApple, ImageView ivClose, ImageView ivFacebook,
      ImageView ivGooglePlus, ImageView ivPhone, LinearLayout llLogin, TextView tvPrivacyPolicy,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.ivApple = ivApple;
    this.ivClose = ivClose;
    this.ivFacebook = ivFacebook;
    this.ivGooglePlus = ivGooglePlus;
    this.ivPhone = ivPhone;
    this.llLogin = llLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters. attachToRoot decides whether the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoLoginBinding>inflateInternal(inflater, R.layout.dialog_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached. The caller adds it to a container.
    return ViewDataBinding.<DialogNoLoginBinding>inflateInternal(inflater, R.layout.dialog_no_login, null, false, component);
  }

  public static DialogNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of dialog_no_login. A binding of another type makes the cast
    // throw.
    return (DialogNoLoginBinding)bind(component, view, R.layout.dialog_no_login);
  }
}
