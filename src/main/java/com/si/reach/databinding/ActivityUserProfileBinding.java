package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for R.layout.activity_user_profile, with one final field per view that has an
 * id. The fields are filled once at construction, so callers reach the views without findViewById.
 * The class is abstract, so instances come only from the static inflate and bind methods.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Subclasses must pass the views in exactly this order. Two swapped views of the same type would
   * still compile and end up in the wrong fields. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTutorial, FrameLayout mainContainer, CircleImageView profileImageView,
      TabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorial = ivTutorial;
    this.mainContainer = mainContainer;
    this.profileImageView = profileImageView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default component, so this is the overload to call.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ActivityUserProfileBinding#inflate(LayoutInflater, ViewGroup, boolean)} for the generated
   * bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True if inflated View should be attached to the root container, False otherwise.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ActivityUserProfileBinding} for the inflated View.
   * @deprecated {@link ActivityUserProfileBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the view is added to root during inflation.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ActivityUserProfileBinding#inflate(LayoutInflater)} for the generated bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ActivityUserProfileBinding} for the inflated View.
   * @deprecated {@link ActivityUserProfileBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_user_profile; the view must be that layout's root.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a View to a {@link ActivityUserProfileBinding}.
   * You probably want to use {@link ActivityUserProfileBinding#bind(View)}
   * for the generated bindings.
   * @param view The View the binding is attached to.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ActivityUserProfileBinding} bound to the View.
   * @deprecated {@link ActivityUserProfileBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because the layout id selects the binding class for activity_user_profile.
    return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
  }
}
