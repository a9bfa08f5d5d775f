/*
 * Exposes the web view and back button of the app-browser layout as final fields, with static
 * factories to inflate that layout or wrap an existing view. Overloads without a component forward
 * to deprecated ones that pass DataBindingUtil's default component and
 * R.layout.activity_app_browser to ViewDataBinding's internal inflate or bind. The concrete
 * subclass fills both fields through the protected constructor.
 */
package com.si.reach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public abstract class ActivityAppBrowserBinding extends ViewDataBinding {
  @NonNull
  public final WebView appWebView;

  @NonNull
  public final ImageView ivBack;

  /**
   * appWebView and ivBack are set once here from the views the subclass found in the layout.
   */
  protected ActivityAppBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView appWebView, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appWebView = appWebView;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppBrowserBinding>inflateInternal(inflater, R.layout.activity_app_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityAppBrowserBinding>inflateInternal(inflater, R.layout.activity_app_browser, null, false, component);
  }

  public static ActivityAppBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the app-browser layout.
    return (ActivityAppBrowserBinding)bind(component, view, R.layout.activity_app_browser);
  }
}
