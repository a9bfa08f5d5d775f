/*
 * Gives typed access to the views of the open-account confirmation dialog: a switch, a container
 * for social accounts, a logo image, the dialog's RelativeLayout, an OK button and a user-account
 * label. Instances come from an inflate overload, which builds the tree from
 * R.layout.dialog_confirm_open_account, or from bind, which wraps a view already built from that
 * layout. Shorter overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that call the library. Field references are set once in the protected
 * constructor and stay fixed.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class DialogConfirmOpenAccountBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cbAskEverytime;

  @NonNull
  public final LinearLayout llSocialAccounts;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final Button tvOk;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * Views arrive in alphabetical field order. rlDialog can be the layout root itself, since the
   * subclass passes it from slot 0.
   */
  protected DialogConfirmOpenAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat cbAskEverytime, LinearLayout llSocialAccounts,
      ImageView logoImageView, RelativeLayout rlDialog, Button tvOk, TextView tvUserAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAskEverytime = cbAskEverytime;
    this.llSocialAccounts = llSocialAccounts;
    this.logoImageView = logoImageView;
    this.rlDialog = rlDialog;
    this.tvOk = tvOk;
    this.tvUserAccount = tvUserAccount;
  }

  @NonNull
  public static DialogConfirmOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding the library built for the new tree.
    return ViewDataBinding.<DialogConfirmOpenAccountBinding>inflateInternal(inflater, R.layout.dialog_confirm_open_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmOpenAccountBinding>inflateInternal(inflater, R.layout.dialog_confirm_open_account, null, false, component);
  }

  public static DialogConfirmOpenAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmOpenAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmOpenAccountBinding)bind(component, view, R.layout.dialog_confirm_open_account);
  }
}
