package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Typed view holder for R.layout.component_ads, whose only field is the RecyclerView
 * adsRecyclerView. The class is abstract, so instances come only from the static inflate and bind
 * methods.
 */
public abstract class ComponentAdsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adsRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. adsRecyclerView must
   * be the RecyclerView from this layout.
   */
  protected ComponentAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsRecyclerView = adsRecyclerView;
  }

  /**
   * Shorthand that fills in DataBindingUtil's default component, so this is the overload to call.
   */
  @NonNull
  public static ComponentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentAdsBinding#inflate(LayoutInflater, ViewGroup, boolean)} for the generated
   * bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root view the binding is attached to.
   * @param attachToRoot True if inflated View should be attached to the root container, False otherwise.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentAdsBinding} for the inflated View.
   * @deprecated {@link ComponentAdsBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @Deprecated
  @NonNull
  public static ComponentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the view is added to root during inflation.
    return ViewDataBinding.<ComponentAdsBinding>inflateInternal(inflater, R.layout.component_ads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComponentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You probably want to use
   * {@link ComponentAdsBinding#inflate(LayoutInflater)} for the generated bindings.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentAdsBinding} for the inflated View.
   * @deprecated {@link ComponentAdsBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ComponentAdsBinding>inflateInternal(inflater, R.layout.component_ads, null, false, bindingComponent);
  }

  @NonNull
  public static ComponentAdsBinding bind(@NonNull View view) {
    // For a view already inflated from component_ads; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind a View to a {@link ComponentAdsBinding}.
   * You probably want to use {@link ComponentAdsBinding#bind(View)}
   * for the generated bindings.
   * @param view The View the binding is attached to.
   * @param bindingComponent The DataBindingComponent or null if not required.
   * @return A {@link ComponentAdsBinding} bound to the View.
   * @deprecated {@link ComponentAdsBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ComponentAdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class for component_ads, which makes the cast hold.
    return (ComponentAdsBinding)bind(bindingComponent, view, R.layout.component_ads);
  }
}
