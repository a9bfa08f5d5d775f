/*
 * Concrete binding for the search component, where the only tracked field is the included
 * search-box binding. mapBindings fills six slots and creates the nested binding for slot 2 inside
 * the LinearLayout at slot 1; the constructor then passes the views and the nested binding to
 * ComponentSearchBinding. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all forwarded to the search box, and a change reported by the box sets flag 0x1 in this
 * binding.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public class ComponentSearchBindingImpl extends ComponentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 holds one include, layout_search_box, whose binding
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_box"},
            new int[] {2},
            new int[] {R.layout.layout_search_box});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.tv_no_search_results, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ComponentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ComponentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field is observed: the search box binding, tracked as field 0 and mapped to
        // flag 0x1.
        super(bindingComponent, roots[0], 1
            , (android.widget.ImageView) bindings[3]
            , (com.si.reach.databinding.LayoutSearchBoxBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewSearch.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone marks a full rebind; the nested box is invalidated separately on
                // the next line rather than through flag 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutSearchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is still pending when either this binding's flags or the search box's own
        // pending state say so.
        if (layoutSearchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included search box; any other local id reports no change.
                return onChangeLayoutSearchBox((com.si.reach.databinding.LayoutSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchBox(LayoutSearchBoxBinding LayoutSearchBox, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, by setting 0x1 and returning true; any
            // other field id from the box returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The search box's bindings run after this binding's flags are cleared, so its pending
        // changes are applied in the same pass.
        executeBindingsOn(layoutSearchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchBox
        flag 1 (0x2L): null
    flag mapping end*/
}
