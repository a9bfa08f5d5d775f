/*
 * Gives typed access to the email EditText and the send-request TextView of the
 * activity_forget_password layout. An instance is created either by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping a view tree already inflated from it through
 * ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates both views and passes them to
 * the protected constructor, which assigns each final field once.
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
 * Views of R.layout.activity_forget_password that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserEmailForgotPasswordLayoutSplash;

  @NonNull
  public final TextView tvSendRequestForgotPasswordLayoutSplash;

  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserEmailForgotPasswordLayoutSplash,
      TextView tvSendRequestForgotPasswordLayoutSplash) {
    // Must run before the fields are assigned. It records the component, the root view and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserEmailForgotPasswordLayoutSplash = etUserEmailForgotPasswordLayoutSplash;
    this.tvSendRequestForgotPasswordLayoutSplash = tvSendRequestForgotPasswordLayoutSplash;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all inflate forms end in one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent. False uses the parent just for
    // layout parameters.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the returned root still needs a place in
    // the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create, and the cast narrows it to
    // this type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
