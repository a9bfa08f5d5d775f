/*
 * Binds the custom social-link dialog layout to the view fields of its abstract parent. Its root
 * is a NestedScrollView kept in its own field, and the dialog's RelativeLayout sits at slot 1. The
 * public constructor walks the tree once through mapBindings, places each identified view at the
 * index set in sViewsWithIds, and hands the nine results to the parent. With no variables or
 * expressions, only the dirty flag changes: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.si.reach.R;

public class DialogCustomSocialBindingImpl extends DialogCustomSocialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 9. Slot 0 is reserved for the root, which is why mapBindings is
        // asked for 10 entries.
        sViewsWithIds.put(R.id.rl_dialog, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.rvLogo, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.lbl_social_logo, 5);
        sViewsWithIds.put(R.id.iv_color, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.etUrl, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public DialogCustomSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCustomSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order. btnSave, first there,
        // comes from slot 9, and tvDescription, last there, comes from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (CircleView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the root tag and then calling setRootTag lets the library find this binding
        // from the root view.
        this.mboundView0.setTag(null);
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
