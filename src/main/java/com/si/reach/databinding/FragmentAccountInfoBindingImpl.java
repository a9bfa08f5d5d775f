/*
 * Keeps the account-info screen's text views in step with a SettingsViewModel. setSettingsVm
 * stores the model and sets bit 0x10. executeBindings then reads the model's four MutableLiveData
 * values (email, phone, birthday, name) and hasChangePassword(), registers observers on LiveData
 * slots 0 to 3, and writes the values into the views. When an observed LiveData changes,
 * onFieldChange sets that field's bit, and the next pass refreshes only the views whose masks
 * include it. mDirtyFlags is the shared state: every writer changes it under the instance lock,
 * and executeBindings takes and clears it in one locked step.
 */
package com.si.reach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * Binds one SettingsViewModel variable to five views; this class only looks up the other views in
 * the layout and never writes to them.
 */
public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding  {

    /**
     * There are no included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array. Slots 0
     * to 5 are left for the root and the bound views, which mapBindings finds by their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_show_visits, 6);
        sViewsWithIds.put(R.id.lbl_account_type, 7);
        sViewsWithIds.put(R.id.tv_account_type, 8);
        sViewsWithIds.put(R.id.tv_keywords, 9);
        sViewsWithIds.put(R.id.lbl_personal_info, 10);
        sViewsWithIds.put(R.id.lbl_username, 11);
        sViewsWithIds.put(R.id.iv_edit_username, 12);
        sViewsWithIds.put(R.id.username_separator, 13);
        sViewsWithIds.put(R.id.lbl_email, 14);
        sViewsWithIds.put(R.id.iv_edit_email, 15);
        sViewsWithIds.put(R.id.email_separator, 16);
        sViewsWithIds.put(R.id.lbl_phone, 17);
        sViewsWithIds.put(R.id.spinnerCountryCode, 18);
        sViewsWithIds.put(R.id.iv_edit_phone, 19);
        sViewsWithIds.put(R.id.phone_separator, 20);
        sViewsWithIds.put(R.id.lbl_gender, 21);
        sViewsWithIds.put(R.id.tv_gender, 22);
        sViewsWithIds.put(R.id.iv_edit_gender, 23);
        sViewsWithIds.put(R.id.gender_separator, 24);
        sViewsWithIds.put(R.id.lbl_birthday, 25);
        sViewsWithIds.put(R.id.iv_edit_birthday, 26);
        sViewsWithIds.put(R.id.birthday_separator, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Builds the 28-slot view array once, so the private constructor can pick each view out by
     * index; 28 is one more than the highest slot, 27.
     */
    public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one observer slot for each of the four LiveData fields,
        // matching ids 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags mapBindings used to find the bound views, which leaves each view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // the full-refresh bit and schedules the first pass, so every bound view is filled even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one bit refreshes all
                // five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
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
            // Bit 0x10 is in each of the five masks, so a new model rereads every LiveData object
            // and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 phone, 2
        // birthday, 3 name. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsVmUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsVmUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettingsVmUserBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettingsVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsVmUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsVmUserEmail, int fieldId) {
        // Only field id 0, the whole-value change a LiveData reports, sets the email bit.
        // Returning true asks the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsVmUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsVmUserPhone, int fieldId) {
        // Same pattern as the email handler, using the phone bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsVmUserBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsVmUserBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsVmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a LiveData change that arrives
            // while views are being set writes a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsVmUserEmailGet = null;
        java.lang.String settingsVmUserPhoneGet = null;
        java.lang.String settingsVmUserBirthdayGet = null;
        com.si.reach.settings.SettingsViewModel settingsVm = mSettingsVm;
        int settingsVmHasChangePassword = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsVmUserEmail = null;
        java.lang.String settingsVmUserNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsVmUserPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsVmUserBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> settingsVmUserName = null;

        // 0x3f covers all six bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 combines the email LiveData bit, the model bit and the full-refresh bit.
            // For example, if only the phone LiveData changed, dirtyFlags is 0x2: 0x2 & 0x31 is 0
            // and 0x2 & 0x32 is 2, so only the phone value is reread and only tvPhone is set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (settingsVm != null) {
                        // read settingsVm.userEmail
                        settingsVmUserEmail = settingsVm.getUserEmail();
                    }
                    // Registering on every pass moves the observer to the new LiveData when the
                    // model has changed. With a null model the LiveData is null and slot 0 is left
                    // with no observer.
                    updateLiveDataRegistration(0, settingsVmUserEmail);


                    if (settingsVmUserEmail != null) {
                        // read settingsVm.userEmail.get()
                        settingsVmUserEmailGet = settingsVmUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (settingsVm != null) {
                        // read settingsVm.userPhone
                        settingsVmUserPhone = settingsVm.getUserPhone();
                    }
                    updateLiveDataRegistration(1, settingsVmUserPhone);


                    if (settingsVmUserPhone != null) {
                        // read settingsVm.userPhone.get()
                        settingsVmUserPhoneGet = settingsVmUserPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (settingsVm != null) {
                        // read settingsVm.userBirthday
                        settingsVmUserBirthday = settingsVm.getUserBirthday();
                    }
                    updateLiveDataRegistration(2, settingsVmUserBirthday);


                    if (settingsVmUserBirthday != null) {
                        // read settingsVm.userBirthday.get()
                        settingsVmUserBirthdayGet = settingsVmUserBirthday.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (settingsVm != null) {
                        // read settingsVm.userName
                        settingsVmUserName = settingsVm.getUserName();
                    }
                    updateLiveDataRegistration(3, settingsVmUserName);


                    if (settingsVmUserName != null) {
                        // read settingsVm.userName.get()
                        settingsVmUserNameGet = settingsVmUserName.getValue();
                    }
            }
            // hasChangePassword() is a plain method, not a LiveData, so it is reread only when the
            // model is set or everything is invalidated, not when a LiveData changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (settingsVm != null) {
                        // read settingsVm.hasChangePassword()
                        settingsVmHasChangePassword = settingsVm.hasChangePassword();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is set only when its
        // value was just read; otherwise its local would still be null and would blank the view.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, and a null
            // value leaves the view showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, settingsVmUserBirthdayGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The int from hasChangePassword() is passed directly as a View visibility value; with
            // a null model it stays 0, which View treats as VISIBLE.
            this.tvChangePassword.setVisibility(settingsVmHasChangePassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, settingsVmUserEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, settingsVmUserPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, settingsVmUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsVm.userEmail
        flag 1 (0x2L): settingsVm.userPhone
        flag 2 (0x4L): settingsVm.userBirthday
        flag 3 (0x8L): settingsVm.userName
        flag 4 (0x10L): settingsVm
        flag 5 (0x20L): null
    flag mapping end*/
}
