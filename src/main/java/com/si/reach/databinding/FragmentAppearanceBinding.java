/*
 * Holds the views of the appearance layout: the background and colour lists, a selected-colour
 * preview and its name, an add image, a constraint Group, and several label and help texts. It
 * declares no bound variables, so it only exposes these views as final fields. Static inflate and
 * bind methods create the binding from fragment_appearance or attach one to an existing view of
 * it. The component-free overloads pass the default data binding component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

public abstract class FragmentAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes every view it references at once.
   */
  @NonNull
  public final Group backgroundColorGV;

  @NonNull
  public final RecyclerView rvBackgrounds;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final View selectedColorView;

  @NonNull
  public final TextView tvBackgroundColorLbl;

  @NonNull
  public final TextView tvBackgroundLbl;

  @NonNull
  public final TextView tvBackgroundWhatsThis;

  @NonNull
  public final TextView tvSelectedColorName;

  @NonNull
  public final TextView tvTextColorLbl;

  @NonNull
  public final TextView tvTextColorWhatsThis;

  /**
   * Subclasses pass in views already looked up from the layout; each field is set once here and
   * never reassigned.
   */
  protected FragmentAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addView, Group backgroundColorGV, RecyclerView rvBackgrounds,
      RecyclerView rvColors, View selectedColorView, TextView tvBackgroundColorLbl,
      TextView tvBackgroundLbl, TextView tvBackgroundWhatsThis, TextView tvSelectedColorName,
      TextView tvTextColorLbl, TextView tvTextColorWhatsThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.backgroundColorGV = backgroundColorGV;
    this.rvBackgrounds = rvBackgrounds;
    this.rvColors = rvColors;
    this.selectedColorView = selectedColorView;
    this.tvBackgroundColorLbl = tvBackgroundColorLbl;
    this.tvBackgroundLbl = tvBackgroundLbl;
    this.tvBackgroundWhatsThis = tvBackgroundWhatsThis;
    this.tvSelectedColorName = tvSelectedColorName;
    this.tvTextColorLbl = tvTextColorLbl;
    this.tvTextColorWhatsThis = tvTextColorWhatsThis;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is added
   * to it.
   */
  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppearanceBinding>inflateInternal(inflater, R.layout.fragment_appearance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the binding's root view to a container
   * itself.
   */
  @NonNull
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppearanceBinding>inflateInternal(inflater, R.layout.fragment_appearance, null, false, component);
  }

  public static FragmentAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library returns for fragment_appearance; the view should be that
   * layout's root.
   */
  @Deprecated
  public static FragmentAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppearanceBinding)bind(component, view, R.layout.fragment_appearance);
  }
}
