/*
 * Holds typed references to the views of the add-social dialog layout. Among them are a close
 * icon, a logo, name and description texts, an accounts list, an add-more button with its
 * separator, and a SocialMediaPropertiesComponent view. The static inflate overloads build the
 * layout and its binding in one step, while the bind overloads attach to an inflated tree. Each
 * field is assigned once in the constructor and never changes.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.si.reach.R;
import com.si.reach.profile.SocialMediaPropertiesComponent;

/**
 * Views of R.layout.dialog_add_social that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogAddSocialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View addMoreAccountSeparator;

  @NonNull
  public final FloatingActionButton fabAddMoreAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView logoImageView;

  /**
   * The dialog's root container, which the subclass fills from slot 0 of the bindings array.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rvSocialAccounts;

  /**
   * A custom view class from com.si.reach.profile, cast the same way as the platform views.
   */
  @NonNull
  public final SocialMediaPropertiesComponent socialMediaPropertiesComponent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSocialMediaName;

  /**
   * Arguments are stored in parameter order with no checks, so the subclass must pass them already
   * cast.
   */
  protected DialogAddSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout add, View addMoreAccountSeparator, FloatingActionButton fabAddMoreAccount,
      ImageView ivClose, ImageView logoImageView, RelativeLayout rlDialog,
      RecyclerView rvSocialAccounts,
      SocialMediaPropertiesComponent socialMediaPropertiesComponent, TextView tvDescription,
      TextView tvSocialMediaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addMoreAccountSeparator = addMoreAccountSeparator;
    this.fabAddMoreAccount = fabAddMoreAccount;
    this.ivClose = ivClose;
    this.logoImageView = logoImageView;
    this.rlDialog = rlDialog;
    this.rvSocialAccounts = rvSocialAccounts;
    this.socialMediaPropertiesComponent = socialMediaPropertiesComponent;
    this.tvDescription = tvDescription;
    this.tvSocialMediaName = tvSocialMediaName;
  }

  @NonNull
  public static DialogAddSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root; false only borrows root's layout params.
    return ViewDataBinding.<DialogAddSocialBinding>inflateInternal(inflater, R.layout.dialog_add_social, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogAddSocialBinding>inflateInternal(inflater, R.layout.dialog_add_social, null, false, component);
  }

  public static DialogAddSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, without inflating it again.
    return (DialogAddSocialBinding)bind(component, view, R.layout.dialog_add_social);
  }
}
