/*
 * Gives typed access to the four views of the list_item_phonebook layout. It gets that access
 * either by inflating the layout or by binding a view that is already inflated. Each static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.list_item_phonebook. The forms without a component pass DataBindingUtil's default one.
 * The view fields are final and are set once by this constructor, which the concrete subclass
 * calls with the views it has looked up.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One phone book contact: name, number, and reach or invite actions.
 */
public abstract class ListItemPhonebookBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReach;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is the number of observed
   * fields and is handed unchanged to the base class.
   */
  protected ListItemPhonebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReach, ImageView ivInvite, TextView tvUserName, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReach = btnReach;
    this.ivInvite = ivInvite;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Inflates under an optional parent. root supplies layout parameters, and attachToRoot set to
   * true adds the new row to root at once.
   */
  @NonNull
  public static ListItemPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPhonebookBinding>inflateInternal(inflater, R.layout.list_item_phonebook, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static ListItemPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPhonebookBinding>inflateInternal(inflater, R.layout.list_item_phonebook, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast to this type relies on the view coming from
   * list_item_phonebook.
   */
  public static ListItemPhonebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPhonebookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPhonebookBinding)bind(component, view, R.layout.list_item_phonebook);
  }
}
