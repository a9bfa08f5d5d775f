/*
 * Holds typed references to the seven views of the favorite row layout, with static entry points
 * that either inflate R.layout.item_favorite or wrap a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id. The concrete subclass fills the final fields once, through the protected
 * constructor, so callers reach the views directly.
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
 * One favorite user row with follow-request actions.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptFollowImageView;

  @NonNull
  public final ImageView favoriteImageView;

  @NonNull
  public final ImageView ignoreFollowImageView;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final Button requestedButton;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Parameters come in alphabetical order of the fields, and each view must already have its final
   * type, since this constructor only stores them; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptFollowImageView, ImageView favoriteImageView, ImageView ignoreFollowImageView,
      CircleImageView profileImageView, Button requestedButton, TextView tvFullName,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFollowImageView = acceptFollowImageView;
    this.favoriteImageView = favoriteImageView;
    this.ignoreFollowImageView = ignoreFollowImageView;
    this.profileImageView = profileImageView;
    this.requestedButton = requestedButton;
    this.tvFullName = tvFullName;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
  }

  public static ItemFavoriteBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_favorite layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding created for view matches item_favorite before the
    // cast.
    return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
  }
}
