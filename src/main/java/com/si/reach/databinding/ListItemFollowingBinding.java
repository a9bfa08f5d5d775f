/*
 * Gives typed access to the four views of the list_item_following row (picture, full name,
 * username and unblock button) and builds the binding either by inflating list_item_following or
 * by wrapping an existing view. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding, which creates
 * the concrete subclass that fills the fields.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One followed or blocked user row.
 */
public abstract class ListItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final Button unblockButton;

  @NonNull
  public final TextView usernameTextView;

  /**
   * The parameter order is alphabetical by field name, so the subclass passes unblockButton third
   * even though it is the last view in the layout.
   */
  protected ListItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImageView, TextView tvFullName, Button unblockButton,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImageView = profileImageView;
    this.tvFullName = tvFullName;
    this.unblockButton = unblockButton;
    this.usernameTextView = usernameTextView;
  }

  /**
   * When attachToRoot is false, root only lends its layout parameters, and the returned row is not
   * yet added to it.
   */
  @NonNull
  public static ListItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFollowingBinding>inflateInternal(inflater, R.layout.list_item_following, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so layout_ attributes on the row's outer
   * element are not applied.
   */
  @NonNull
  public static ListItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemFollowingBinding>inflateInternal(inflater, R.layout.list_item_following, null, false, component);
  }

  /**
   * Expects the root of a view already inflated from list_item_following and binds to it without
   * inflating.
   */
  public static ListItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding for this layout id, which is cast to this row's
    // type.
    return (ListItemFollowingBinding)bind(component, view, R.layout.list_item_following);
  }
}
