/*
 * Gives typed access to the 24 views of the activity_leadership_board layout that code reads:
 * image views, text views, a ProgressBar and two RecyclerViews. An instance comes from inflating
 * the layout through ViewDataBinding.inflateInternal or from wrapping an existing view tree
 * through ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes every found view through the
 * single protected constructor, which stores each one once in a final field.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Views of R.layout.activity_leadership_board that the code reads; each is set once when the layout is bound.
 */
public abstract class ActivityLeadershipBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView ivSubscribe;

  @NonNull
  public final TextView lblLives;

  @NonNull
  public final TextView lblTimerDays;

  @NonNull
  public final TextView lblTimerHours;

  @NonNull
  public final TextView lblTimerMinutes;

  @NonNull
  public final TextView lblTimerSeconds;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final RecyclerView rvPrizes;

  @NonNull
  public final TextView tvLblTillStart;

  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayersCount;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimerDays;

  @NonNull
  public final TextView tvTimerHours;

  @NonNull
  public final TextView tvTimerMinutes;

  @NonNull
  public final TextView tvTimerSeconds;

  /**
   * Takes the 24 views in the same order as the fields are declared. Many neighbouring parameters
   * share the type TextView, so swapping two of them still compiles but points each field at the
   * other view.
   */
  protected ActivityLeadershipBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdBanner, ImageView ivClose, ImageView ivShare, TextView ivSubscribe,
      TextView lblLives, TextView lblTimerDays, TextView lblTimerHours, TextView lblTimerMinutes,
      TextView lblTimerSeconds, ProgressBar loader, RecyclerView rvLeaderboard,
      RecyclerView rvPrizes, TextView tvLblTillStart, TextView tvLives, TextView tvPlay,
      TextView tvPlayerName, TextView tvPlayersCount, TextView tvPractice, TextView tvRules,
      TextView tvScore, TextView tvTimerDays, TextView tvTimerHours, TextView tvTimerMinutes,
      TextView tvTimerSeconds) {
    // Records the component, the root and the observed-field count, and must run before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes into the field of the same name, one assignment per view.
    this.ivAdBanner = ivAdBanner;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivSubscribe = ivSubscribe;
    this.lblLives = lblLives;
    this.lblTimerDays = lblTimerDays;
    this.lblTimerHours = lblTimerHours;
    this.lblTimerMinutes = lblTimerMinutes;
    this.lblTimerSeconds = lblTimerSeconds;
    this.loader = loader;
    this.rvLeaderboard = rvLeaderboard;
    this.rvPrizes = rvPrizes;
    this.tvLblTillStart = tvLblTillStart;
    this.tvLives = tvLives;
    this.tvPlay = tvPlay;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayersCount = tvPlayersCount;
    this.tvPractice = tvPractice;
    this.tvRules = tvRules;
    this.tvScore = tvScore;
    this.tvTimerDays = tvTimerDays;
    this.tvTimerHours = tvTimerHours;
    this.tvTimerMinutes = tvTimerMinutes;
    this.tvTimerSeconds = tvTimerSeconds;
  }

  @NonNull
  public static ActivityLeadershipBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate forms reach the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadershipBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent. False uses the parent only for
    // layout parameters, and a null parent supplies none.
    return ViewDataBinding.<ActivityLeadershipBoardBinding>inflateInternal(inflater, R.layout.activity_leadership_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeadershipBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeadershipBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match what the single-argument inflate implies.
    return ViewDataBinding.<ActivityLeadershipBoardBinding>inflateInternal(inflater, R.layout.activity_leadership_board, null, false, component);
  }

  public static ActivityLeadershipBoardBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeadershipBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for this view tree, and the cast narrows the result to
    // this type.
    return (ActivityLeadershipBoardBinding)bind(component, view, R.layout.activity_leadership_board);
  }
}
