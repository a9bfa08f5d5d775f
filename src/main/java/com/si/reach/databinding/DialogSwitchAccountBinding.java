/*
 * Gives callers typed access to the Button and RecyclerView of dialog_switch_account. Each inflate
 * and bind overload resolves to ViewDataBinding with R.layout.dialog_switch_account and casts the
 * result to this type. The RecyclerView gets no adapter or layout manager here, so the caller must
 * set both before any rows appear.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Views of R.layout.dialog_switch_account that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogSwitchAccountBinding extends ViewDataBinding {
  /**
   * The Button; this class attaches no click listener to it.
   */
  @NonNull
  public final Button btnAddAccount;

  /**
   * A RecyclerView left without an adapter; it shows nothing until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * DialogSwitchAccountBindingImpl passes slot 2 as btnAddAccount and slot 1 as rvAccounts.
   */
  protected DialogSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAccount, RecyclerView rvAccounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.rvAccounts = rvAccounts;
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<DialogSwitchAccountBinding>inflateInternal(inflater, R.layout.dialog_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return ViewDataBinding.<DialogSwitchAccountBinding>inflateInternal(inflater, R.layout.dialog_switch_account, null, false, component);
  }

  public static DialogSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_switch_account layout, since the lookup uses that
    // layout id before the cast.
    return (DialogSwitchAccountBinding)bind(component, view, R.layout.dialog_switch_account);
  }
}
