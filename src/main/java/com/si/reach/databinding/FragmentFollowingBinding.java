/*
 * Gives typed access to the six views of the fragment_following layout that code uses, and creates
 * the binding either by inflating that layout or by wrapping a view already inflated from it.
 * Every factory ends in a ViewDataBinding call given R.layout.fragment_following, which builds the
 * concrete subclass and passes the found views to the protected constructor. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * Following, followers or blocked list with a search field; child profiles are shown in main.
 */
public abstract class FragmentFollowingBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once by the constructor, so each refers to the same view
   * for the binding's whole life; this one comes from slot 5 of the mapped views.
   */
  @NonNull
  public final RecyclerView followingRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A FrameLayout with the id main, not the layout root; the root is a LinearLayout that the
   * implementation keeps in a field of its own.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because the
   * layout observes no fields.
   */
  protected FragmentFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followingRecyclerView, ImageView ivBack, ImageView ivSearch, FrameLayout main,
      EditText searchEditText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followingRecyclerView = followingRecyclerView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.main = main;
    this.searchEditText = searchEditText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowingBinding>inflateInternal(inflater, R.layout.fragment_following, null, false, component);
  }

  public static FragmentFollowingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_following instead of inflating new views; the
    // cast in the next overload relies on the view coming from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowingBinding)bind(component, view, R.layout.fragment_following);
  }
}
