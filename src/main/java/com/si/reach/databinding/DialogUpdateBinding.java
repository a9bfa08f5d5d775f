/*
 * Gives callers typed access to the two Buttons of dialog_update. Each inflate and bind overload
 * resolves to ViewDataBinding with R.layout.dialog_update and casts the result to this type. Both
 * buttons arrive through the protected constructor; no listener or text is attached here.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_update that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  /**
   * One of the two Buttons; callers attach its listener.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * The other Button, stored separately so callers can give each its own action.
   */
  @NonNull
  public final Button btnCta;

  /**
   * DialogUpdateBindingImpl passes slot 2 as btnCancel and slot 1 as btnCta.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCta = btnCta;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already added to root; with false the caller adds it.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_update layout, since the lookup uses that layout id
    // before the cast.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
