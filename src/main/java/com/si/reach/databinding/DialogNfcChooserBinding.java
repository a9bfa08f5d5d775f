/*
 * Holds the two TextViews of the dialog_nfc_chooser layout, tvCustom and tvReach, and gives static
 * ways to inflate that layout or bind a view that already exists. The overloads without a
 * component pass DataBindingUtil's default. All paths end in ViewDataBinding with
 * R.layout.dialog_nfc_chooser. The subclass sets the fields through the protected constructor.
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
 * Views of R.layout.dialog_nfc_chooser that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogNfcChooserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvReach;

  protected DialogNfcChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCustom, TextView tvReach) {
    // The base class receives the root view and local field count. The two view references are
    // then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustom = tvCustom;
    this.tvReach = tvReach;
  }

  @NonNull
  public static DialogNfcChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root, when not null,
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNfcChooserBinding>inflateInternal(inflater, R.layout.dialog_nfc_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNfcChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNfcChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned root is unattached and the caller places it.
    return ViewDataBinding.<DialogNfcChooserBinding>inflateInternal(inflater, R.layout.dialog_nfc_chooser, null, false, component);
  }

  public static DialogNfcChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNfcChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for view has this class's type. A view from another
    // layout fails here.
    return (DialogNfcChooserBinding)bind(component, view, R.layout.dialog_nfc_chooser);
  }
}
