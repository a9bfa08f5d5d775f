/*
 * Gives typed access to the eight views with ids in activity_sign_up_2: five buttons and three
 * TextViews. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.activity_sign_up_2 that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivitySignUp2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLogWithEmail;

  @NonNull
  public final Button btnLogWithFb;

  @NonNull
  public final Button btnLogWithGgl;

  @NonNull
  public final Button signInWithAppleButton;

  @NonNull
  public final Button signInWithPhoneButton;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * The views arrive already cast, in alphabetical order. The subclass decides the source slot of
   * each one, for example slot 7 for btnLogWithEmail.
   */
  protected ActivitySignUp2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogWithEmail, Button btnLogWithFb, Button btnLogWithGgl,
      Button signInWithAppleButton, Button signInWithPhoneButton, TextView tvLanguage,
      TextView tvSignIn, TextView tvSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogWithEmail = btnLogWithEmail;
    this.btnLogWithFb = btnLogWithFb;
    this.btnLogWithGgl = btnLogWithGgl;
    this.signInWithAppleButton = signInWithAppleButton;
    this.signInWithPhoneButton = signInWithPhoneButton;
    this.tvLanguage = tvLanguage;
    this.tvSignIn = tvSignIn;
    this.tvSkipLogin = tvSkipLogin;
  }

  @NonNull
  public static ActivitySignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUp2Binding>inflateInternal(inflater, R.layout.activity_sign_up_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ActivitySignUp2Binding>inflateInternal(inflater, R.layout.activity_sign_up_2, null, false, component);
  }

  public static ActivitySignUp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for activity_sign_up_2, and the library's result is
    // cast to this type.
    return (ActivitySignUp2Binding)bind(component, view, R.layout.activity_sign_up_2);
  }
}
