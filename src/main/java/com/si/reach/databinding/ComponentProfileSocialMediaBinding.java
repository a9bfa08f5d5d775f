/*
 * Exposes the social-media profile layout as a binding with two typed view fields and static
 * factories that either inflate the layout or attach to a view that is already inflated. Each
 * factory without a component argument fills in the default component from DataBindingUtil and
 * forwards to its deprecated twin, which does the work through ViewDataBinding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

public abstract class ComponentProfileSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final RecyclerView rvSocialMedia;

  /**
   * Passes the observed-field count to the base class and stores both views as given; a subclass
   * supplies them from its resolved bindings array.
   */
  protected ComponentProfileSocialMediaBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageView ivPrivate, RecyclerView rvSocialMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivate = ivPrivate;
    this.rvSocialMedia = rvSocialMedia;
  }

  @NonNull
  public static ComponentProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_social_media with the given parent; as with LayoutInflater, attachToRoot
    // decides whether the new view is added to that parent.
    return ViewDataBinding.<ComponentProfileSocialMediaBinding>inflateInternal(inflater, R.layout.component_profile_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ComponentProfileSocialMediaBinding>inflateInternal(inflater, R.layout.component_profile_social_media, null, false, component);
  }

  public static ComponentProfileSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentProfileSocialMediaBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
    // Asks the base class to build the binding for a view already inflated from this layout, then
    // casts the result to this type.
    return (ComponentProfileSocialMediaBinding)bind(component, view, R.layout.component_profile_social_media);
  }
}
