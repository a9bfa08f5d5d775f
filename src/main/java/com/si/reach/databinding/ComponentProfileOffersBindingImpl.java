/*
 * Binds the profile offers layout to its four inherited fields. The root ConstraintLayout comes
 * from slot 0, and the divider view, label and RecyclerView come from ID slots 1 to 3. mapBindings
 * fills a four-slot array from the root views, the private constructor casts the slots into the
 * parent's fields, and invalidateAll schedules the first rebind. No variables or observed fields
 * exist, so the dirty flag is set and cleared without touching any view.
 */
package com.si.reach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public class ComponentProfileOffersBindingImpl extends ComponentProfileOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tv_offers_lbl, 2);
        sViewsWithIds.put(R.id.rv_offers, 3);
    }

    public ComponentProfileOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ComponentProfileOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The root is a public field here, so clOffers takes slot 0 directly; the other arguments
        // follow field order, with rvOffers in slot 3 and view in slot 1.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clOffers.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock shared with invalidateAll and hasPendingBindings guards this 64-bit flag, so
        // other threads read a whole, current value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
