/*
 * Gives typed access to the query field and back button of layout_search_box, set once by the
 * subclass. Static factories inflate R.layout.layout_search_box or bind to a view already inflated
 * from it. Calls that take no component add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Search box included by component_search: back button and query field.
 */
public abstract class LayoutSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  protected LayoutSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack) {
    // The parent is set up first; etSearch and ivBack are final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the box to root. With false, root only supplies layout parameters and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBoxBinding>inflateInternal(inflater, R.layout.layout_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the box.
    return ViewDataBinding.<LayoutSearchBoxBinding>inflateInternal(inflater, R.layout.layout_search_box, null, false, component);
  }

  public static LayoutSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.layout_search_box is this type.
    return (LayoutSearchBoxBinding)bind(component, view, R.layout.layout_search_box);
  }
}
