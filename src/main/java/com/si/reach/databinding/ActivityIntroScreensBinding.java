/*
 * Gives typed access to the CircleIndicator, the skip RelativeLayout and the ViewPager of the
 * activity_intro_screens layout. An instance comes either from inflating the layout through
 * ViewDataBinding.inflateInternal or from wrapping a view tree already inflated from it through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the three views through the protected constructor, which assigns each
 * final field once.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.si.reach.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Views of R.layout.activity_intro_screens that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityIntroScreensBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityIntroScreensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, RelativeLayout rlSkip, ViewPager viewPager) {
    // Runs first to record the component, the root and the observed-field count, and only then are
    // the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlSkip = rlSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate forms reach the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent. False uses the parent only for
    // layout parameters.
    return ViewDataBinding.<ActivityIntroScreensBinding>inflateInternal(inflater, R.layout.activity_intro_screens, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must put the returned root in
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroScreensBinding>inflateInternal(inflater, R.layout.activity_intro_screens, null, false, component);
  }

  public static ActivityIntroScreensBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroScreensBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create, and the cast narrows it to
    // this type.
    return (ActivityIntroScreensBinding)bind(component, view, R.layout.activity_intro_screens);
  }
}
