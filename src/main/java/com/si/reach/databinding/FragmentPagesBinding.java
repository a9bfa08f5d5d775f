/*
 * Gives typed access to the title text, content text and WebView of fragment_pages. The factories
 * all end in ViewDataBinding calls with R.layout.fragment_pages, which create the concrete
 * subclass and pass the found views to the protected constructor; those without a component use
 * DataBindingUtil's default component.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Static page (terms, about, privacy): a title, a text and a web view.
 */
public abstract class FragmentPagesBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the mapped views; tvPageTitle is slot 1 and webview slot 3.
   */
  @NonNull
  public final TextView tvPageContent;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final WebView webview;

  /**
   * Arguments come as content, title, web view, while the slots run title 1, content 2, web view
   * 3.
   */
  protected FragmentPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPageContent, TextView tvPageTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPageContent = tvPageContent;
    this.tvPageTitle = tvPageTitle;
    this.webview = webview;
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot decides whether the inflated root is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPagesBinding>inflateInternal(inflater, R.layout.fragment_pages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPagesBinding>inflateInternal(inflater, R.layout.fragment_pages, null, false, component);
  }

  public static FragmentPagesBinding bind(@NonNull View view) {
    // Wraps an existing fragment_pages view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPagesBinding)bind(component, view, R.layout.fragment_pages);
  }
}
