/*
 * Holds the six views of a list_item_offer row (the action button, cover image, user picture, user
 * container, time and user name) and offers factories to inflate list_item_offer or wrap an
 * already inflated view. The plain overloads use DataBindingUtil's default component and forward
 * to deprecated ones, which pass the layout id to ViewDataBinding. The concrete subclass then
 * assigns the fields.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One offer: cover, the offering user, time and the call-to-action button.
 */
public abstract class ListItemOfferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivOfferCover;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout rlUser;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order is alphabetical by field name, so the button comes first and the user name
   * last, whatever their order in the layout.
   */
  protected ListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView ivOfferCover, CircleImageView ivUser, LinearLayout rlUser,
      TextView tvOfferTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivOfferCover = ivOfferCover;
    this.ivUser = ivUser;
    this.rlUser = rlUser;
    this.tvOfferTime = tvOfferTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Inflates with root's layout parameters; the row joins root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, root, attachToRoot, component);
  }

  /**
   * A null parent leaves the row's own layout_ attributes unresolved.
   */
  @NonNull
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_item_offer rather than inflating a new one.
   */
  public static ListItemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call's result is cast to the offer row type.
    return (ListItemOfferBinding)bind(component, view, R.layout.list_item_offer);
  }
}
