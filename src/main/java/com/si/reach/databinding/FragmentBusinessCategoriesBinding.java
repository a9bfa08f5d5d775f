/*
 * Gives typed access to the one RecyclerView of the business categories layout and creates
 * bindings for it. A binding comes either from inflating the layout or from attaching to a root
 * view that is already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_business_categories, and both bind overloads end in ViewDataBinding.bind. The
 * concrete subclass returned is therefore picked by the data binding library from that layout id.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Holds the business category list of fragment_business_categories.
 */
public abstract class FragmentBusinessCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  protected FragmentBusinessCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessCategoriesBinding>inflateInternal(inflater, R.layout.fragment_business_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentBusinessCategoriesBinding>inflateInternal(inflater, R.layout.fragment_business_categories, null, false, component);
  }

  public static FragmentBusinessCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_business_categories, and the result is cast to this
    // type.
    return (FragmentBusinessCategoriesBinding)bind(component, view, R.layout.fragment_business_categories);
  }
}
