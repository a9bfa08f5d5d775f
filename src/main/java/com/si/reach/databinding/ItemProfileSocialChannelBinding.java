/*
 * Gives typed access to the seven views of the social channel tile: the rounded shape, its
 * background container, the logo frame and image, and three text views. The concrete subclass
 * fills the final fields through the protected constructor. The static inflate and bind methods
 * create or attach that subclass for R.layout.item_profile_social_channel. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts, which call into ViewDataBinding with the layout id.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.si.reach.R;

/**
 * One social tile of the profile grid. cvSocial gives the shape, clSocial the background, civLogo
 * holds the logo.
 */
public abstract class ItemProfileSocialChannelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout civLogo;

  @NonNull
  public final ConstraintLayout clSocial;

  @NonNull
  public final RoundRectView cvSocial;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView tvMoreAccounts;

  @NonNull
  public final TextView tvSocialChannelName;

  @NonNull
  public final TextView tvUsernameName;

  /**
   * Parameters follow the alphabetical order of the fields, not the nesting in the layout, and
   * each view must already have the declared type; the constructor only stores them.
   */
  protected ItemProfileSocialChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout civLogo, ConstraintLayout clSocial, RoundRectView cvSocial,
      ImageView logoImageView, TextView tvMoreAccounts, TextView tvSocialChannelName,
      TextView tvUsernameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLogo = civLogo;
    this.clSocial = clSocial;
    this.cvSocial = cvSocial;
    this.logoImageView = logoImageView;
    this.tvMoreAccounts = tvMoreAccounts;
    this.tvSocialChannelName = tvSocialChannelName;
    this.tvUsernameName = tvUsernameName;
  }

  @NonNull
  public static ItemProfileSocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used for layout parameters and the tile is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding
    // created for its root.
    return ViewDataBinding.<ItemProfileSocialChannelBinding>inflateInternal(inflater, R.layout.item_profile_social_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSocialChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSocialChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tile is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemProfileSocialChannelBinding>inflateInternal(inflater, R.layout.item_profile_social_channel, null, false, component);
  }

  public static ItemProfileSocialChannelBinding bind(@NonNull View view) {
    // The default component from DataBindingUtil is used for the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSocialChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_profile_social_channel layout.
    return (ItemProfileSocialChannelBinding)bind(component, view, R.layout.item_profile_social_channel);
  }
}
