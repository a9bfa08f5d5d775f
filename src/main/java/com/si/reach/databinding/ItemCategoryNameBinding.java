/*
 * Holds the tvName TextView of R.layout.item_category_name and the static inflate and bind methods
 * that produce the binding. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form. That form calls inflateInternal or
 * ViewDataBinding.bind with this layout id.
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
 * Title row of an explore category.
 */
public abstract class ItemCategoryNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemCategoryNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // _localFieldCount is the number of observables that ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding returned is still for
    // the inflated layout.
    return ViewDataBinding.<ItemCategoryNameBinding>inflateInternal(inflater, R.layout.item_category_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes get no LayoutParams.
    return ViewDataBinding.<ItemCategoryNameBinding>inflateInternal(inflater, R.layout.item_category_name, null, false, component);
  }

  public static ItemCategoryNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_category_name; a root that already holds a binding gets it
    // back.
    return (ItemCategoryNameBinding)bind(component, view, R.layout.item_category_name);
  }
}
