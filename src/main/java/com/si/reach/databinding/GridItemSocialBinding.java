/*
 * Holds typed handles to the five views of a grid_item_social cell, a frame, three images and a
 * text, plus static factories to create or wrap one. The inflate overloads build a fresh tree, as
 * an adapter would for a new cell, and the bind overloads wrap an existing root. Both end in
 * ViewDataBinding with R.layout.grid_item_social. The deprecated overloads take the component
 * explicitly, and their replacements pass DataBindingUtil's default.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One platform cell: logo, multi-account and promote marks. The root is flSocial.
 */
public abstract class GridItemSocialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSocial;

  @NonNull
  public final ImageView ivMultiAccountsIndicator;

  @NonNull
  public final ImageView ivPromote;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView tvPromoteHere;

  /**
   * Parameters follow alphabetical field order; each view is stored once in a final field.
   */
  protected GridItemSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSocial, ImageView ivMultiAccountsIndicator, ImageView ivPromote,
      ImageView logoImageView, TextView tvPromoteHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSocial = flSocial;
    this.ivMultiAccountsIndicator = ivMultiAccountsIndicator;
    this.ivPromote = ivPromote;
    this.logoImageView = logoImageView;
    this.tvPromoteHere = tvPromoteHere;
  }

  @NonNull
  public static GridItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For cells in a parent such as a RecyclerView, attachToRoot is normally false, so the parent
    // only supplies LayoutParams and the container adds the view itself.
    return ViewDataBinding.<GridItemSocialBinding>inflateInternal(inflater, R.layout.grid_item_social, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied here.
    return ViewDataBinding.<GridItemSocialBinding>inflateInternal(inflater, R.layout.grid_item_social, null, false, component);
  }

  public static GridItemSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a grid_item_social tree for the cast to succeed.
    return (GridItemSocialBinding)bind(component, view, R.layout.grid_item_social);
  }
}
