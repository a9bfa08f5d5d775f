/*
 * Finds the pager, the indicator, the skip layout and the root RelativeLayout of
 * activity_intro_screens, and passes the three views to ActivityIntroScreensBinding. sViewsWithIds
 * assigns each view id a slot, and mapBindings fills a four-slot array by walking the root. The
 * private constructor casts each slot to its field. A dirty flag, guarded by synchronized blocks,
 * records a pending bind pass. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.si.reach.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ActivityIntroScreensBindingImpl extends ActivityIntroScreensBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        // Slot 0 is the root, so three ids plus the root give the array size of 4.
        sViewsWithIds.put(R.id.rl_skip, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityIntroScreensBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIntroScreensBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order, not the slot order. view_pager is slot 1 but the last
        // argument, and indicator is slot 2 but the first, so a slot change must be mirrored here.
        // 0 observed fields are watched.
        super(bindingComponent, root, 0
            , (CircleIndicator) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ViewPager) bindings[1]
            );
        // Unlike the other screens, the root here is a RelativeLayout, so slot 0 is cast to that
        // type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root layout's tag once it has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookups.
        setRootTag(root);
        // Starts dirty, so a first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, with no variables or observed fields to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock every writer uses, so the answer is current on any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and drops the value, because no field stores a variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, no bind pass is pending until the next invalidateAll call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
