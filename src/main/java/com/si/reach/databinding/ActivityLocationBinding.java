/*
 * Declares the three view handles of the location screen and the static factories that build a
 * binding for R.layout.activity_location. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which
 * inflate the layout through ViewDataBinding.inflateInternal. bind follows the same path for a
 * view that is already inflated. A subclass supplies the views through the protected constructor,
 * and after that the fields never change.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Views of R.layout.activity_location that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  /**
   * Views arrive in alphabetical field order, so a subclass must pass them in exactly this order
   * or they land in the wrong fields.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountries, Toolbar toolbar, TextView tvApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountries = rvCountries;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false produce a detached view that has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view belongs to activity_location.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
