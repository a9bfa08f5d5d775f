/*
 * Builds the binding for activity_phone_verfication. It collects the inflated views into an index
 * array, passes the typed ones to the parent constructor, and tracks pending bind work with a
 * single dirty flag. invalidateAll sets the flag and asks the library to rebind. executeBindings,
 * run from that request, clears the flag, and hasPendingBindings reads it under the same lock on
 * this. No variables or observed fields exist, so setVariable and onFieldChange change nothing.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ActivityPhoneVerficationBindingImpl extends ActivityPhoneVerficationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its slot in the bindings array. Slot 0 is kept for the tagged root, so
        // the ten ids plus the root make the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.editTextNewCode1, 3);
        sViewsWithIds.put(R.id.editTextNewCode2, 4);
        sViewsWithIds.put(R.id.editTextNewCode3, 5);
        sViewsWithIds.put(R.id.editTextNewCode4, 6);
        sViewsWithIds.put(R.id.tv_resend_code, 7);
        sViewsWithIds.put(R.id.tv_change_phone, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPhoneVerficationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 entries, putting each
        // view whose id is in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerficationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots by id. For example, R.id.btn_next maps to 9, so bindings[9] becomes
        // btnNext. If a view of another type carried that id, the cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping has used it. setRootTag then stores this binding on
        // the root view so the library can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 1 is the only bit this binding
                // uses.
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
        // Stores nothing, because this binding has no variables, and returns true for any id.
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
