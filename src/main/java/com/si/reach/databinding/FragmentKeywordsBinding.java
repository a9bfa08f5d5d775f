/*
 * Gives typed access to the keyword RecyclerView and the done button of fragment_keywords. Each
 * factory calls ViewDataBinding with R.layout.fragment_keywords, which builds the concrete
 * subclass and supplies the two views to the protected constructor; forms without a component use
 * DataBindingUtil's default component.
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
 * Keyword list of the profile and the done button.
 */
public abstract class FragmentKeywordsBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views; rvKeywords comes from slot 1.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView rvKeywords;

  /**
   * Both view fields are final and assigned only here.
   */
  protected FragmentKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, RecyclerView rvKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.rvKeywords = rvKeywords;
  }

  @NonNull
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeywordsBinding>inflateInternal(inflater, R.layout.fragment_keywords, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKeywordsBinding>inflateInternal(inflater, R.layout.fragment_keywords, null, false, component);
  }

  public static FragmentKeywordsBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating fragment_keywords again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKeywordsBinding)bind(component, view, R.layout.fragment_keywords);
  }
}
