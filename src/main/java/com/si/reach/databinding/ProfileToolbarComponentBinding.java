/*
 * Exposes the views of the profile_toolbar_component layout as a data binding: a toolbar, three
 * image views, a text view and a split view, each held in a final field set once by the
 * constructor. The static inflate methods create the view tree from that one layout resource, and
 * the bind methods wrap a view already inflated from it; both go through ViewDataBinding, which
 * returns the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the short forms are the usual entry points.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class ProfileToolbarComponentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final View split;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes views already located by the subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields it may need to track.
   */
  protected ProfileToolbarComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAction, ImageView ivHome, ImageView ivMenu, View split,
      Toolbar toolbar, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivHome = ivHome;
    this.ivMenu = ivMenu;
    this.split = split;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileToolbarComponentBinding>inflateInternal(inflater, R.layout.profile_toolbar_component, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no layout parent until the
    // caller adds it.
    return ViewDataBinding.<ProfileToolbarComponentBinding>inflateInternal(inflater, R.layout.profile_toolbar_component, null, false, component);
  }

  @NonNull
  public static ProfileToolbarComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class, so the view must have been inflated from
    // profile_toolbar_component for this cast to hold.
    return (ProfileToolbarComponentBinding)bind(component, view, R.layout.profile_toolbar_component);
  }
}
