/*
 * Maps layout ids and layout tags to the generated binding for the single sign-in layout. A layout
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, and
 * getDataBinder checks the root view's tag before building the binding. getLayoutId goes the other
 * way, from tag string to resource id. collectDependencies adds the base-adapters mapper alongside
 * this one.
 */
package com.github.fenrivan.android.signinwithapple;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.fenrivan.android.signinwithapple.databinding.SignInWithAppleActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_SIGNINWITHAPPLEACTIVITY = 1;
   /**
    * SparseIntArray.get returns 0 for an unknown id, which is why callers treat only values above
    * zero as a match.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

   static {
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_with_apple_activity, 1);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         final Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
         switch(localizedLayoutId) {
            case  LAYOUT_SIGNINWITHAPPLEACTIVITY: {
               // The tag must equal this exact layout tag string; a view carrying any other
               // non-null tag reaches the IllegalArgumentException instead of a binding.
               if ("layout/sign_in_with_apple_activity_0".equals(tag)) {
                  return new SignInWithAppleActivityBindingImpl(component, view);
               }
               throw new IllegalArgumentException("The tag for sign_in_with_apple_activity is invalid. Received: " + tag);
            }
         }
      }
      // Layout ids not in the lookup give null.
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      // A null or empty array yields null before any lookup; otherwise only the first view's tag
      // is checked.
      if(view == null || view.length == 0) {
         return null;
      }
      final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         final Object tag = view[0].getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      }
      final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // Unknown tags map to 0 rather than null, matching the SparseIntArray convention above.
      return tmpVal == null ? 0 : tmpVal;
   }

   @Override
   public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(1);

      static {
         sKeys.put(0, "_all");
      }
   }

   private static class InnerLayoutIdLookup {
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

      static {
         sKeys.put("layout/sign_in_with_apple_activity_0", R.layout.sign_in_with_apple_activity);
      }
   }
}
