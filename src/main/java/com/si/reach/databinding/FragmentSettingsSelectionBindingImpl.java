/*
 * Binds the settings selection layout, which has no variables or observed data. The constructor
 * maps three views, passes them to the base class and schedules one bind. executeBindings only
 * clears the dirty flags.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsAccountPrivacyComponent;
import com.si.reach.settings.SettingsLanguageComponent;

public class FragmentSettingsSelectionBindingImpl extends FragmentSettingsSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Both components are found by id at slots 1 and 2. The root at slot 0 is found by its
        // tag.
        sViewsWithIds.put(R.id.settingsAccountPrivacyComponent, 1);
        sViewsWithIds.put(R.id.settingsLanguageComponent, 2);
    }

    public FragmentSettingsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two components.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so the base field parent is the root LinearLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (SettingsAccountPrivacyComponent) bindings[1]
                , (SettingsLanguageComponent) bindings[2]
        );
        // Only the root was located by tag, so only its tag is cleared. setRootTag then links the
        // root to this binding.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
