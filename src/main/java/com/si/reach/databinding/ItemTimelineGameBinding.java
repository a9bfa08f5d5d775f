/*
 * Gives typed access to the single image view of item_timeline_game and supplies the static ways
 * to get the binding: inflate a fresh copy of R.layout.item_timeline_game, or bind to a view
 * already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Only the
 * deprecated overloads call into ViewDataBinding.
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

import com.si.reach.R;

/**
 * Game card of the explore timeline.
 */
public abstract class ItemTimelineGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOffer;

  protected ItemTimelineGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOffer) {
    // imgOffer is final and is assigned once here, after the parent has set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffer = imgOffer;
  }

  @NonNull
  public static ItemTimelineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the card is added to root now; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineGameBinding>inflateInternal(inflater, R.layout.item_timeline_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemTimelineGameBinding>inflateInternal(inflater, R.layout.item_timeline_game, null, false, component);
  }

  public static ItemTimelineGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.item_timeline_game is of this type.
    return (ItemTimelineGameBinding)bind(component, view, R.layout.item_timeline_game);
  }
}
