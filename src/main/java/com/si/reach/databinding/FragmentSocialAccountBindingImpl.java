/*
 * Concrete binding for fragment_social_account. A static table assigns thirteen view ids to slots
 * 1 through 13. The public constructor has mapBindings collect those views plus the root into a
 * fourteen-slot array in one pass over the tree, and the private constructor casts each slot into
 * the superclass field for that view. After that, only the dirty-flag long changes, under the
 * instance lock.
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
public class FragmentSocialAccountBindingImpl extends FragmentSocialAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order ids are added here, not the field order: ll_content gets 1 and
        // social_media_properties_component gets 13.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_country_selection, 2);
        sViewsWithIds.put(R.id.uri_edit_text, 3);
        sViewsWithIds.put(R.id.label_edit_text, 4);
        sViewsWithIds.put(R.id.rg_youtube, 5);
        sViewsWithIds.put(R.id.rb_user, 6);
        sViewsWithIds.put(R.id.rb_custom, 7);
        sViewsWithIds.put(R.id.rb_channel, 8);
        sViewsWithIds.put(R.id.rg_telegram, 9);
        sViewsWithIds.put(R.id.rb_telegram_user, 10);
        sViewsWithIds.put(R.id.rb_telegram_mobile, 11);
        sViewsWithIds.put(R.id.add_button, 12);
        sViewsWithIds.put(R.id.social_media_properties_component, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one; dropping an entry from the table without lowering
        // this only wastes a slot, but raising the table past 13 requires a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSocialAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-argument mapping: add_button was given 12, so bindings[12] is
        // cast to Button and passed first, matching addButton. Slot 13 must hold a
        // SocialMediaPropertiesComponent or this cast throws.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (com.si.reach.profile.SocialMediaPropertiesComponent) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Slot 0 is always the root, here required to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass so the flag is cleared on the next executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, is all this layout defines, so invalidating is simply setting
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens inside the lock to match the locked writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; true is returned for every id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, given the zero passed to super, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
