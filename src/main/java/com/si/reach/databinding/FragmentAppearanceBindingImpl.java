/*
 * Binds the appearance layout to eleven typed view references. The constructor walks the inflated
 * tree once, using a static table from view id to array slot, and passes the views it finds to the
 * superclass fields. It then attaches itself to the root and marks itself dirty. The only state is
 * a one-bit dirty mask read and written under the instance lock: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * The layout has no expressions: views are only looked up, and executing bindings only clears the
 * dirty flags.
 */
public class FragmentAppearanceBindingImpl extends FragmentAppearanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id owns a fixed slot in the array that mapBindings fills. Slot 0 is the root, so
        // the eleven ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_background_lbl, 1);
        sViewsWithIds.put(R.id.tv_background_whats_this, 2);
        sViewsWithIds.put(R.id.rv_backgrounds, 3);
        sViewsWithIds.put(R.id.tv_background_color_lbl, 4);
        sViewsWithIds.put(R.id.rv_colors, 5);
        sViewsWithIds.put(R.id.add_view, 6);
        sViewsWithIds.put(R.id.selected_color_view, 7);
        sViewsWithIds.put(R.id.tv_selected_color_name, 8);
        sViewsWithIds.put(R.id.backgroundColorGV, 9);
        sViewsWithIds.put(R.id.tv_text_color_lbl, 10);
        sViewsWithIds.put(R.id.tv_text_color_whats_this, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root plus the eleven id slots, up to the highest entry, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order rather than slot order. For example,
        // R.id.add_view, stored in slot 6, arrives first as the ImageView. The 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single used bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for the whole layout.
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
        // Any variable id is accepted and ignored, and true is returned for each.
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
            // Clearing the mask is the whole job, because no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
