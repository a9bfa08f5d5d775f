/*
 * Exposes two text views of the alert dialog layout, the message and the second action. Static
 * helpers inflate that layout or bind an inflated copy, returning a binding whose two fields stay
 * fixed.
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

/**
 * Views of R.layout.dialog_alert that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction2AlertDialog;

  @NonNull
  public final TextView tvAlertMessageAlertDialog;

  /**
   * Stores the views exactly as passed; the subclass supplies the message from slot 1 and the
   * action from slot 2.
   */
  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction2AlertDialog, TextView tvAlertMessageAlertDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction2AlertDialog = tvAction2AlertDialog;
    this.tvAlertMessageAlertDialog = tvAlertMessageAlertDialog;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_alert under root and wraps it. With attachToRoot false, the view is
    // returned unattached.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so no container layout params apply.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_alert.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
