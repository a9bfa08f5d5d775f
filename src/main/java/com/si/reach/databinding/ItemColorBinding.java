/*
 * Keeps the two views of R.layout.item_color, the root FrameLayout and the selectedTextColorView
 * inside it, along with the static inflate and bind methods that create or attach the binding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * forms. Those reach inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * One color swatch. The root is container, whose background marks the selection.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectedTextColorView;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View selectedTextColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectedTextColorView = selectedTextColorView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the swatch is added to root, and the binding returned is for the
    // swatch.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; if it already has a binding, that binding is returned.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
