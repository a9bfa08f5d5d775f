/*
 * Gives typed access to the position and prize text views of the list_item_prize layout. Every
 * static factory resolves to inflating or binding that layout through ViewDataBinding. The calls
 * without a component use DataBindingUtil's default one. The two fields are final and are filled
 * once by the concrete subclass through the protected constructor.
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
 * One prize row: position and prize.
 */
public abstract class ListItemPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrize;

  /**
   * The views arrive already looked up. _localFieldCount is passed on for the base class's
   * observed-field bookkeeping.
   */
  protected ListItemPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPosition, TextView tvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
    this.tvPrize = tvPrize;
  }

  /**
   * root supplies layout parameters for the inflated row, and attachToRoot set to true also adds
   * the row to root.
   */
  @NonNull
  public static ListItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPrizeBinding>inflateInternal(inflater, R.layout.list_item_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so the caller places the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ListItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPrizeBinding>inflateInternal(inflater, R.layout.list_item_prize, null, false, component);
  }

  /**
   * Binds an existing view. The cast succeeds only for a view inflated from list_item_prize.
   */
  public static ListItemPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPrizeBinding)bind(component, view, R.layout.list_item_prize);
  }
}
