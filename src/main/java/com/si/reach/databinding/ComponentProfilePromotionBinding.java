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
 * Typed view holder for R.layout.component_profile_promotion: the clSponsered container, the
 * rvPromotions list, the tvSponseredLbl label and view2. The class is abstract, so instances come
 * only from the static inflate and bind methods.
 */
public abstract class ComponentProfilePromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSponsered;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvSponseredLbl;

  @NonNull
  public final View view2;

  /**
   * Subclasses pass the views in exactly this order. view2 is typed View, so any view passed there
   * compiles even if it is the wrong one.
   */
  protected ComponentProfilePromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSponsered, RecyclerView rvPromotions,
      TextView tvSponseredLbl, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSponsered = clSponsered;
    this.rvPromotions = rvPromotions;
    this.tvSponseredLbl = tvSponseredLbl;
    this.view2 = view2;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default component, so this is the overload to call.
   */
  @NonNull
  public static ComponentProfilePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfilePromotionBinding#inflate(LayoutInflater, ViewGroup, boolean)} for the generated
   * bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True if inflated View should be attached to the root container, False otherwise.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfilePromotionBinding} for the inflated View.
   * @deprecated {@link ComponentProfilePromotionBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfilePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the view is added to root during inflation.
    return ViewDataBinding.<ComponentProfilePromotionBinding>inflateInternal(inflater, R.layout.component_profile_promotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentProfilePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentProfilePromotionBinding#inflate(LayoutInflater)} for the generated bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfilePromotionBinding} for the inflated View.
   * @deprecated {@link ComponentProfilePromotionBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfilePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ComponentProfilePromotionBinding>inflateInternal(inflater, R.layout.component_profile_promotion, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentProfilePromotionBinding bind(@NonNull View view) {
    // For a view already inflated from component_profile_promotion; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a View to a {@link ComponentProfilePromotionBinding}.
   * You probably want to use {@link ComponentProfilePromotionBinding#bind(View)}
   * for the generated bindings.
   * @param view The View the binding is attached to.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentProfilePromotionBinding} bound to the View.
   * @deprecated {@link ComponentProfilePromotionBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentProfilePromotionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class for component_profile_promotion, which makes the
    // cast hold.
    return (ComponentProfilePromotionBinding)bind(bindingComponent, view, R.layout.component_profile_promotion);
  }
}
