/*
 * Gives callers typed access to the five views of dialog_startup_language: two LinearLayout rows,
 * an ImageView for each row, and a save Button. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.dialog_startup_language and casts the result to this type. This
 * class binds no values, so showing the selected row through ivArSelected or ivEnSelected and
 * handling the button fall to the calling code.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_startup_language that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogStartupLanguageBinding extends ViewDataBinding {
  /**
   * The Button; this class attaches no click listener to it.
   */
  @NonNull
  public final Button btnSaveLanguage;

  /**
   * A LinearLayout row, typed as a container rather than a button, so the caller decides what a
   * tap on it does.
   */
  @NonNull
  public final LinearLayout clArabic;

  /**
   * The second LinearLayout row, typed the same as clArabic.
   */
  @NonNull
  public final LinearLayout clEnglish;

  /**
   * An ImageView whose visibility or image the caller sets, since nothing here binds it.
   */
  @NonNull
  public final ImageView ivArSelected;

  /**
   * The ImageView paired with clEnglish, likewise left to the caller.
   */
  @NonNull
  public final ImageView ivEnSelected;

  /**
   * Parameters come in alphabetical order, which differs from slot order.
   * DialogStartupLanguageBindingImpl passes slots 5, 1, 3, 2 and 4.
   */
  protected DialogStartupLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveLanguage, LinearLayout clArabic, LinearLayout clEnglish,
      ImageView ivArSelected, ImageView ivEnSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveLanguage = btnSaveLanguage;
    this.clArabic = clArabic;
    this.clEnglish = clEnglish;
    this.ivArSelected = ivArSelected;
    this.ivEnSelected = ivEnSelected;
  }

  @NonNull
  public static DialogStartupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated dialog view.
    return ViewDataBinding.<DialogStartupLanguageBinding>inflateInternal(inflater, R.layout.dialog_startup_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStartupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStartupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return ViewDataBinding.<DialogStartupLanguageBinding>inflateInternal(inflater, R.layout.dialog_startup_language, null, false, component);
  }

  public static DialogStartupLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartupLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_startup_language layout, since the lookup uses that
    // layout id before the cast.
    return (DialogStartupLanguageBinding)bind(component, view, R.layout.dialog_startup_language);
  }
}
