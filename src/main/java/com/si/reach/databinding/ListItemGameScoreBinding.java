/*
 * Holds the three text views of a list_item_game_score row and offers static constructors that
 * inflate that layout or adopt an existing view. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to their deprecated twins. The twins call
 * ViewDataBinding with the layout id, and the concrete subclass then fills tvLives, tvName and
 * tvScore.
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

import com.si.reach.R;

/**
 * One leaderboard row: name, score and lives.
 */
public abstract class ListItemGameScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * The fields are assigned in alphabetical parameter order: lives, name, score. Callers must
   * match this order rather than the visual one.
   */
  protected ListItemGameScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLives, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLives = tvLives;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  /**
   * If attachToRoot is true, the row is added to root immediately; if false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ListItemGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGameScoreBinding>inflateInternal(inflater, R.layout.list_item_game_score, root, attachToRoot, component);
  }

  /**
   * A null parent means the row's outer layout_ attributes are not applied at inflation time.
   */
  @NonNull
  public static ListItemGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGameScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemGameScoreBinding>inflateInternal(inflater, R.layout.list_item_game_score, null, false, component);
  }

  /**
   * Binds a row that was already inflated from list_item_game_score, so no new views are created.
   */
  public static ListItemGameScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGameScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for this layout id to the score row type.
    return (ListItemGameScoreBinding)bind(component, view, R.layout.list_item_game_score);
  }
}
