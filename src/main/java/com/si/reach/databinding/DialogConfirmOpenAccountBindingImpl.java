/*
 * Binds the open-account confirmation layout to the view fields of its abstract parent. The root
 * view is itself a public field: slot 0 of the mapped array becomes rlDialog, so no separate root
 * field is kept. The layout has no variables, so the dirty flag is all that changes. invalidateAll
 * raises it and executeBindings lowers it, both under the object's lock.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public class DialogConfirmOpenAccountBindingImpl extends DialogConfirmOpenAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for mapBindings. With the root at 0 and five ids, the array needs 6
        // entries, matching the count passed below.
        sViewsWithIds.put(R.id.ll_social_accounts, 1);
        sViewsWithIds.put(R.id.tv_user_account, 2);
        sViewsWithIds.put(R.id.cb_ask_everytime, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.logo_image_view, 5);
    }

    public DialogConfirmOpenAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmOpenAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[3]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        // The root tag is cleared before setRootTag stores this binding on the root. invalidateAll
        // then schedules the first binding pass, which has nothing to apply.
        this.rlDialog.setTag(null);
        setRootTag(root);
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
     * No variable is stored; any id is accepted and the value is ignored.
     */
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
