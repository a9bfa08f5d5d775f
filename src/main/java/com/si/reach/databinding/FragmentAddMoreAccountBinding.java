/*
 * Holds the add-more-account layout's account RecyclerView and add-account TextView. Static
 * factories either inflate that layout or attach a binding to an existing view of it. Each
 * overload without a component argument passes the default data binding component to its
 * deprecated counterpart, which does the work through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

public abstract class FragmentAddMoreAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final TextView tvAddAccount;

  /**
   * Receives views a subclass has already looked up; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected FragmentAddMoreAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAccounts, TextView tvAddAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccounts = rvAccounts;
    this.tvAddAccount = tvAddAccount;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static FragmentAddMoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoreAccountBinding>inflateInternal(inflater, R.layout.fragment_add_more_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentAddMoreAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoreAccountBinding>inflateInternal(inflater, R.layout.fragment_add_more_account, null, false, component);
  }

  /**
   * The view should be the root of a fragment_add_more_account layout; the cast depends on bind
   * returning this layout's binding.
   */
  public static FragmentAddMoreAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMoreAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMoreAccountBinding)bind(component, view, R.layout.fragment_add_more_account);
  }
}
