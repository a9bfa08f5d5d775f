/*
 * Holds six views of the dialog_promote layout: a submit Button, email and phone EditTexts, a
 * close ImageView and two TextViews for the country. It also provides static inflate and bind
 * factories. Calls without a component use DataBindingUtil's default and forward to the versions
 * that take one. Those call ViewDataBinding with R.layout.dialog_promote. The subclass sets all
 * six views once through the constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_promote that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogPromoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The binding writes nothing into this EditText, so its current text is read from the view
   * itself.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * A TextView, not an EditText, so country values shown here are set through the view's own
   * methods.
   */
  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountrySelection;

  /**
   * The subclass passes its array entries in exactly this parameter order. Changing the order here
   * means changing the casts there too.
   */
  protected DialogPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etEmail, EditText etPhone, ImageView ivClose,
      TextView tvCountryCode, TextView tvCountrySelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvCountryCode = tvCountryCode;
    this.tvCountrySelection = tvCountrySelection;
  }

  @NonNull
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null it gives layout parameters. attachToRoot controls whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromoteBinding>inflateInternal(inflater, R.layout.dialog_promote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a parentless view. Attaching it is left to the caller.
    return ViewDataBinding.<DialogPromoteBinding>inflateInternal(inflater, R.layout.dialog_promote, null, false, component);
  }

  public static DialogPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose binding is of another type makes this cast throw ClassCastException.
    return (DialogPromoteBinding)bind(component, view, R.layout.dialog_promote);
  }
}
