/*
 * Exposes the name text and the selected-mark image of a country row as final fields, filled once
 * by the protected constructor of the concrete subclass. Static methods inflate
 * R.layout.item_single_country or wrap a view that is already inflated. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call into ViewDataBinding with the layout id.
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

/**
 * One country row with its selected mark.
 */
public abstract class ItemSingleCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedAccount;

  @NonNull
  public final TextView tvName;

  /**
   * The image comes before the text here, in the alphabetical order of the fields; both arrive
   * already cast and are only stored.
   */
  protected ItemSingleCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedAccount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedAccount = ivSelectedAccount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is not added to root, which only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleCountryBinding>inflateInternal(inflater, R.layout.item_single_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ItemSingleCountryBinding>inflateInternal(inflater, R.layout.item_single_country, null, false, component);
  }

  public static ItemSingleCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_single_country layout for the cast to this type to hold.
    return (ItemSingleCountryBinding)bind(component, view, R.layout.item_single_country);
  }
}
