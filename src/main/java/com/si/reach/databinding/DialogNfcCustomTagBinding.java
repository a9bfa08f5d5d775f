/*
 * Exposes the EditText etCustomTag and the TextView tvOk of the dialog_nfc_custom_tag layout, plus
 * static factories that produce this binding by inflation or from an existing view. Factories
 * without a component use DataBindingUtil's default. All of them pass
 * R.layout.dialog_nfc_custom_tag to ViewDataBinding. The views arrive once through the protected
 * constructor.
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
 * Views of R.layout.dialog_nfc_custom_tag that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogNfcCustomTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomTag;

  @NonNull
  public final TextView tvOk;

  protected DialogNfcCustomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCustomTag, TextView tvOk) {
    // The local field count is forwarded unchanged. Both views are final once assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomTag = etCustomTag;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogNfcCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is not, it provides layout parameters, and attachToRoot controls
    // whether the new view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNfcCustomTagBinding>inflateInternal(inflater, R.layout.dialog_nfc_custom_tag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNfcCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned without a parent. Adding it to a container is left to the
    // caller.
    return ViewDataBinding.<DialogNfcCustomTagBinding>inflateInternal(inflater, R.layout.dialog_nfc_custom_tag, null, false, component);
  }

  public static DialogNfcCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNfcCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another layout type makes this cast throw. view should be the root of
    // dialog_nfc_custom_tag.
    return (DialogNfcCustomTagBinding)bind(component, view, R.layout.dialog_nfc_custom_tag);
  }
}
