/*
 * Gives typed access to a category row of the list_item_search_category layout: a name text view,
 * an image view and a nested RecyclerView. Every static factory inflates or binds
 * R.layout.list_item_search_category through ViewDataBinding. The calls without a component use
 * DataBindingUtil's default one. The three final fields are assigned once by the concrete
 * subclass. Nothing in this class sets up the nested RecyclerView's adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * One search category with its users carousel.
 */
public abstract class ListItemSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUsers;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvName;

  /**
   * Views come in already looked up. _localFieldCount is forwarded for observed-field tracking in
   * the base class.
   */
  protected ListItemSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUsers, RecyclerView rvUsers, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUsers = ivUsers;
    this.rvUsers = rvUsers;
    this.tvName = tvName;
  }

  /**
   * root lends layout parameters to the inflated row, and attachToRoot decides whether the row is
   * also added to it.
   */
  @NonNull
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchCategoryBinding>inflateInternal(inflater, R.layout.list_item_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters from a container apply until the caller
   * adds the root view.
   */
  @NonNull
  @Deprecated
  public static ListItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchCategoryBinding>inflateInternal(inflater, R.layout.list_item_search_category, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from list_item_search_category.
   */
  public static ListItemSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchCategoryBinding)bind(component, view, R.layout.list_item_search_category);
  }
}
