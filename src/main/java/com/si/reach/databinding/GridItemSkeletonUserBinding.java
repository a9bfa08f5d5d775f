/*
 * Gives access to grid_item_skeleton_user through inflate and bind factories. No inner view of the
 * layout is exposed, so the binding holds only its root.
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
 * Placeholder cell shown while users load; no view is used by code.
 */
public abstract class GridItemSkeletonUserBinding extends ViewDataBinding {
  /**
   * No view arguments exist, because the layout offers nothing beyond its root.
   */
  protected GridItemSkeletonUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GridItemSkeletonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, and it is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemSkeletonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used for grid cells with attachToRoot false, the parent only shapes the root's
    // LayoutParams.
    return ViewDataBinding.<GridItemSkeletonUserBinding>inflateInternal(inflater, R.layout.grid_item_skeleton_user, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemSkeletonUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemSkeletonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams yet.
    return ViewDataBinding.<GridItemSkeletonUserBinding>inflateInternal(inflater, R.layout.grid_item_skeleton_user, null, false, component);
  }

  public static GridItemSkeletonUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemSkeletonUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a grid_item_skeleton_user tree.
    return (GridItemSkeletonUserBinding)bind(component, view, R.layout.grid_item_skeleton_user);
  }
}
