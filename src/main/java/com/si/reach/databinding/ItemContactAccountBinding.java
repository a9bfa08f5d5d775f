/*
 * Holds the selected and unselected account marks and the url TextView of
 * R.layout.item_contact_account, plus the row's ContactCardModel variable. Callers inflate or bind
 * the layout through the static methods, then pass the model to setContactCard. That method is
 * abstract, so a subclass decides how the value is stored; getContactCard hands back mContactCard.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.contactcard.ContactCardModel;

/**
 * One account row of the contact card screen: its url and the selected or unselected mark.
 * contactCard holds the row model; the layout binds nothing from it.
 */
public abstract class ItemContactAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedAccount;

  @NonNull
  public final ImageView ivUnselectedAccount;

  @NonNull
  public final TextView tvUrl;

  @Bindable
  protected ContactCardModel mContactCard;

  protected ItemContactAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedAccount, ImageView ivUnselectedAccount, TextView tvUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedAccount = ivSelectedAccount;
    this.ivUnselectedAccount = ivUnselectedAccount;
    this.tvUrl = tvUrl;
  }

  public abstract void setContactCard(@Nullable ContactCardModel contactCard);

  @Nullable
  public ContactCardModel getContactCard() {
    // Returns null until a value has been stored.
    return mContactCard;
  }

  @NonNull
  public static ItemContactAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, and the binding returned still belongs to
    // the row.
    return ViewDataBinding.<ItemContactAccountBinding>inflateInternal(inflater, R.layout.item_contact_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes get no LayoutParams; the container that
    // adds the row must provide them.
    return ViewDataBinding.<ItemContactAccountBinding>inflateInternal(inflater, R.layout.item_contact_account, null, false, component);
  }

  public static ItemContactAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_contact_account; a root that already holds a binding gets
    // that binding back.
    return (ItemContactAccountBinding)bind(component, view, R.layout.item_contact_account);
  }
}
