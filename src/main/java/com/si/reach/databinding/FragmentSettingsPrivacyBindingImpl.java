/*
 * Keeps tvPrivacy's text in step with a SettingsViewModel's privacy LiveData. Storing a model
 * through setSettingsVm or setVariable sets bit 0x2. A change of the observed LiveData sets bit
 * 0x1 through onFieldChange, and invalidateAll sets bit 0x4. executeBindings then reads the
 * model's privacy LiveData, registers it as observed slot 0 and writes its current value to
 * tvPrivacy. Every flag read and write synchronizes on the binding.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.settings.SettingsViewModel;

public class FragmentSettingsPrivacyBindingImpl extends FragmentSettingsPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // tvPrivacy is not listed here: it sits at slot 1 and is found through its layout tag
        // because its text is bound.
        sViewsWithIds.put(R.id.tv_account_privacy, 2);
        sViewsWithIds.put(R.id.tv_blocked_accounts, 3);
        sViewsWithIds.put(R.id.tv_logout, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and the privacy LiveData uses it at index 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; 0x1 and 0x2 stay reserved for the LiveData and the
            // model.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of settingsVm
        if (2 == variableId) {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            setSettingsVm((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSettingsVm(@Nullable SettingsViewModel SettingsVm) {
        this.mSettingsVm = SettingsVm;
        synchronized(this) {
            // Bit 0x2 marks a new model, and notifyPropertyChanged(2) tells this binding's
            // listeners that settingsVm changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsVmPrivacy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVmPrivacy(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsVmPrivacy, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsVmPrivacyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsVmPrivacy = null;
        // The model is read once into a local, so the whole pass uses a single model.
        com.si.reach.settings.SettingsViewModel settingsVm = mSettingsVm;

        // The mask 0x7 covers all three bits. For example, after setSettingsVm alone dirtyFlags is
        // 0x2, and 0x2 & 0x7 is 2, so the value is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (settingsVm != null) {
                    // read settingsVm.privacy
                    settingsVmPrivacy = settingsVm.getPrivacy();
                }
                // This runs even when the LiveData is null, so a null or replaced model stops slot
                // 0 from watching the old LiveData.
                updateLiveDataRegistration(0, settingsVmPrivacy);

                if (settingsVmPrivacy != null) {
                    // read settingsVm.privacy.getValue()
                    settingsVmPrivacyGetValue = settingsVmPrivacy.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, or with a LiveData holding no value, tvPrivacy receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacy, settingsVmPrivacyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
