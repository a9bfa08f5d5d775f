/*
 * Holds typed references to the timeline component's offers label, all-offers text and timeline
 * list. Static factories either inflate R.layout.component_timeline or attach to a tree already
 * inflated from it. Each factory yields a binding whose fields are filled once.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Views of R.layout.component_timeline that the code reads; each is set once when the layout is bound.
 */
public abstract class ComponentTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final TextView tvAllOffers;

  @NonNull
  public final TextView tvOffersLbl;

  /**
   * The local field count goes to ViewDataBinding, and the three views arrive already found and
   * cast by the subclass.
   */
  protected ComponentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTimeline, TextView tvAllOffers, TextView tvOffersLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimeline = rvTimeline;
    this.tvAllOffers = tvAllOffers;
    this.tvOffersLbl = tvOffersLbl;
  }

  @NonNull
  public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root, when given, only
    // supplies layout params.
    return ViewDataBinding.<ComponentTimelineBinding>inflateInternal(inflater, R.layout.component_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root takes no layout params from a container.
    return ViewDataBinding.<ComponentTimelineBinding>inflateInternal(inflater, R.layout.component_timeline, null, false, component);
  }

  public static ComponentTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id without inflating anything.
    return (ComponentTimelineBinding)bind(component, view, R.layout.component_timeline);
  }
}
