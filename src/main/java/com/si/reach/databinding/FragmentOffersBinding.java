/*
 * Gives typed access to the two RecyclerViews and the empty-state text view of fragment_offers.
 * Every factory passes R.layout.fragment_offers to ViewDataBinding, which creates the concrete
 * subclass and calls the protected constructor with the found views; overloads without a component
 * use DataBindingUtil's default component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Offers feed with its category filter and empty-state text.
 */
public abstract class FragmentOffersBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views; rvOffers comes from slot 2 and tvNoOffers from slot 3.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView tvNoOffers;

  /**
   * The fields are final, so each holds the same view for the binding's lifetime.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories, RecyclerView rvOffers, TextView tvNoOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
    this.rvOffers = rvOffers;
    this.tvNoOffers = tvNoOffers;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot true attaches the inflated root to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters; the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_offers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being this type.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
