/*
 * Exposes the cover image, round profile photo and name text of the profile ad tile as final
 * fields, set once by the protected constructor that the concrete subclass calls. Callers get an
 * instance by inflating R.layout.item_profile_ad or by binding a view already inflated from it.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call into ViewDataBinding with the layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Ad tile of the profile grid: the cover, the user photo and name.
 */
public abstract class ItemProfileAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TextView tvName;

  /**
   * The three views arrive already cast and are only stored; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected ItemProfileAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserCover, CircleImageView profileImageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserCover = ivUserCover;
    this.profileImageView = profileImageView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProfileAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tile is added to root or root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileAdBinding>inflateInternal(inflater, R.layout.item_profile_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the tile comes back detached.
    return ViewDataBinding.<ItemProfileAdBinding>inflateInternal(inflater, R.layout.item_profile_ad, null, false, component);
  }

  public static ItemProfileAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_profile_ad layout for the cast to this type to hold.
    return (ItemProfileAdBinding)bind(component, view, R.layout.item_profile_ad);
  }
}
