/*
 * Describes the search component as a binding made of an image, a results list, an empty-results
 * label, the container of the search box and the nested LayoutSearchBoxBinding for the included
 * box. Its static inflate and bind methods mirror the other bindings and fill in the default
 * component when none is given.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

public abstract class ComponentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LayoutSearchBoxBinding layoutSearchBox;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNoSearchResults;

  @NonNull
  public final LinearLayout viewSearch;

  protected ComponentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocation, LayoutSearchBoxBinding layoutSearchBox, RecyclerView rvSearch,
      TextView tvNoSearchResults, LinearLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocation = imgLocation;
    this.layoutSearchBox = layoutSearchBox;
    // Marks this binding as the container of the search box binding, so rebind requests from the
    // box are passed up to this one.
    setContainedBinding(this.layoutSearchBox);
    this.rvSearch = rvSearch;
    this.tvNoSearchResults = tvNoSearchResults;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_search with the given parent and attach flag; the included search box is
    // bound along with it.
    return ViewDataBinding.<ComponentSearchBinding>inflateInternal(inflater, R.layout.component_search, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ComponentSearchBinding>inflateInternal(inflater, R.layout.component_search, null, false, component);
  }

  public static ComponentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from component_search and casts it to this
    // type.
    return (ComponentSearchBinding)bind(component, view, R.layout.component_search);
  }
}
