/*
 * Gives typed access to the profile picture and two name text views of the list_item_search
 * layout. The picture is a CircleImageView from the de.hdodenhof circleimageview library. Each
 * static factory inflates or binds R.layout.list_item_search through ViewDataBinding. The calls
 * without a component use DataBindingUtil's default one. The three final fields are set once by
 * the concrete subclass through the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One user search result.
 */
public abstract class ListItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullnameTextView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Views are handed in already looked up. _localFieldCount goes unchanged to the base class.
   */
  protected ListItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullnameTextView, CircleImageView profileImageView, TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullnameTextView = fullnameTextView;
    this.profileImageView = profileImageView;
    this.usernameTextView = usernameTextView;
  }

  /**
   * With attachToRoot true, the inflated row is added to root as well as taking its layout
   * parameters.
   */
  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller adds the result to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchBinding>inflateInternal(inflater, R.layout.list_item_search, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from list_item_search.
   */
  public static ListItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchBinding)bind(component, view, R.layout.list_item_search);
  }
}
