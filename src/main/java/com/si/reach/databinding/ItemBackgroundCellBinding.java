/*
 * Holds the five child views of R.layout.item_background_cell and exposes the usual ways to get
 * them: inflate builds the layout and returns its binding, and bind attaches to a root that
 * already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants. Those call inflateInternal or ViewDataBinding.bind with the layout id.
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

import com.mackhartley.dashedview.DashedView;
import com.si.reach.R;

/**
 * One background choice: its preview, title, dashed frame and add or delete marks.
 */
public abstract class ItemBackgroundCellBinding extends ViewDataBinding {
  @NonNull
  public final DashedView dashedView;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBackgroundType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order (dashedView, ivAddImage, ivBackgroundType, ivDelete, tvTitle),
   * which differs from the layout's slot order, so ItemBackgroundCellBindingImpl reorders its
   * array to match.
   */
  protected ItemBackgroundCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashedView dashedView, ImageView ivAddImage, ImageView ivBackgroundType, ImageView ivDelete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashedView = dashedView;
    this.ivAddImage = ivAddImage;
    this.ivBackgroundType = ivBackgroundType;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBackgroundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundCellBinding>inflateInternal(inflater, R.layout.item_background_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams; a caller that adds
    // the view to a container sets its own.
    return ViewDataBinding.<ItemBackgroundCellBinding>inflateInternal(inflater, R.layout.item_background_cell, null, false, component);
  }

  public static ItemBackgroundCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_background_cell; if it already holds a binding, that
    // binding comes back.
    return (ItemBackgroundCellBinding)bind(component, view, R.layout.item_background_cell);
  }
}
