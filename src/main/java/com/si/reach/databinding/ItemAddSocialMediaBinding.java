/*
 * Gives the static entry points for R.layout.item_add_social_media: the inflate overloads create
 * the layout and the bind overloads wrap an existing root. Each overload without a component
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. No view fields are
 * declared, so the constructor passes only the component, root and local field count to
 * ViewDataBinding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * The add-account tile of the profile grid; only its root is used.
 */
public abstract class ItemAddSocialMediaBinding extends ViewDataBinding {
  protected ItemAddSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and the returned binding still
    // belongs to the inflated layout.
    return ViewDataBinding.<ItemAddSocialMediaBinding>inflateInternal(inflater, R.layout.item_add_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddSocialMediaBinding>inflateInternal(inflater, R.layout.item_add_social_media, null, false, component);
  }

  public static ItemAddSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_add_social_media; a root that already holds a binding gets
    // that binding back.
    return (ItemAddSocialMediaBinding)bind(component, view, R.layout.item_add_social_media);
  }
}
