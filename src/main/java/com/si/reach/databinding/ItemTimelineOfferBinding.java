/*
 * Exposes the image and title views of item_timeline_offer, which the subclass fills once through
 * the protected constructor. It also offers factories that inflate R.layout.item_timeline_offer or
 * wrap a view already inflated from it. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate or bind through
 * ViewDataBinding.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Offer card of the explore timeline.
 */
public abstract class ItemTimelineOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final TextView tvTitle;

  protected ItemTimelineOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOffer, TextView tvTitle) {
    // The parent is set up first; then both final view fields are assigned in the order the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffer = imgOffer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTimelineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root at once. false leaves it detached for a container to
    // add later, with root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineOfferBinding>inflateInternal(inflater, R.layout.item_timeline_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container is involved at this point.
    return ViewDataBinding.<ItemTimelineOfferBinding>inflateInternal(inflater, R.layout.item_timeline_offer, null, false, component);
  }

  public static ItemTimelineOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding resolved for R.layout.item_timeline_offer is this type.
    return (ItemTimelineOfferBinding)bind(component, view, R.layout.item_timeline_offer);
  }
}
