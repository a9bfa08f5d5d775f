/*
 * Gives typed access to the seven views of fragment_game_trivia used by code: two buttons, the
 * game list, three text views and the ConstraintLayout root. Each factory passes
 * R.layout.fragment_game_trivia to ViewDataBinding, which creates the concrete subclass and hands
 * the found views to the protected constructor. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Trivia tab: the game list, lives and balance, and two buttons. The root is clMain.
 */
public abstract class FragmentGameTriviaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHowItWorks;

  @NonNull
  public final Button btnMoreLife;

  /**
   * This field is the layout root itself: the implementation fills it from slot 0, which no id
   * entry maps to.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvNoGames;

  /**
   * Arguments arrive as btnHowItWorks, btnMoreLife, clMain, rvGames, tvBalance, tvLives,
   * tvNoGames, which is not the order of their slot numbers, so each cast in the implementation
   * picks its slot by index.
   */
  protected FragmentGameTriviaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHowItWorks, Button btnMoreLife, ConstraintLayout clMain, RecyclerView rvGames,
      TextView tvBalance, TextView tvLives, TextView tvNoGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHowItWorks = btnHowItWorks;
    this.btnMoreLife = btnMoreLife;
    this.clMain = clMain;
    this.rvGames = rvGames;
    this.tvBalance = tvBalance;
    this.tvLives = tvLives;
    this.tvNoGames = tvNoGames;
  }

  @NonNull
  public static FragmentGameTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root at
    // once, false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameTriviaBinding>inflateInternal(inflater, R.layout.fragment_game_trivia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameTriviaBinding>inflateInternal(inflater, R.layout.fragment_game_trivia, null, false, component);
  }

  public static FragmentGameTriviaBinding bind(@NonNull View view) {
    // Reuses a view already inflated from fragment_game_trivia; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameTriviaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.fragment_game_trivia being this type.
    return (FragmentGameTriviaBinding)bind(component, view, R.layout.fragment_game_trivia);
  }
}
