/*
 * Holds references to the four views of the item_social_account layout, plus static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_social_account, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The subclass supplies
 * the view fields once, through the protected constructor, and they never change afterwards.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One account of a platform with edit and delete buttons.
 */
public abstract class ItemSocialAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView ivEditButton;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUrl;

  protected ItemSocialAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, ImageView ivEditButton, View separator, TextView tvUrl) {
    // The parent must be set up first. The four final view fields are assigned only here, from the
    // views the subclass has already looked up.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.ivEditButton = ivEditButton;
    this.separator = separator;
    this.tvUrl = tvUrl;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialAccountBinding>inflateInternal(inflater, R.layout.item_social_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the row detached, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemSocialAccountBinding>inflateInternal(inflater, R.layout.item_social_account, null, false, component);
  }

  public static ItemSocialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.item_social_account being of this type, so
    // the view is expected to be that layout's root.
    return (ItemSocialAccountBinding)bind(component, view, R.layout.item_social_account);
  }
}
