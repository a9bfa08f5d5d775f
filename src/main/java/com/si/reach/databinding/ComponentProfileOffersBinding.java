package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Typed view holder for R.layout.component_profile_offers: a ConstraintLayout, the rvOffers list,
 * the tvOffersLbl label and a plain View. The class is abstract, so instances come only from the
 * static inflate and bind methods.
 */
public abstract class ComponentProfileOffersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOffers;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvOffersLbl;

  @NonNull
  public final View view;

  /**
   * Subclasses pass the views in exactly this order. The last parameter is typed View, so any view
   * passed there compiles even if it is the wrong one.
   */
  protected ComponentProfileOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOffers, RecyclerView rvOffers, TextView tvOffersLbl,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOffers = clOffers;
    this.rvOffers = rvOffers;
    this.tvOffersLbl = tvOffersLbl;
    this.view = view;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default component, so this is the overload to call.
   */
  @NonNull
  public static ComponentProfileOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfileOffersBinding#inflate(LayoutInflater, ViewGroup, boolean)} for the generated
   * bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True if inflated View should be attached to the root container, False otherwise.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileOffersBinding} for the inflated View.
   * @deprecated {@link ComponentProfileOffersBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the view is added to root during inflation.
    return ViewDataBinding.<ComponentProfileOffersBinding>inflateInternal(inflater, R.layout.component_profile_offers, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentProfileOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfileOffersBinding#inflate(LayoutInflater)} for the generated bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileOffersBinding} for the inflated View.
   * @deprecated {@link ComponentProfileOffersBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ComponentProfileOffersBinding>inflateInternal(inflater, R.layout.component_profile_offers, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentProfileOffersBinding bind(@NonNull View view) {
    // For a view already inflated from component_profile_offers; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a View to a {@link ComponentProfileOffersBinding}.
   * You probably want to use {@link ComponentProfileOffersBinding#bind(View)}
   * for the generated bindings.
   * @param view The View the binding is attached to.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfileOffersBinding} bound to the View.
   * @deprecated {@link ComponentProfileOffersBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfileOffersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, which makes the cast hold.
    return (ComponentProfileOffersBinding)bind(bindingComponent, view, R.layout.component_profile_offers);
  }
}
