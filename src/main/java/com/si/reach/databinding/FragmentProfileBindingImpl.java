/*
 * Binds the profile layout by gathering its thirteen views, root included, into one array and
 * passing twelve of them to FragmentProfileBinding in that constructor's parameter order. The root
 * FrameLayout stays private. invalidateAll sets bit 0 of the dirty flags and requests a rebind,
 * and hasPendingBindings stays true until executeBindings resets the flags to zero.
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
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 follow the view order given here, with slot 0 kept for the root. The casts
        // in the private constructor read these numbers, so a renumbered slot needs its cast
        // changed too.
        sViewsWithIds.put(R.id.fl_color, 1);
        sViewsWithIds.put(R.id.dashed_view, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.my_profile_component, 4);
        sViewsWithIds.put(R.id.viewable_toolbar_component, 5);
        sViewsWithIds.put(R.id.editable_header_component, 6);
        sViewsWithIds.put(R.id.viewable_header_component, 7);
        sViewsWithIds.put(R.id.editable_social_media_component, 8);
        sViewsWithIds.put(R.id.viewable_social_media_component, 9);
        sViewsWithIds.put(R.id.user_offers_component, 10);
        sViewsWithIds.put(R.id.user_promotions_component, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // dashedView comes first and reads slot 2, while flColor comes fourth and reads slot 1.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.mackhartley.dashedview.DashedView) bindings[2]
            , (com.si.reach.profile.EditableProfileHeader) bindings[6]
            , (com.si.reach.profile.EditableProfileSocialMedia) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.si.reach.profile.MyProfileToolbar) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (com.si.reach.profile.ProfileOffersComponent) bindings[10]
            , (com.si.reach.profile.ProfilePromotionComponent) bindings[11]
            , (com.si.reach.profile.ViewableProfileHeader) bindings[7]
            , (com.si.reach.profile.ViewableProfileSocialMedia) bindings[9]
            , (com.si.reach.profile.ViewableProfileToolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set so the first pass has a pending binding to clear.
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

    /**
     * Reports every variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
