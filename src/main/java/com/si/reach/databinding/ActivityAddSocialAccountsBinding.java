/*
 * Exposes the views of the add-social-accounts layout as typed final fields, with static factories
 * that either inflate that layout or wrap an already inflated view. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin passes R.layout.activity_add_social_accounts to ViewDataBinding's internal inflate or
 * bind, which builds the concrete binding. Subclasses hand the actual view objects to the
 * protected constructor, and the fields are never reassigned after that.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class ActivityAddSocialAccountsBinding extends ViewDataBinding {
  @NonNull
  public final Button doneTextView;

  @NonNull
  public final View seprator;

  @NonNull
  public final GridView socialPlatformsGridView;

  @NonNull
  public final TextView tvSignUpTitle;

  @NonNull
  public final TextView tvSignUpTitleInfo;

  /**
   * The subclass supplies every view; _localFieldCount is the number of observable fields the base
   * class watches, and the implementation passes 0.
   */
  protected ActivityAddSocialAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button doneTextView, View seprator, GridView socialPlatformsGridView,
      TextView tvSignUpTitle, TextView tvSignUpTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneTextView = doneTextView;
    this.seprator = seprator;
    this.socialPlatformsGridView = socialPlatformsGridView;
    this.tvSignUpTitle = tvSignUpTitle;
    this.tvSignUpTitleInfo = tvSignUpTitleInfo;
  }

  @NonNull
  public static ActivityAddSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot true the new tree is
    // added to root as well as returned in the binding.
    return ViewDataBinding.<ActivityAddSocialAccountsBinding>inflateInternal(inflater, R.layout.activity_add_social_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddSocialAccountsBinding>inflateInternal(inflater, R.layout.activity_add_social_accounts, null, false, component);
  }

  public static ActivityAddSocialAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSocialAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the add-social-accounts layout, because the
    // base bind builds the binding from that layout id.
    return (ActivityAddSocialAccountsBinding)bind(component, view, R.layout.activity_add_social_accounts);
  }
}
