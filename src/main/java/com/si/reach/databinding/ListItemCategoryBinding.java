/*
 * Exposes the icon, text, selection line and root container of list_item_category, which the
 * subclass fills once through the protected constructor. Static factories inflate
 * R.layout.list_item_category or wrap a view already inflated from it. The component-free
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which alone call
 * ViewDataBinding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One explore category chip: icon, text and the selection line. The root is rlBackground.
 */
public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  /**
   * Because this is the layout's root, it is the same view the binding's root refers to.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvText;

  protected ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View line, RelativeLayout rlBackground, TextView tvText) {
    // The parent is set up first; the four final fields are then assigned once from the views the
    // subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.rlBackground = rlBackground;
    this.tvText = tvText;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the chip to root; with false it stays detached and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the chip to its container.
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.list_item_category is of this type.
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
