/*
 * Exposes the seven views of the list_item_follower layout as public final fields, and offers
 * static factories that either inflate that layout or wrap a row that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload with the same shape. That overload hands the layout id to ViewDataBinding,
 * and the concrete subclass fills the fields from the view tree.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One follower or follow-request row.
 */
public abstract class ListItemFollowerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptFollowImageView;

  @NonNull
  public final Button followButton;

  @NonNull
  public final ImageView ignoreFollowImageView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Each view is stored once and never reassigned. The parameters follow alphabetical name order,
   * so a subclass must pass its views in that order rather than in layout order.
   */
  protected ListItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptFollowImageView, Button followButton, ImageView ignoreFollowImageView,
      TextView newTextView, CircleImageView profileImageView, TextView tvFullName,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFollowImageView = acceptFollowImageView;
    this.followButton = followButton;
    this.ignoreFollowImageView = ignoreFollowImageView;
    this.newTextView = newTextView;
    this.profileImageView = profileImageView;
    this.tvFullName = tvFullName;
    this.usernameTextView = usernameTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row's outer element, and
   * the caller adds the row itself.
   */
  @NonNull
  public static ListItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFollowerBinding>inflateInternal(inflater, R.layout.list_item_follower, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to resolve the root element's layout_
   * attributes against and drops them.
   */
  @NonNull
  public static ListItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFollowerBinding>inflateInternal(inflater, R.layout.list_item_follower, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from list_item_follower, such as a recycled row,
   * instead of inflating it again.
   */
  public static ListItemFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base class returns for this layout id.
    return (ListItemFollowerBinding)bind(component, view, R.layout.list_item_follower);
  }
}
