/*
 * Holds the RecyclerView of item_users_list, set once by the subclass, plus static factories to
 * inflate R.layout.item_users_list or wrap an existing view of it. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only the
 * deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Horizontal user carousel of an explore category.
 */
public abstract class ItemUsersListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUsers;

  protected ItemUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUsers) {
    // The parent is set up before the final rvUsers field is assigned; the field is not reassigned
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUsers = rvUsers;
  }

  @NonNull
  public static ItemUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the list row joins root; with false it stays detached and root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsersListBinding>inflateInternal(inflater, R.layout.item_users_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached and no parent is given; the caller adds the returned root view.
    return ViewDataBinding.<ItemUsersListBinding>inflateInternal(inflater, R.layout.item_users_list, null, false, component);
  }

  public static ItemUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for R.layout.item_users_list being of this type.
    return (ItemUsersListBinding)bind(component, view, R.layout.item_users_list);
  }
}
