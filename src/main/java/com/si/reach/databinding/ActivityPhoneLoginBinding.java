/*
 * Exposes six views of the phone login screen, namely a back icon, a country picker, a code label,
 * a phone field, a next button and a progress bar. It also provides static factories that create a
 * binding for R.layout.activity_phone_login. The non-deprecated factories fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads
 * inflate through ViewDataBinding.inflateInternal or obtain an existing view's binding by layout
 * id. A subclass hands the views over once through the protected constructor.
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

import com.hbb20.CountryCodePicker;
import com.si.reach.R;

/**
 * Views of R.layout.activity_phone_login that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CountryCodePicker pickerCountry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCode;

  /**
   * Views arrive in alphabetical field order, starting with btnNext and ending with textViewCode.
   * A subclass must pass them in exactly this order.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText editTextPhone, ImageView ivBack, CountryCodePicker pickerCountry,
      ProgressBar progressBar, TextView textViewCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editTextPhone = editTextPhone;
    this.ivBack = ivBack;
    this.pickerCountry = pickerCountry;
    this.progressBar = progressBar;
    this.textViewCode = textViewCode;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return a binding whose root is detached.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this view belongs to activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
