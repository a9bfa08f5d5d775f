/*
 * Gives typed access to the category users layout: two back buttons, the search field, the user
 * list, the main container and the binding of the included search layout. The constructor
 * registers that included binding with this one. The inflate and bind overloads resolve through
 * the data binding library using R.layout.fragment_category_users.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Users of one explore category with a search field. viewSearch is the included fragment_search
 * binding; viewMain holds the category list and is swapped with it while searching.
 */
public abstract class FragmentCategoryUsersBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategoriesBack;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Holds a binding object, not a view; its root view lies inside this layout's tree.
   */
  @NonNull
  public final FragmentSearchBinding viewSearch;

  protected FragmentCategoryUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivCategoriesBack, RecyclerView rvUsers,
      LinearLayout viewMain, FragmentSearchBinding viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCategoriesBack = ivCategoriesBack;
    this.rvUsers = rvUsers;
    this.viewMain = viewMain;
    this.viewSearch = viewSearch;
    // Must run after viewSearch is assigned, since it registers that field. It sends the included
    // binding's rebind requests through this binding, whose executeBindings runs them.
    setContainedBinding(this.viewSearch);
  }

  @NonNull
  public static FragmentCategoryUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<FragmentCategoryUsersBinding>inflateInternal(inflater, R.layout.fragment_category_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root view.
    return ViewDataBinding.<FragmentCategoryUsersBinding>inflateInternal(inflater, R.layout.fragment_category_users, null, false, component);
  }

  public static FragmentCategoryUsersBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_category_users, and the result is cast to this type.
    return (FragmentCategoryUsersBinding)bind(component, view, R.layout.fragment_category_users);
  }
}
