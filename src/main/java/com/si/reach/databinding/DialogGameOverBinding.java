/*
 * Exposes the game-over dialog's score text, best text and retry icon. Static factories inflate
 * R.layout.dialog_game_over, optionally under a parent, or bind an already inflated tree. The
 * fields are final and set once.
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
 * Views of R.layout.dialog_game_over that the code reads; each is set once when the layout is bound.
 */
public abstract class DialogGameOverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvScore;

  /**
   * Copies the three views as given; the subclass passes slots 3, 2 and 1.
   */
  protected DialogGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRetry, TextView tvBest, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRetry = ivRetry;
    this.tvBest = tvBest;
    this.tvScore = tvScore;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true places the new view inside root; otherwise root, when given, only supplies
    // layout params.
    return ViewDataBinding.<DialogGameOverBinding>inflateInternal(inflater, R.layout.dialog_game_over, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<DialogGameOverBinding>inflateInternal(inflater, R.layout.dialog_game_over, null, false, component);
  }

  public static DialogGameOverBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id without inflating.
    return (DialogGameOverBinding)bind(component, view, R.layout.dialog_game_over);
  }
}
