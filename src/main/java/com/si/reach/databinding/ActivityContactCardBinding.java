/*
 * Gives typed access to the save button, the back image, the card RecyclerView and the SearchView
 * of the activity_contact_card layout. Callers get an instance in one of two ways: by inflating
 * the layout through ViewDataBinding.inflateInternal, or by wrapping a view tree already inflated
 * from it through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the found views through the
 * protected constructor, and each field is written exactly once there.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Views of R.layout.activity_contact_card that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityContactCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContactCards;

  @NonNull
  public final SearchView searchView;

  protected ActivityContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView ivBack, RecyclerView rvContactCards, SearchView searchView) {
    // The super call records the component, the root and the observed-field count before the four
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.rvContactCards = rvContactCards;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both public inflate forms share the inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent. False uses the parent only for
    // layout parameters, and a null parent gives none.
    return ViewDataBinding.<ActivityContactCardBinding>inflateInternal(inflater, R.layout.activity_contact_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactCardBinding>inflateInternal(inflater, R.layout.activity_contact_card, null, false, component);
  }

  public static ActivityContactCardBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for this view. The cast narrows the result to
    // this type.
    return (ActivityContactCardBinding)bind(component, view, R.layout.activity_contact_card);
  }
}
