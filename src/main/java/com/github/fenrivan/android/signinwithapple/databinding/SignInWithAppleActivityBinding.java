/*
 * Abstract binding for the sign-in layout, holding its WebView and offering static inflate and
 * bind entry points. Every overload funnels into ViewDataBinding.inflateInternal or bind with the
 * layout resource id, and the non-deprecated forms just supply DataBindingUtil's default
 * component. The concrete object returned is built by the mapper after it checks the root view's
 * tag.
 */
package com.github.fenrivan.android.signinwithapple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.fenrivan.android.signinwithapple.R;

public abstract class SignInWithAppleActivityBinding extends ViewDataBinding {
   @NonNull
   public final WebView webView;

   /**
    * localFieldCount is passed straight through to ViewDataBinding; the concrete subclass passes 0
    * because it observes no fields.
    */
   protected SignInWithAppleActivityBinding(Object bindingComponent, View root, int localFieldCount,
      WebView webView) {
      super(bindingComponent, root, localFieldCount);
      this.webView = webView;
   }

   @NonNull
   public static SignInWithAppleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
   @NonNull
   @Deprecated
   public static SignInWithAppleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
      // attachToRoot decides whether the inflated layout is added to root; root may be null, as
      // the LayoutInflater-only form shows by passing null and false.
      return (SignInWithAppleActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_with_apple_activity, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static SignInWithAppleActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
   @NonNull
   @Deprecated
   public static SignInWithAppleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
      return (SignInWithAppleActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_with_apple_activity, null, false, bindingComponent);
   }

   public static SignInWithAppleActivityBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
   * @Deprecated use {@link #bind(View)}
   */
   @Deprecated
   public static SignInWithAppleActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
      // The cast assumes the view was inflated from this layout; the mapper throws if the view's
      // tag does not match.
      return (SignInWithAppleActivityBinding)bind(bindingComponent, view, R.layout.sign_in_with_apple_activity);
   }
}
