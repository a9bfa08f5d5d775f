/*
 * Creates bindings for the fragment_exeplore_new layout without exposing any view. Inflate and
 * bind overloads all go through the data binding library with R.layout.fragment_exeplore_new, so
 * the binding exists only to hold the inflated root.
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
 * No view of fragment_exeplore_new is used by code, so the binding has no fields.
 */
public abstract class FragmentExeploreNewBinding extends ViewDataBinding {
  protected FragmentExeploreNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and observed-field count are stored; there are no view fields to
    // set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExeploreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, or null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExeploreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root view joins it.
    return ViewDataBinding.<FragmentExeploreNewBinding>inflateInternal(inflater, R.layout.fragment_exeplore_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExeploreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExeploreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExeploreNewBinding>inflateInternal(inflater, R.layout.fragment_exeplore_new, null, false, component);
  }

  /**
   * Wraps a root view that is already inflated.
   */
  public static FragmentExeploreNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExeploreNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_exeplore_new, and the result is cast to this type.
    return (FragmentExeploreNewBinding)bind(component, view, R.layout.fragment_exeplore_new);
  }
}
