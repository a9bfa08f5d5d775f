/*
 * Holds the two EditTexts and three TextViews of R.layout.fragment_sign_up_email as fixed
 * references, set once by the constructor. It offers factories that inflate the layout or bind an
 * already inflated tree. Calls without a component use DataBindingUtil's default component and go
 * through the deprecated overloads to ViewDataBinding, which returns the binding cast to this
 * type.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * E-mail and username step of the sign-up wizard.
 */
public abstract class FragmentSignUpEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvLblEmail;

  @NonNull
  public final TextView tvLblUsername;

  /**
   * tvNext is a plain TextView reference; this binding attaches no listener to it.
   */
  @NonNull
  public final TextView tvNext;

  /**
   * FragmentSignUpEmailBindingImpl passes these from slots 2, 4, 1, 3 and 5 of its lookup array,
   * in this parameter order.
   */
  protected FragmentSignUpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etUsername, TextView tvLblEmail, TextView tvLblUsername,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etUsername = etUsername;
    this.tvLblEmail = tvLblEmail;
    this.tvLblUsername = tvLblUsername;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a non-null root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentSignUpEmailBinding>inflateInternal(inflater, R.layout.fragment_sign_up_email, null, false, component);
  }

  public static FragmentSignUpEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_sign_up_email.
    return (FragmentSignUpEmailBinding)bind(component, view, R.layout.fragment_sign_up_email);
  }
}
