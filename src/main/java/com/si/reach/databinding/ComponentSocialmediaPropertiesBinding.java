/*
 * Declares the social-media properties panel as a binding with one final typed field per named
 * view: image views, ConstraintLayout containers and Group helpers, a save button, frame layouts
 * for shape and border choices, three RecyclerViews, a switch and a set of labels. The protected
 * constructor only stores the views a subclass passes in. The static inflate methods create the
 * layout with or without a parent, and the bind methods wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * their deprecated twins.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

public abstract class ComponentSocialmediaPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBorderColorView;

  @NonNull
  public final ImageView addTextColorView;

  @NonNull
  public final ImageView addView;

  @NonNull
  public final ConstraintLayout appearanceGroup;

  /**
   * A ConstraintLayout Group: visibility or elevation set on it is applied to every view it
   * references, so showing or hiding it affects all of those views rather than one.
   */
  @NonNull
  public final Group borderColorGroup;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Another Group, so setting its visibility toggles all the views it references together.
   */
  @NonNull
  public final Group expandGroup;

  @NonNull
  public final FrameLayout flBorder;

  @NonNull
  public final FrameLayout flDefaultShape;

  @NonNull
  public final FrameLayout flNoneBorder;

  @NonNull
  public final FrameLayout flOvalShape;

  @NonNull
  public final FrameLayout flSquareShape;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvBorderColors;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvTextColors;

  /**
   * SwitchCompat from AppCompat; its checked state is read and set as on any CompoundButton.
   */
  @NonNull
  public final SwitchCompat swShowLogo;

  @NonNull
  public final TextView tvAppearanceTitle;

  @NonNull
  public final TextView tvBackgroundColorLbl;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvBorderColorLbl;

  @NonNull
  public final TextView tvBorderLbl;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNoneBorder;

  @NonNull
  public final TextView tvOval;

  @NonNull
  public final TextView tvShapeLbl;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final TextView tvTextColorLbl;

  /**
   * Takes the base-class arguments and then the views in alphabetical order of field name,
   * assigning each to its field unchanged. A subclass must pass them in exactly this order:
   * several share a type, so a swap would still type-check but wire the wrong view.
   */
  protected ComponentSocialmediaPropertiesBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageView addBorderColorView, ImageView addTextColorView,
                                                  ImageView addView, ConstraintLayout appearanceGroup, Group borderColorGroup,
                                                  Button btnSave, ConstraintLayout cl, Group expandGroup, FrameLayout flBorder,
                                                  FrameLayout flDefaultShape, FrameLayout flNoneBorder, FrameLayout flOvalShape,
                                                  FrameLayout flSquareShape, ImageView ivExpand, RecyclerView rvBorderColors,
                                                  RecyclerView rvColors, RecyclerView rvTextColors, SwitchCompat swShowLogo,
                                                  TextView tvAppearanceTitle, TextView tvBackgroundColorLbl, TextView tvBorder,
                                                  TextView tvBorderColorLbl, TextView tvBorderLbl, TextView tvDefault, TextView tvNew,
                                                  TextView tvNoneBorder, TextView tvOval, TextView tvShapeLbl, TextView tvSquare,
                                                  TextView tvTextColorLbl) {
    // _localFieldCount is passed through so the base class can size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBorderColorView = addBorderColorView;
    this.addTextColorView = addTextColorView;
    this.addView = addView;
    this.appearanceGroup = appearanceGroup;
    this.borderColorGroup = borderColorGroup;
    this.btnSave = btnSave;
    this.cl = cl;
    this.expandGroup = expandGroup;
    this.flBorder = flBorder;
    this.flDefaultShape = flDefaultShape;
    this.flNoneBorder = flNoneBorder;
    this.flOvalShape = flOvalShape;
    this.flSquareShape = flSquareShape;
    this.ivExpand = ivExpand;
    this.rvBorderColors = rvBorderColors;
    this.rvColors = rvColors;
    this.rvTextColors = rvTextColors;
    this.swShowLogo = swShowLogo;
    this.tvAppearanceTitle = tvAppearanceTitle;
    this.tvBackgroundColorLbl = tvBackgroundColorLbl;
    this.tvBorder = tvBorder;
    this.tvBorderColorLbl = tvBorderColorLbl;
    this.tvBorderLbl = tvBorderLbl;
    this.tvDefault = tvDefault;
    this.tvNew = tvNew;
    this.tvNoneBorder = tvNoneBorder;
    this.tvOval = tvOval;
    this.tvShapeLbl = tvShapeLbl;
    this.tvSquare = tvSquare;
    this.tvTextColorLbl = tvTextColorLbl;
  }

  @NonNull
  public static ComponentSocialmediaPropertiesBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSocialmediaPropertiesBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates component_socialmedia_properties under the given parent, adding the result to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ComponentSocialmediaPropertiesBinding>inflateInternal(inflater, R.layout.component_socialmedia_properties, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentSocialmediaPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentSocialmediaPropertiesBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ComponentSocialmediaPropertiesBinding>inflateInternal(inflater, R.layout.component_socialmedia_properties, null, false, component);
  }

  public static ComponentSocialmediaPropertiesBinding bind(@NonNull View view) {
    // Binds an inflated view using the default component and returns the same type as the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentSocialmediaPropertiesBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
    // The cast assumes the view's layout is component_socialmedia_properties; the base method is
    // given that layout id to build the matching binding.
    return (ComponentSocialmediaPropertiesBinding)bind(component, view, R.layout.component_socialmedia_properties);
  }
}
