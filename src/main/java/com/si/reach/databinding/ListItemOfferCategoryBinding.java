/*
 * Binds the single text view of a list_item_offer_category row. The row can be built by inflating
 * that layout or by wrapping a view that is already inflated. Shorter overloads add
 * DataBindingUtil's default component and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding to create the subclass that sets tvCategory.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One offer category chip.
 */
public abstract class ListItemOfferCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  /**
   * The single view is stored once and never reassigned.
   */
  protected ListItemOfferCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters, and the caller attaches the
   * row.
   */
  @NonNull
  public static ListItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOfferCategoryBinding>inflateInternal(inflater, R.layout.list_item_offer_category, root, attachToRoot, component);
  }

  /**
   * Without a parent, the row's outer layout_ attributes are not applied.
   */
  @NonNull
  public static ListItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOfferCategoryBinding>inflateInternal(inflater, R.layout.list_item_offer_category, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_offer_category.
   */
  public static ListItemOfferCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOfferCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to the category row type.
    return (ListItemOfferCategoryBinding)bind(component, view, R.layout.list_item_offer_category);
  }
}
