/*
 * Wraps the profile_changes layout as a binding that exposes none of its views. Two static inflate
 * paths and one bind path all end in ViewDataBinding with R.layout.profile_changes. The calls
 * without a component pass DataBindingUtil's default one. A caller can still reach the inflated
 * tree through the binding's root view, which the base class keeps.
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
 * No view of profile_changes is used by code, so the binding has no fields. It is built from a View
 * array like the other profile components.
 */
public abstract class ProfileChangesBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, because there are no view fields to assign. _localFieldCount
   * is the number of observed fields.
   */
  protected ProfileChangesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters for the inflated tree, and attachToRoot set to true also adds
   * the tree to root.
   */
  @NonNull
  public static ProfileChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileChangesBinding>inflateInternal(inflater, R.layout.profile_changes, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ProfileChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileChangesBinding>inflateInternal(inflater, R.layout.profile_changes, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from profile_changes.
   */
  public static ProfileChangesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileChangesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileChangesBinding)bind(component, view, R.layout.profile_changes);
  }
}
