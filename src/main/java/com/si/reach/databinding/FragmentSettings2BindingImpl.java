/*
 * Concrete binding for fragment_settings_2 that finds every needed view in one pass over the
 * inflated tree and hands them to the abstract parent's constructor. A static SparseIntArray maps
 * view ids to slot numbers; mapBindings fills a 75-element array by those slots, with slot 0
 * holding the root ConstraintLayout, and the private constructor casts each slot into a parent
 * field. There are no bound variables or observed fields, so the dirty-flag cycle only sets and
 * clears one bit: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.si.reach.R;

public class FragmentSettings2BindingImpl extends FragmentSettings2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. Slots run from 1 to 74
        // with no gaps or repeats, and the private constructor reads them by the same numbers.
        // Adding a view therefore means adding an entry here, raising the 75 passed to mapBindings
        // and casting the new slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.iv_logout, 5);
        sViewsWithIds.put(R.id.lbl_dark_mode, 6);
        sViewsWithIds.put(R.id.sw_dark_mode, 7);
        sViewsWithIds.put(R.id.lbl_notifications, 8);
        sViewsWithIds.put(R.id.swNotification, 9);
        sViewsWithIds.put(R.id.lbl_chat, 10);
        sViewsWithIds.put(R.id.sw_chat, 11);
        sViewsWithIds.put(R.id.lbl_promote, 12);
        sViewsWithIds.put(R.id.sw_promote, 13);
        sViewsWithIds.put(R.id.lbl_views, 14);
        sViewsWithIds.put(R.id.sw_show_visits, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.lbl_account, 17);
        sViewsWithIds.put(R.id.tv_account, 18);
        sViewsWithIds.put(R.id.view_2, 19);
        // Slot 20 is the one the constructor casts to EditText and passes as etName.
        sViewsWithIds.put(2131296672, 20);
        sViewsWithIds.put(R.id.lbl_name, 21);
        sViewsWithIds.put(R.id.iv_edit_name, 22);
        sViewsWithIds.put(R.id.seprator, 23);
        sViewsWithIds.put(R.id.et_username, 24);
        sViewsWithIds.put(R.id.lbl_username, 25);
        sViewsWithIds.put(R.id.iv_edit_username, 26);
        sViewsWithIds.put(R.id.view_3, 27);
        sViewsWithIds.put(R.id.etEmail, 28);
        sViewsWithIds.put(R.id.lbl_email, 29);
        sViewsWithIds.put(R.id.iv_edit_email, 30);
        sViewsWithIds.put(R.id.view_4, 31);
        sViewsWithIds.put(R.id.etSpinnerGender, 32);
        sViewsWithIds.put(R.id.lbl_gender, 33);
        sViewsWithIds.put(R.id.iv_edit_gender, 34);
        sViewsWithIds.put(R.id.view_5, 35);
        sViewsWithIds.put(R.id.etSpinnerDOB, 36);
        sViewsWithIds.put(R.id.lbl_birthday, 37);
        sViewsWithIds.put(R.id.iv_edit_birthday, 38);
        sViewsWithIds.put(R.id.view_6, 39);
        sViewsWithIds.put(R.id.spinnerCountryCode, 40);
        sViewsWithIds.put(R.id.etMobileNumber, 41);
        sViewsWithIds.put(R.id.iv_edit_phone, 42);
        sViewsWithIds.put(R.id.lbl_phone, 43);
        sViewsWithIds.put(R.id.view_7, 44);
        sViewsWithIds.put(R.id.tvChangePassword, 45);
        sViewsWithIds.put(R.id.view_8, 46);
        sViewsWithIds.put(R.id.tvAddAccount, 47);
        sViewsWithIds.put(R.id.view_9, 48);
        sViewsWithIds.put(R.id.tvKeywords, 49);
        sViewsWithIds.put(R.id.view_18, 50);
        sViewsWithIds.put(R.id.tvBlocked, 51);
        sViewsWithIds.put(R.id.view_19, 52);
        sViewsWithIds.put(R.id.lbl_invite, 53);
        sViewsWithIds.put(R.id.tvAddPhoneBookContact, 54);
        sViewsWithIds.put(R.id.view_10, 55);
        sViewsWithIds.put(R.id.lbl_account_type, 56);
        sViewsWithIds.put(R.id.iv_edit_type, 57);
        sViewsWithIds.put(R.id.tv_lbl_account_type, 58);
        sViewsWithIds.put(R.id.tv_account_type, 59);
        sViewsWithIds.put(R.id.view_11, 60);
        sViewsWithIds.put(R.id.lbl_category, 61);
        sViewsWithIds.put(R.id.tv_category, 62);
        sViewsWithIds.put(R.id.line_category, 63);
        sViewsWithIds.put(R.id.lbl_invite_2, 64);
        sViewsWithIds.put(R.id.tvLangTitle, 65);
        sViewsWithIds.put(R.id.view_17, 66);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 67);
        sViewsWithIds.put(R.id.view_13, 68);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 69);
        sViewsWithIds.put(R.id.view_20, 70);
        sViewsWithIds.put(R.id.tvAboutReach, 71);
        sViewsWithIds.put(R.id.tvContactUs, 72);
        sViewsWithIds.put(R.id.tvDeleteAccount, 73);
        sViewsWithIds.put(R.id.tv_send_issue, 74);
    }
    /**
     * Holds slot 0 of the bindings array. The parent has no field for it, so only this class keeps
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true from the moment the object exists.
     * The constructor's invalidateAll then narrows it to 0x1 until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettings2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 is the slot count: slot 0 for the root plus the 74 id entries. mapBindings walks root
        // once and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private FragmentSettings2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked, which is why onFieldChange has
        // no cases. The argument order must match the parent's parameter list exactly: for
        // example, slot 41 goes third as etMobileNumber and slot 20 goes fourth as etName.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (EditText) bindings[28]
            , (TextView) bindings[41]
            , (EditText) bindings[20]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (EditText) bindings[24]
            , (ImageView) bindings[3]
            , (ImageView) bindings[38]
            , (ImageView) bindings[30]
            , (ImageView) bindings[34]
            , (ImageView) bindings[22]
            , (ImageView) bindings[42]
            , (ImageView) bindings[57]
            , (ImageView) bindings[26]
            , (ImageView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[56]
            , (TextView) bindings[37]
            , (TextView) bindings[61]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[53]
            , (TextView) bindings[64]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[43]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (View) bindings[63]
            , (View) bindings[23]
            , (TextView) bindings[40]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[13]
            , (SwitchCompat) bindings[15]
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[71]
            , (TextView) bindings[18]
            , (TextView) bindings[59]
            , (TextView) bindings[47]
            , (TextView) bindings[54]
            , (TextView) bindings[51]
            , (TextView) bindings[62]
            , (TextView) bindings[45]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[49]
            , (TextView) bindings[65]
            , (TextView) bindings[58]
            , (TextView) bindings[69]
            , (TextView) bindings[74]
            , (TextView) bindings[67]
            , (View) bindings[16]
            , (View) bindings[55]
            , (View) bindings[60]
            , (View) bindings[68]
            , (View) bindings[66]
            , (View) bindings[50]
            , (View) bindings[52]
            , (View) bindings[19]
            , (View) bindings[70]
            , (View) bindings[27]
            , (View) bindings[31]
            , (View) bindings[35]
            , (View) bindings[39]
            , (View) bindings[44]
            , (View) bindings[46]
            , (View) bindings[48]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout before setRootTag links root back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction even though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside synchronized(this) in this class, so this write and
        // the clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id can match, so the switch is empty and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags to 0; no view property is written, so hasPendingBindings
        // turns false after this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
