/*
 * Gives typed access to an account row of the list_item_user_account layout. The row has a
 * selected-account marker image, a circular profile picture from the de.hdodenhof circleimageview
 * library, and two text views. Each static factory inflates or binds
 * R.layout.list_item_user_account through ViewDataBinding. The forms without a component use
 * DataBindingUtil's default one. The four final fields are set once by the concrete subclass
 * through the protected constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One of my accounts in the switch-account list.
 */
public abstract class ListItemUserAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedAccount;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Views arrive already looked up from the inflated tree. _localFieldCount is passed through for
   * the base class's tracking of observed fields.
   */
  protected ListItemUserAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedAccount, CircleImageView profileImageView, TextView tvName,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedAccount = ivSelectedAccount;
    this.profileImageView = profileImageView;
    this.tvName = tvName;
    this.usernameTextView = usernameTextView;
  }

  /**
   * attachToRoot set to true adds the inflated row to root. Either way, root supplies the row's
   * layout parameters.
   */
  @NonNull
  public static ListItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUserAccountBinding>inflateInternal(inflater, R.layout.list_item_user_account, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ListItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUserAccountBinding>inflateInternal(inflater, R.layout.list_item_user_account, null, false, component);
  }

  /**
   * The cast to this type relies on the view having been inflated from list_item_user_account.
   */
  public static ListItemUserAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemUserAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemUserAccountBinding)bind(component, view, R.layout.list_item_user_account);
  }
}
