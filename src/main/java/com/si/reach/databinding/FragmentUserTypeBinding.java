/*
 * Holds typed handles to the title and the two choice buttons of fragment_user_type, and the
 * static factories that produce them. The inflate overloads build a new tree and the bind
 * overloads wrap an existing one, both keyed by R.layout.fragment_user_type. The deprecated
 * overloads take the component explicitly, and the others pass DataBindingUtil's default.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Account type step of the profile completion: user or business.
 */
public abstract class FragmentUserTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBusiness;

  @NonNull
  public final Button btnUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in alphabetical field order and are stored once in final fields.
   */
  protected FragmentUserTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBusiness, Button btnUser, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBusiness = btnBusiness;
    this.btnUser = btnUser;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies LayoutParams; with true, the new root is
    // also added to it.
    return ViewDataBinding.<FragmentUserTypeBinding>inflateInternal(inflater, R.layout.fragment_user_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied at this point.
    return ViewDataBinding.<FragmentUserTypeBinding>inflateInternal(inflater, R.layout.fragment_user_type, null, false, component);
  }

  public static FragmentUserTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_user_type tree for this cast to hold.
    return (FragmentUserTypeBinding)bind(component, view, R.layout.fragment_user_type);
  }
}
