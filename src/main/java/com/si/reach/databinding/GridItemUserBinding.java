/*
 * Holds the three views of R.layout.grid_item_user and offers static ways to get them: the inflate
 * overloads create the layout and return its binding, and bind wraps a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on. That leads to inflateInternal or ViewDataBinding.bind
 * with the same layout id, so both paths give the same kind of binding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.grid_item_user that the code reads; each is set once when the layout is bound.
 */
public abstract class GridItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView fullnameTextView;

  protected GridItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImageView,
      TextView usernameTextView,
      TextView fullnameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImageView = profileImageView;
    this.usernameTextView = usernameTextView;
    this.fullnameTextView = fullnameTextView;
  }

  @NonNull
  public static GridItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the returned binding still
    // belongs to the new layout, not to root.
    return ViewDataBinding.<GridItemUserBinding>inflateInternal(inflater, R.layout.grid_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // that adds the view to a container must supply its own.
    return ViewDataBinding.<GridItemUserBinding>inflateInternal(inflater, R.layout.grid_item_user, null, false, component);
  }

  public static GridItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of grid_item_user; if it already carries a binding, that binding
    // is returned instead of a new one.
    return (GridItemUserBinding)bind(component, view, R.layout.grid_item_user);
  }
}
