/*
 * Binding type for list_item_account with no view fields, offering only the static factories. The
 * factories inflate R.layout.list_item_account or bind to a view already inflated from it. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and pass to the
 * deprecated overloads, which call ViewDataBinding. Callers get a binding whose root view is
 * reached through the parent class.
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
 * No view of list_item_account is used by code, so the binding has no fields.
 */
public abstract class ListItemAccountBinding extends ViewDataBinding {
  protected ListItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no fields to assign, so the subclass's arguments go straight to the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAccountBinding>inflateInternal(inflater, R.layout.list_item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root.
    return ViewDataBinding.<ListItemAccountBinding>inflateInternal(inflater, R.layout.list_item_account, null, false, component);
  }

  public static ListItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding for R.layout.list_item_account is this type.
    return (ListItemAccountBinding)bind(component, view, R.layout.list_item_account);
  }
}
