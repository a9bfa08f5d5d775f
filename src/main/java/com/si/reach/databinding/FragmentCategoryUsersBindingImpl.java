/*
 * Fills the category users binding and keeps the included search binding in step with it. A
 * two-bit dirty mask, guarded by the instance lock, records whether the whole layout (0x2) or the
 * included binding (0x1) needs work. Invalidation, the pending check, the lifecycle owner and
 * execution are each passed on to viewSearch after this binding's own step. No view value depends
 * on data, so executing only clears the mask and then runs the included binding.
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
public class FragmentCategoryUsersBindingImpl extends FragmentCategoryUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root, the included binding in slot 1, and five ids in slots 2 to
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view in slot 0, the include tagged fragment_search is bound with
        // R.layout.fragment_search and stored in slot 1. The constructor then casts that slot to
        // FragmentSearchBinding.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_search"},
            new int[] {1},
            new int[] {R.layout.fragment_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_categories_back, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.view_main, 5);
        sViewsWithIds.put(R.id.rv_users, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCategoryUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to viewSearch.
        // Slots are passed in field order; for example, slot 4 becomes etSearch.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.si.reach.databinding.FragmentSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the whole-layout bit and invalidates the included binding as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the whole-layout bit. The next line resets the included binding's
                // own mask.
                mDirtyFlags = 0x2L;
        }
        viewSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the included binding is pending, even when this mask is 0.
        if (viewSearch.hasPendingBindings()) {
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
        // Gives the included binding the same owner, so both observe data against one lifecycle.
        viewSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included search binding; any other id returns false.
            case 0 :
                return onChangeViewSearch((com.si.reach.databinding.FragmentSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSearch(FragmentSearchBinding ViewSearch, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1 and returns true, so a rebind follows; other ids
            // change nothing.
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
            // The mask is cleared under the lock before the included binding runs. A change
            // reported during that run therefore sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(viewSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
