/*
 * Holds typed fields for the settings selection layout's two text labels and four image views. Its
 * static inflate and bind methods fill in the default component when none is passed and then defer
 * to ViewDataBinding.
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

public abstract class ComponentSettingsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirstNoneSelected;

  @NonNull
  public final ImageView ivFirstSelected;

  @NonNull
  public final ImageView ivSecondNoneSelected;

  @NonNull
  public final ImageView ivSecondSelected;

  @NonNull
  public final TextView tvSelectionOne;

  @NonNull
  public final TextView tvSelectionTwo;

  /**
   * Stores each view as given in its same-named final field; a subclass supplies them from its
   * resolved bindings array, and _localFieldCount goes to the base class unchanged.
   */
  protected ComponentSettingsSelectionBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView ivFirstNoneSelected, ImageView ivFirstSelected,
                                              ImageView ivSecondNoneSelected, ImageView ivSecondSelected, TextView tvSelectionOne,
                                              TextView tvSelectionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstNoneSelected = ivFirstNoneSelected;
    this.ivFirstSelected = ivFirstSelected;
    this.ivSecondNoneSelected = ivSecondNoneSelected;
    this.ivSecondSelected = ivSecondSelected;
    this.tvSelectionOne = tvSelectionOne;
    this.tvSelectionTwo = tvSelectionTwo;
  }

  @NonNull
  public static ComponentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_settings_selection under the given parent; as with LayoutInflater, when
    // attachToRoot is false the parent only supplies layout parameters.
    return ViewDataBinding.<ComponentSettingsSelectionBinding>inflateInternal(inflater, R.layout.component_settings_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSettingsSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
    // No parent is given, so the layout root gets no parent layout parameters and is returned
    // unattached.
    return ViewDataBinding.<ComponentSettingsSelectionBinding>inflateInternal(inflater, R.layout.component_settings_selection, null, false, component);
  }

  public static ComponentSettingsSelectionBinding bind(@NonNull View view) {
    // Uses the default component, so callers without a custom component reach the same binding as
    // the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSettingsSelectionBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
    // Builds the binding for a view already inflated from component_settings_selection; the cast
    // assumes the view came from that layout.
    return (ComponentSettingsSelectionBinding)bind(component, view, R.layout.component_settings_selection);
  }
}
