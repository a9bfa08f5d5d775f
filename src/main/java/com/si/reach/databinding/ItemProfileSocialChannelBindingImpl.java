/*
 * Builds the social channel tile binding from an inflated view whose root is a FrameLayout. A
 * static table sends seven ids to slots 1 to 7 of an eight-entry array, and the constructor
 * reorders those slots to match the base constructor's parameters. The layout has no variables, so
 * setVariable keeps nothing and a rebind only clears one dirty flag. That flag is guarded by the
 * instance lock, set in invalidateAll and reported by hasPendingBindings.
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
public class ItemProfileSocialChannelBindingImpl extends ItemProfileSocialChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout, starting with cv_social at 1, while the base constructor wants
        // civLogo first, so slot 3 is passed before slots 2 and 1.
        sViewsWithIds.put(R.id.cv_social, 1);
        sViewsWithIds.put(R.id.cl_social, 2);
        sViewsWithIds.put(R.id.civ_logo, 3);
        sViewsWithIds.put(R.id.logo_image_view, 4);
        sViewsWithIds.put(R.id.tv_social_channel_name, 5);
        sViewsWithIds.put(R.id.tv_username_name, 6);
        sViewsWithIds.put(R.id.tv_more_accounts, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProfileSocialChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProfileSocialChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view behind that id; tv_more_accounts is slot 7 but
        // fills the fifth parameter, tvMoreAccounts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to flag 0x1 and requests the first rebind.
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
            // Nothing is stored; the same result comes back for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
