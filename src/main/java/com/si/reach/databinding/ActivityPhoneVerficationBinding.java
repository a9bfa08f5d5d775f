/*
 * Gives typed access to the ten views with ids in the activity_phone_verfication layout, and
 * creates or looks up the binding object for that layout. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Each shorter overload only adds DataBindingUtil.getDefaultComponent() and calls the
 * longer one. The subclass fills the final view fields through the protected constructor, and
 * callers then read them directly.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.activity_phone_verfication that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityPhoneVerficationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * The four code inputs are separate EditText views, and nothing in this class links them, so any
   * movement of focus or joining of their text is left to the code that uses the binding.
   */
  @NonNull
  public final EditText editTextNewCode1;

  @NonNull
  public final EditText editTextNewCode2;

  @NonNull
  public final EditText editTextNewCode3;

  @NonNull
  public final EditText editTextNewCode4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResendCode;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   * The views arrive already cast by the subclass, in the order of this parameter list, which is
   * alphabetical rather than the order of the layout.
   */
  protected ActivityPhoneVerficationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText editTextNewCode1, EditText editTextNewCode2,
      EditText editTextNewCode3, EditText editTextNewCode4, ImageView ivBack,
      ProgressBar progressBar, TextView tvChangePhone, TextView tvMessage, TextView tvResendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editTextNewCode1 = editTextNewCode1;
    this.editTextNewCode2 = editTextNewCode2;
    this.editTextNewCode3 = editTextNewCode3;
    this.editTextNewCode4 = editTextNewCode4;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvChangePhone = tvChangePhone;
    this.tvMessage = tvMessage;
    this.tvResendCode = tvResendCode;
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // view is not added to it. With true, the inflated tree is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneVerficationBinding>inflateInternal(inflater, R.layout.activity_phone_verfication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    // The component may be null when no default was set, and the deprecated overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no layout params
    // from a parent until it is added somewhere.
    return ViewDataBinding.<ActivityPhoneVerficationBinding>inflateInternal(inflater, R.layout.activity_phone_verfication, null, false, component);
  }

  public static ActivityPhoneVerficationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerficationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class the view belongs to, and
    // the result is cast to this type. A view from another layout would not match this layout id.
    return (ActivityPhoneVerficationBinding)bind(component, view, R.layout.activity_phone_verfication);
  }
}
