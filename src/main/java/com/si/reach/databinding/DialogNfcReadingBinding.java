/*
 * Holds the single Button btnCancel of the dialog_nfc_reading layout and provides static inflate
 * and bind factories for that layout. Overloads that take no component fetch DataBindingUtil's
 * default and delegate to the ones that do. Those then call ViewDataBinding with
 * R.layout.dialog_nfc_reading. The subclass supplies the button once, through the constructor.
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
 * Views of R.layout.dialog_nfc_reading that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogNfcReadingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  protected DialogNfcReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel) {
    // Root and local field count go to the base class before the one view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static DialogNfcReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, layout parameters come from it, and attachToRoot decides whether the
    // view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNfcReadingBinding>inflateInternal(inflater, R.layout.dialog_nfc_reading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNfcReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is a detached view that the caller
    // must place.
    return ViewDataBinding.<DialogNfcReadingBinding>inflateInternal(inflater, R.layout.dialog_nfc_reading, null, false, component);
  }

  public static DialogNfcReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNfcReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view belongs to another layout class.
    return (DialogNfcReadingBinding)bind(component, view, R.layout.dialog_nfc_reading);
  }
}
