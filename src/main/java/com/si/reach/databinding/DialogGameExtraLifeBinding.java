/*
 * Gives typed access to the single close image of the extra-life dialog. Instances come from an
 * inflate overload, which builds the tree from R.layout.dialog_game_extra_life, or from bind,
 * which wraps a view already built from that layout. Overloads that take no component pass
 * DataBindingUtil's default one to a deprecated counterpart.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class DialogGameExtraLifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * ivClose is set once and never reassigned, so it stays valid for the binding's life.
   */
  protected DialogGameExtraLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogGameExtraLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameExtraLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameExtraLifeBinding>inflateInternal(inflater, R.layout.dialog_game_extra_life, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameExtraLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameExtraLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, for the caller to place
    // in a dialog or window.
    return ViewDataBinding.<DialogGameExtraLifeBinding>inflateInternal(inflater, R.layout.dialog_game_extra_life, null, false, component);
  }

  public static DialogGameExtraLifeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameExtraLifeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameExtraLifeBinding)bind(component, view, R.layout.dialog_game_extra_life);
  }
}
