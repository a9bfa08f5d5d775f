/*
 * Holds the layout's code EditText and title TextView as fixed references and offers factories for
 * them. Each inflate or bind call without a component falls back to DataBindingUtil's default
 * component and ends in ViewDataBinding. ViewDataBinding creates the binding for
 * R.layout.fragment_referal and returns it cast to this type.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Referral code step of the profile completion.
 */
public abstract class FragmentReferalBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * FragmentReferalBindingImpl supplies etCode from slot 2 and tvTitle from slot 1 of its lookup
   * array.
   */
  protected FragmentReferalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a non-null root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferalBinding>inflateInternal(inflater, R.layout.fragment_referal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters; the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentReferalBinding>inflateInternal(inflater, R.layout.fragment_referal, null, false, component);
  }

  public static FragmentReferalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_referal.
    return (FragmentReferalBinding)bind(component, view, R.layout.fragment_referal);
  }
}
