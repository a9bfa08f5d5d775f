/*
 * Binds the social media properties component's layout to 30 view references and keeps one dirty
 * flag. A static table maps each view id to a slot, mapBindings fills the slots from the inflated
 * tree, and the private constructor casts each slot into a superclass field. invalidateAll marks
 * the binding dirty and schedules a pass, and executeBindings only clears that mark, so no view
 * content is set here.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ComponentSocialmediaPropertiesBindingImpl extends ComponentSocialmediaPropertiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 29. Slot 0 is kept for the root, which is found
        // through its tag instead of through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_appearance_title, 1);
        sViewsWithIds.put(R.id.iv_expand, 2);
        sViewsWithIds.put(R.id.expand_group, 3);
        sViewsWithIds.put(R.id.appearance_group, 4);
        sViewsWithIds.put(R.id.tv_background_color_lbl, 5);
        sViewsWithIds.put(R.id.rv_colors, 6);
        sViewsWithIds.put(R.id.add_view, 7);
        sViewsWithIds.put(R.id.tv_text_color_lbl, 8);
        sViewsWithIds.put(R.id.rv_text_colors, 9);
        sViewsWithIds.put(R.id.add_text_color_view, 10);
        sViewsWithIds.put(R.id.tv_border_lbl, 11);
        sViewsWithIds.put(R.id.fl_none_border, 12);
        sViewsWithIds.put(R.id.tv_none_border, 13);
        sViewsWithIds.put(R.id.fl_border, 14);
        sViewsWithIds.put(R.id.tv_border, 15);
        sViewsWithIds.put(R.id.tv_border_color_lbl, 16);
        sViewsWithIds.put(R.id.rv_border_colors, 17);
        sViewsWithIds.put(R.id.add_border_color_view, 18);
        sViewsWithIds.put(R.id.border_color_group, 19);
        sViewsWithIds.put(R.id.tv_shape_lbl, 20);
        sViewsWithIds.put(R.id.fl_default_shape, 21);
        sViewsWithIds.put(R.id.tv_default, 22);
        sViewsWithIds.put(R.id.fl_oval_shape, 23);
        sViewsWithIds.put(R.id.tv_oval, 24);
        sViewsWithIds.put(R.id.fl_square_shape, 25);
        sViewsWithIds.put(R.id.tv_square, 26);
        sViewsWithIds.put(R.id.sw_show_logo, 27);
        sViewsWithIds.put(R.id.tv_new, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
    }

    public ComponentSocialmediaPropertiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is the 29 table slots plus slot 0. Adding an id to the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ComponentSocialmediaPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // is slot 18 (add_border_color_view) and the seventh is slot 0, the root. A view whose
        // type in the layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (Group) bindings[19]
            , (Button) bindings[29]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[3]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[23]
            , (FrameLayout) bindings[25]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (SwitchCompat) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            );
        // cl is the root from slot 0. Its lookup tag is cleared, and setRootTag then links the
        // root view to this binding so the binding can be found from the view.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because no variable or field has its own flag to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the scheduled pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll and hasPendingBindings before zeroing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
