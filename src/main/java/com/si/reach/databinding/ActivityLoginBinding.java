/*
 * Exposes nine views of the login screen, namely two edit fields, a progress bar and six text
 * views. It also provides static factories that create a binding for R.layout.activity_login. Each
 * non-deprecated factory fetches DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. Those overloads either inflate through ViewDataBinding.inflateInternal or,
 * for an existing view, obtain the binding by layout id. A subclass hands over the views it found
 * through the protected constructor, and after that the fields never change.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.activity_login that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPasswordSplash;

  @NonNull
  public final EditText etUserNameSplash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgotPasswordSplash;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLoginDone;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * Views arrive in alphabetical field order, not slot order. A subclass must pass them in exactly
   * this order or, for example, the two edit fields would swap.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordSplash, EditText etUserNameSplash, ProgressBar progressBar,
      TextView tvForgotPasswordSplash, TextView tvLanguage, TextView tvLoginDone,
      TextView tvPhoneLogin, TextView tvSignUp, TextView tvSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordSplash = etPasswordSplash;
    this.etUserNameSplash = etUserNameSplash;
    this.progressBar = progressBar;
    this.tvForgotPasswordSplash = tvForgotPasswordSplash;
    this.tvLanguage = tvLanguage;
    this.tvLoginDone = tvLoginDone;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSignUp = tvSignUp;
    this.tvSkipLogin = tvSkipLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view joins root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the returned binding's root is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view belongs to activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
