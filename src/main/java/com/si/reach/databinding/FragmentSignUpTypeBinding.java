/*
 * Holds typed handles to the views of fragment_sign_up_type and the static ways to obtain them.
 * The inflate overloads build a new tree and the bind overloads wrap one that already exists. All
 * of them end in ViewDataBinding with this layout id. The non-deprecated overloads only add
 * DataBindingUtil's default component and forward to their deprecated twins. A concrete subclass
 * sets each field exactly once through the protected constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Account type step of the sign-up wizard: user or business.
 */
public abstract class FragmentSignUpTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBusiness;

  @NonNull
  public final Button btnUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the fields. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected FragmentSignUpTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBusiness, Button btnUser, ImageView ivBack, TextView tvSignUp, TextView tvSkip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusiness = btnBusiness;
    this.btnUser = btnUser;
    this.ivBack = ivBack;
    this.tvSignUp = tvSignUp;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given and attachToRoot is false, the parent only supplies LayoutParams for
    // the new root. When attachToRoot is true, the root is also added to the parent.
    return ViewDataBinding.<FragmentSignUpTypeBinding>inflateInternal(inflater, R.layout.fragment_sign_up_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentSignUpTypeBinding>inflateInternal(inflater, R.layout.fragment_sign_up_type, null, false, component);
  }

  public static FragmentSignUpTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a fragment_sign_up_type tree, which is why
    // the layout id is passed along.
    return (FragmentSignUpTypeBinding)bind(component, view, R.layout.fragment_sign_up_type);
  }
}
