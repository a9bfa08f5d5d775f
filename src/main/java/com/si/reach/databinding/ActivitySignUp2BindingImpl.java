/*
 * Builds the binding for activity_sign_up_2. The constructor maps the ScrollView root and eight
 * views with ids into a nine-slot array, hands the typed views to the parent and schedules a bind
 * pass. A single dirty flag, read and written under a lock on this, records whether that pass is
 * pending. No variables or observables exist, so nothing else changes the flag.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ActivitySignUp2BindingImpl extends ActivitySignUp2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8, with tv_language at 1 and tv_sign_in at 8. The root
        // takes slot 0, so mapBindings gets 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_language, 1);
        sViewsWithIds.put(R.id.tv_skip_login, 2);
        sViewsWithIds.put(R.id.btn_log_with_fb, 3);
        sViewsWithIds.put(R.id.btn_log_with_ggl, 4);
        sViewsWithIds.put(R.id.sign_in_with_apple_button, 5);
        sViewsWithIds.put(R.id.sign_in_with_phone_button, 6);
        sViewsWithIds.put(R.id.btn_log_with_email, 7);
        sViewsWithIds.put(R.id.tv_sign_in, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivitySignUp2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-entry array from the tree under root, following
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignUp2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not slot numbers. R.id.btn_log_with_email
        // maps to 7, so bindings[7] is first and becomes btnLogWithEmail.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's mapping tag is removed, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and requestRebind schedules executeBindings to
                // clear it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to super is 0, so no observed field exists and this never asks for a
        // rebind.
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
