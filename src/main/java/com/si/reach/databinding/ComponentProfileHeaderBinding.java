package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed view holder for R.layout.component_profile_header: twenty views, including two
 * ConstraintLayout Groups and two EditTexts. The class is abstract, so instances come only from
 * the static inflate and bind methods.
 */
public abstract class ComponentProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnRequests;

  /**
   * A Group's visibility is applied to every view it references and overrides the visibility set
   * on those views directly.
   */
  @NonNull
  public final Group editViewsGroup;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivEditBio;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final View spliter;

  @NonNull
  public final View spliter2;

  /**
   * tvBio and tvFullName are EditText despite the tv prefix, so their text is editable input.
   */
  @NonNull
  public final EditText tvBio;

  @NonNull
  public final TextView tvBioHint;

  @NonNull
  public final EditText tvFullName;

  @NonNull
  public final TextView tvMonthlyViews;

  @NonNull
  public final TextView tvMonthlyViewsCount;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvWeeklyViews;

  @NonNull
  public final TextView tvWeeklyViewsCount;

  @NonNull
  public final View view4;

  /**
   * As with editViewsGroup, a visibility change here reaches every referenced view.
   */
  @NonNull
  public final Group viewsGroup;

  /**
   * Subclasses pass the twenty views in exactly this alphabetical order. Views of the same type,
   * such as the TextViews, can be swapped without a compile error and land in the wrong fields.
   */
  protected ComponentProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, Button btnRequests, Group editViewsGroup,
      ImageView ivCam, ImageView ivEditBio, ImageView ivEditName, CircleImageView profileImageView,
      View spliter, View spliter2, EditText tvBio, TextView tvBioHint, EditText tvFullName,
      TextView tvMonthlyViews, TextView tvMonthlyViewsCount, TextView tvNameHint,
      TextView tvPersonalInfo, TextView tvWeeklyViews, TextView tvWeeklyViewsCount, View view4,
      Group viewsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnRequests = btnRequests;
    this.editViewsGroup = editViewsGroup;
    this.ivCam = ivCam;
    this.ivEditBio = ivEditBio;
    this.ivEditName = ivEditName;
    this.profileImageView = profileImageView;
    this.spliter = spliter;
    this.spliter2 = spliter2;
    this.tvBio = tvBio;
    this.tvBioHint = tvBioHint;
    this.tvFullName = tvFullName;
    this.tvMonthlyViews = tvMonthlyViews;
    this.tvMonthlyViewsCount = tvMonthlyViewsCount;
    this.tvNameHint = tvNameHint;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvWeeklyViews = tvWeeklyViews;
    this.tvWeeklyViewsCount = tvWeeklyViewsCount;
    this.view4 = view4;
    this.viewsGroup = viewsGroup;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default component, so this is the overload to call.
   */
  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfileHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)} for the generated
   * bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True if inflated View should be attached to the root container, False otherwise.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileHeaderBinding} for the inflated View.
   * @deprecated {@link ComponentProfileHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the view is added to root during inflation.
    return ViewDataBinding.<ComponentProfileHeaderBinding>inflateInternal(inflater, R.layout.component_profile_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfileHeaderBinding#inflate(LayoutInflater)} for the generated bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileHeaderBinding} for the inflated View.
   * @deprecated {@link ComponentProfileHeaderBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ComponentProfileHeaderBinding>inflateInternal(inflater, R.layout.component_profile_header, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentProfileHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from component_profile_header; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a View to a {@link ComponentProfileHeaderBinding}.
   * You probably want to use {@link ComponentProfileHeaderBinding#bind(View)}
   * for the generated bindings.
   * @param view The View the binding is attached to.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileHeaderBinding} bound to the View.
   * @deprecated {@link ComponentProfileHeaderBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, which makes the cast hold.
    return (ComponentProfileHeaderBinding)bind(bindingComponent, view, R.layout.component_profile_header);
  }
}
