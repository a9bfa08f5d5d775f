/*
 * Gives typed access to the one RecyclerView of fragment_phonebook and creates the binding by
 * inflating that layout or wrapping a view already inflated from it. Each factory passes
 * R.layout.fragment_phonebook to ViewDataBinding, which builds the concrete subclass and supplies
 * the view to the protected constructor; overloads without a component use DataBindingUtil's
 * default component.
 */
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
 * Contacts from the phone book.
 */
public abstract class FragmentPhonebookBinding extends ViewDataBinding {
  /**
   * The only view field; final, so it refers to the same RecyclerView for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvPhones;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentPhonebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhones = rvPhones;
  }

  @NonNull
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhonebookBinding>inflateInternal(inflater, R.layout.fragment_phonebook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhonebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhonebookBinding>inflateInternal(inflater, R.layout.fragment_phonebook, null, false, component);
  }

  public static FragmentPhonebookBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_phonebook.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhonebookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for R.layout.fragment_phonebook is this type.
    return (FragmentPhonebookBinding)bind(component, view, R.layout.fragment_phonebook);
  }
}
