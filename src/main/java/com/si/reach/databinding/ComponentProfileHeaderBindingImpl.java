/*
 * Binds the profile header layout, a ConstraintLayout root plus twenty views reached by ID, to the
 * inherited typed fields. The static table gives each view ID a slot from 1 to 20, mapBindings
 * fills a 21-slot array from the root array, and the private constructor casts each slot into the
 * matching parent-constructor argument. The layout has no variables or observed fields, so the
 * binding cycle only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.si.reach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public class ComponentProfileHeaderBindingImpl extends ComponentProfileHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must agree with the index cast in the private constructor. A slot
        // whose view is not found keeps the array's default null, and a changed widget type makes
        // its cast throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_personal_info, 1);
        sViewsWithIds.put(R.id.profile_image_view, 2);
        sViewsWithIds.put(R.id.iv_cam, 3);
        sViewsWithIds.put(R.id.editViewsGroup, 4);
        sViewsWithIds.put(R.id.tvNameHint, 5);
        sViewsWithIds.put(R.id.tv_full_name, 6);
        sViewsWithIds.put(R.id.ivEditName, 7);
        sViewsWithIds.put(R.id.spliter, 8);
        sViewsWithIds.put(R.id.tvBioHint, 9);
        sViewsWithIds.put(R.id.tv_bio, 10);
        sViewsWithIds.put(R.id.ivEditBio, 11);
        sViewsWithIds.put(R.id.spliter2, 12);
        sViewsWithIds.put(R.id.btn_requests, 13);
        sViewsWithIds.put(R.id.btn_action, 14);
        sViewsWithIds.put(R.id.viewsGroup, 15);
        sViewsWithIds.put(R.id.tv_monthly_views, 16);
        sViewsWithIds.put(R.id.tv_monthly_views_count, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.tv_weekly_views, 19);
        sViewsWithIds.put(R.id.tv_weekly_views_count, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private ComponentProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical field order, so slots are read
        // out of order: btnAction is slot 14 from R.id.btn_action, btnRequests is slot 13 and
        // editViewsGroup is slot 4. Only roots[0] becomes the binding root.
        super(bindingComponent, roots[0], 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout, kept only here because the parent has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true from construction until executeBindings runs, because invalidateAll in the
        // constructor leaves the flag at 1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
