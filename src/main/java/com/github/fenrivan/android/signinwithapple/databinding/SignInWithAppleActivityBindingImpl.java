/*
 * Concrete binding for the sign-in layout with no variables or observed fields, so its binding
 * pass only clears a dirty-flag word. The constructor maps the view tree into an array, keeps the
 * FrameLayout root and the WebView, then marks everything dirty and requests a rebind.
 */
package com.github.fenrivan.android.signinwithapple.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fenrivan.android.signinwithapple.R;

public class SignInWithAppleActivityBindingImpl extends SignInWithAppleActivityBinding {
   @Nullable
   private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

   @Nullable
   private static final SparseIntArray sViewsWithIds;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The value 1 is the WebView's slot in the bindings array; slot 0 is the root, hence the
      // array size of 2 passed to mapBindings.
      sViewsWithIds.put(R.id.webView, 1);
   }

   // views
   @NonNull
   private final FrameLayout mboundView0;

   public SignInWithAppleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private SignInWithAppleActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
         , (android.webkit.WebView) bindings[1]
      );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      // The layout tag on the root is cleared once the views have been mapped.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x1L is the single dirty bit; hasPendingBindings reports true until executeBindings
         // resets it to zero.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

   // dirty flag
   private  long mDirtyFlags = 0xffffffffffffffffL;
}
