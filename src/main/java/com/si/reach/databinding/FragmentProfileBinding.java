/*
 * Exposes the profile screen's views as twelve non-null fields, filled once by the constructor,
 * and offers static factories that either inflate R.layout.fragment_profile or attach to a tree
 * already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those reach ViewDataBinding,
 * which creates the concrete binding and returns it cast to this type.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mackhartley.dashedview.DashedView;
import com.si.reach.R;
import com.si.reach.profile.EditableProfileHeader;
import com.si.reach.profile.EditableProfileSocialMedia;
import com.si.reach.profile.MyProfileToolbar;
import com.si.reach.profile.ProfileOffersComponent;
import com.si.reach.profile.ProfilePromotionComponent;
import com.si.reach.profile.ViewableProfileHeader;
import com.si.reach.profile.ViewableProfileSocialMedia;
import com.si.reach.profile.ViewableProfileToolbar;

/**
 * Profile screen. flColor and dashedView lie under parent, which holds the toolbar, header, social
 * media, offers and promotion components; each component starts gone and shows itself.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final DashedView dashedView;

  /**
   * The editable and the viewable header are both held at once; nothing in this binding chooses
   * between them.
   */
  @NonNull
  public final EditableProfileHeader editableHeaderComponent;

  @NonNull
  public final EditableProfileSocialMedia editableSocialMediaComponent;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final MyProfileToolbar myProfileComponent;

  /**
   * The scroll container whose id is parent; it is a view of this layout, not the ViewGroup passed
   * to inflate.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProfileOffersComponent userOffersComponent;

  @NonNull
  public final ProfilePromotionComponent userPromotionsComponent;

  @NonNull
  public final ViewableProfileHeader viewableHeaderComponent;

  @NonNull
  public final ViewableProfileSocialMedia viewableSocialMediaComponent;

  @NonNull
  public final ViewableProfileToolbar viewableToolbarComponent;

  /**
   * _localFieldCount sizes the set of observable fields the base class tracks, and
   * FragmentProfileBindingImpl passes 0. The views follow in alphabetical order of field name.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashedView dashedView, EditableProfileHeader editableHeaderComponent,
      EditableProfileSocialMedia editableSocialMediaComponent, FrameLayout flColor,
      MyProfileToolbar myProfileComponent, NestedScrollView parent, ProgressBar progressBar,
      ProfileOffersComponent userOffersComponent, ProfilePromotionComponent userPromotionsComponent,
      ViewableProfileHeader viewableHeaderComponent,
      ViewableProfileSocialMedia viewableSocialMediaComponent,
      ViewableProfileToolbar viewableToolbarComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashedView = dashedView;
    this.editableHeaderComponent = editableHeaderComponent;
    this.editableSocialMediaComponent = editableSocialMediaComponent;
    this.flColor = flColor;
    this.myProfileComponent = myProfileComponent;
    this.parent = parent;
    this.progressBar = progressBar;
    this.userOffersComponent = userOffersComponent;
    this.userPromotionsComponent = userPromotionsComponent;
    this.viewableHeaderComponent = viewableHeaderComponent;
    this.viewableSocialMediaComponent = viewableSocialMediaComponent;
    this.viewableToolbarComponent = viewableToolbarComponent;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way root, if given,
    // supplies the layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile and casts the binding made for it to
    // FragmentProfileBinding.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout detached and without parent layout parameters, so
    // the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
