/*
 * Declares the binding for the fragment_sign_up_country layout: one image view and eight text
 * views, all assigned once by the constructor. It also has static factories that inflate that
 * layout or bind an already inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and forward it to the overloads that take one.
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

public abstract class FragmentSignUpCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLblCountry;

  @NonNull
  public final TextView tvLblDateOfBirth;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  /**
   * A concrete binding must pass the views in exactly this parameter order, since each one is
   * assigned to the field of the matching position.
   */
  protected FragmentSignUpCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCountry, TextView tvDateOfBirth, TextView tvFemale,
      TextView tvLblCountry, TextView tvLblDateOfBirth, TextView tvMale, TextView tvNext,
      TextView tvSkip) {
    // _localFieldCount is the number of observable slots the concrete binding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCountry = tvCountry;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvFemale = tvFemale;
    this.tvLblCountry = tvLblCountry;
    this.tvLblDateOfBirth = tvLblDateOfBirth;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static FragmentSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the binding returned always matches
    // fragment_sign_up_country.
    return ViewDataBinding.<FragmentSignUpCountryBinding>inflateInternal(inflater, R.layout.fragment_sign_up_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree is inflated detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentSignUpCountryBinding>inflateInternal(inflater, R.layout.fragment_sign_up_country, null, false, component);
  }

  public static FragmentSignUpCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast holds only when the view was
    // inflated from fragment_sign_up_country.
    return (FragmentSignUpCountryBinding)bind(component, view, R.layout.fragment_sign_up_country);
  }
}
