/*
 * Gives typed access to the explore layout: three custom components from com.si.reach.explore and
 * the promote-here container. The constructor only stores the references passed to it. Creating a
 * binding always goes through the data binding library with R.layout.fragment_exeplore, either by
 * inflating or by attaching to an existing root.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.explore.AdsComponent;
import com.si.reach.explore.SearchComponent;
import com.si.reach.explore.TimelineComponent;

/**
 * Explore screen: the search, timeline and ads components and the promote-here bar.
 */
public abstract class FragmentExeploreBinding extends ViewDataBinding {
  @NonNull
  public final AdsComponent adsComponent;

  @NonNull
  public final LinearLayout llPromoteHere;

  @NonNull
  public final SearchComponent searchComponent;

  @NonNull
  public final TimelineComponent timelineComponent;

  protected FragmentExeploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdsComponent adsComponent, LinearLayout llPromoteHere, SearchComponent searchComponent,
      TimelineComponent timelineComponent) {
    // The superclass receives the component, root and observed-field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsComponent = adsComponent;
    this.llPromoteHere = llPromoteHere;
    this.searchComponent = searchComponent;
    this.timelineComponent = timelineComponent;
  }

  @NonNull
  public static FragmentExeploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExeploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params, and attachToRoot decides whether the root view is added to
    // it.
    return ViewDataBinding.<FragmentExeploreBinding>inflateInternal(inflater, R.layout.fragment_exeplore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExeploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExeploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view for the caller to place.
    return ViewDataBinding.<FragmentExeploreBinding>inflateInternal(inflater, R.layout.fragment_exeplore, null, false, component);
  }

  public static FragmentExeploreBinding bind(@NonNull View view) {
    // Wraps an already inflated root view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExeploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_exeplore, and the returned binding is cast to this
    // type.
    return (FragmentExeploreBinding)bind(component, view, R.layout.fragment_exeplore);
  }
}
