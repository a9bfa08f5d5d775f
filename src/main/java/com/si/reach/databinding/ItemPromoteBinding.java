/*
 * Binds the promote tile layout, whose binding has no view fields of its own, so callers work only
 * with the root returned by getRoot. Static methods inflate R.layout.item_promote or bind a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into ViewDataBinding
 * with the layout id.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * The promote tile of the profile grid; only its root is used.
 */
public abstract class ItemPromoteBinding extends ViewDataBinding {
  /**
   * Only the component, the root and _localFieldCount are passed on, because the layout exposes no
   * child views.
   */
  protected ItemPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tile to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromoteBinding>inflateInternal(inflater, R.layout.item_promote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the tile is returned detached.
    return ViewDataBinding.<ItemPromoteBinding>inflateInternal(inflater, R.layout.item_promote, null, false, component);
  }

  public static ItemPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_promote layout for the cast to hold.
    return (ItemPromoteBinding)bind(component, view, R.layout.item_promote);
  }
}
