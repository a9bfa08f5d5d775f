/*
 * Keeps the category Button of R.layout.item_business_category and provides static inflate and
 * bind entry points for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout id. The Button is set once, in the constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One business category button.
 */
public abstract class ItemBusinessCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCategory;

  protected ItemBusinessCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCategory = btnCategory;
  }

  @NonNull
  public static ItemBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root, yet the returned binding is for the new
    // layout rather than for root.
    return ViewDataBinding.<ItemBusinessCategoryBinding>inflateInternal(inflater, R.layout.item_business_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so whoever adds the
    // view must supply them.
    return ViewDataBinding.<ItemBusinessCategoryBinding>inflateInternal(inflater, R.layout.item_business_category, null, false, component);
  }

  public static ItemBusinessCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; a root that is already bound returns its existing
    // binding.
    return (ItemBusinessCategoryBinding)bind(component, view, R.layout.item_business_category);
  }
}
