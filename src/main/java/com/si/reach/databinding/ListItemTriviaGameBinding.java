/*
 * Gives typed access to the logo image and the prize, date and time text views of the
 * list_item_trivia_game layout. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_trivia_game. The forms without a component pass
 * DataBindingUtil's default one. The four final fields are assigned once, by the concrete
 * subclass, through the protected constructor.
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
 * One trivia game: logo, prize, date and time.
 */
public abstract class ListItemTriviaGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes unchanged to the base
   * class.
   */
  protected ListItemTriviaGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvDate, TextView tvPrize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvPrize = tvPrize;
    this.tvTime = tvTime;
  }

  /**
   * root gives the inflated row its layout parameters, and attachToRoot set to true also adds the
   * row to root.
   */
  @NonNull
  public static ListItemTriviaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTriviaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTriviaGameBinding>inflateInternal(inflater, R.layout.list_item_trivia_game, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTriviaGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attaching, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static ListItemTriviaGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTriviaGameBinding>inflateInternal(inflater, R.layout.list_item_trivia_game, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast relies on that view coming from
   * list_item_trivia_game.
   */
  public static ListItemTriviaGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTriviaGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTriviaGameBinding)bind(component, view, R.layout.list_item_trivia_game);
  }
}
