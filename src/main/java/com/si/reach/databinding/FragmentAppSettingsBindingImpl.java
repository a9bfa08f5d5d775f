/*
 * Shows the language from a SettingsViewModel on the app-settings screen. setSettingsVm stores the
 * model and sets bit 0x1. executeBindings copies and clears the flags under the instance lock.
 * When either the model bit or the full-refresh bit 0x2 is set, it reads getLanguage() and passes
 * the value to tvLanguage.setText. No LiveData is observed, so a language change inside the model
 * shows up only after the model is set again or the binding is invalidated.
 */
package com.si.reach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

public class FragmentAppSettingsBindingImpl extends FragmentAppSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_dark_mode, 2);
        sViewsWithIds.put(R.id.sw_notification, 3);
        sViewsWithIds.put(R.id.lbl_language, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, tvLanguage at 1 through its layout tag, and the three
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find tvLanguage, which leaves that tag free for other use.
        this.tvLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // Id 2 is routed to setSettingsVm; any other id returns false.
        if (2 == variableId) {
            setSettingsVm((com.si.reach.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsVm(@Nullable com.si.reach.settings.SettingsViewModel SettingsVm) {
        this.mSettingsVm = SettingsVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a model set during this pass leaves a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.si.reach.settings.SettingsViewModel settingsVm = mSettingsVm;
        int settingsVmGetLanguage = 0;

        // 0x3 covers both bits, so either a new model or invalidateAll rereads the language; the
        // same mask guards the write below.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (settingsVm != null) {
                        // read settingsVm.getLanguage()
                        settingsVmGetLanguage = settingsVm.getLanguage();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getLanguage() yields a string resource id
            this.tvLanguage.setText(settingsVmGetLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsVm
        flag 1 (0x2L): null
    flag mapping end*/
}
