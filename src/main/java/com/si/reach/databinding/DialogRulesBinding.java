/*
 * Gives callers typed access to the ImageView and TextView of dialog_rules. Each inflate and bind
 * overload resolves to ViewDataBinding with R.layout.dialog_rules and casts the result to this
 * type. The subclass fills both fields through the protected constructor from the slots it maps.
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
 * Views of R.layout.dialog_rules that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogRulesBinding extends ViewDataBinding {
  /**
   * An ImageView; any click handling on it is set up by the caller.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The TextView that callers fill with text themselves, since this class binds no value to it.
   */
  @NonNull
  public final TextView tvRules;

  /**
   * DialogRulesBindingImpl passes slot 1 as ivClose and slot 2 as tvRules.
   */
  protected DialogRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRules = tvRules;
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already added to root; with false the caller must add
    // it.
    return ViewDataBinding.<DialogRulesBinding>inflateInternal(inflater, R.layout.dialog_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout params yet.
    return ViewDataBinding.<DialogRulesBinding>inflateInternal(inflater, R.layout.dialog_rules, null, false, component);
  }

  public static DialogRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated dialog_rules layout, since the lookup uses that layout id
    // before the cast.
    return (DialogRulesBinding)bind(component, view, R.layout.dialog_rules);
  }
}
