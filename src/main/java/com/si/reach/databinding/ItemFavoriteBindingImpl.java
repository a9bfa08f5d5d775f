/*
 * Builds the favorite row binding from an inflated view. A static table sends seven view ids to
 * array slots, mapBindings fills an eight-entry array, and the constructor casts each slot to the
 * type the base class expects. The layout holds no variables, so setVariable stores nothing and
 * onFieldChange never asks for a rebind. One dirty flag, guarded by the instance lock, is set by
 * invalidateAll and reported by hasPendingBindings.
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
public class ItemFavoriteBindingImpl extends ItemFavoriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the base constructor's order: accept_follow_image_view sits
        // in slot 4 yet is passed first, and favorite_image_view in slot 6 is passed second.
        sViewsWithIds.put(R.id.profile_image_view, 1);
        sViewsWithIds.put(R.id.username_text_view, 2);
        sViewsWithIds.put(R.id.tv_full_name, 3);
        sViewsWithIds.put(R.id.accept_follow_image_view, 4);
        sViewsWithIds.put(R.id.ignore_follow_image_view, 5);
        sViewsWithIds.put(R.id.favorite_image_view, 6);
        sViewsWithIds.put(R.id.requested_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the id that matches the base parameter in that position;
        // putting two slots the other way round would hand a view to the wrong field or fail the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single flag and requests the first rebind.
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
            // Nothing is stored, and the result is the same for every variableId and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no view takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
