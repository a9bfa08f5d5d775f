/*
 * Connects the settings screen's clickable text views to navigation. The constructor resolves the
 * inflated views into a bindings array, creates five click listeners that each carry a numeric id,
 * and schedules a first bind. executeBindings attaches those listeners. On a click,
 * _internalCallbackOnClick switches on the id and asks the clicked view's NavController to follow
 * one navigation action. The only shared state is the single dirty bit in mDirtyFlags, read and
 * written while synchronized on the binding.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;
import com.si.reach.generated.callback.OnClickListener;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views listed here are found by id and stored at the given slot of the bindings array.
        // Slots 0 to 5 are left for the root and the five views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite_contact, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.tv_write_tag, 8);
        sViewsWithIds.put(R.id.tv_logout, 9);
    }

    private final android.widget.ScrollView mboundView0;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, five tagged click targets, and the four id-only views at
        // slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // These views were located through tags the layout put on them, and clearing those tags
        // frees each view's tag slot.
        this.mboundView0.setTag(null);
        this.tvAccountInformation.setTag(null);
        this.tvAppSettings.setTag(null);
        this.tvHelp.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvSwitchAccount.setTag(null);
        // setRootTag links the root to this binding, so binding the same view again can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The listeners are created before this call, so they already exist when the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, because 0x1 is the only bit this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at all ones, so this reports true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so an invalidation that lands
            // during the view updates sets a fresh bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which either invalidateAll or the all-ones
        // start value triggers.
        if ((dirtyFlags & 0x1L) != 0) {
            this.tvAccountInformation.setOnClickListener(mCallback2);
            this.tvAppSettings.setOnClickListener(mCallback1);
            this.tvHelp.setOnClickListener(mCallback4);
            this.tvPrivacy.setOnClickListener(mCallback3);
            this.tvSwitchAccount.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case looks up the NavController from the clicked view and navigates with one action
        // id. For example, a tap on tvHelp arrives with sourceId 4 and runs action_goToHelp. An id
        // with no case does nothing.
        switch (sourceId) {
            case 5: {
                android.view.View callbackArg_0_1 = callbackArg_0;
                androidx.navigation.NavController navVm = androidx.navigation.Navigation.findNavController(callbackArg_0);
                boolean navVmJavaLangObjectNull = false;
                navVmJavaLangObjectNull = (androidx.navigation.Navigation.findNavController(callbackArg_0_1) != null);
                if (navVmJavaLangObjectNull) {
                    androidx.navigation.Navigation.findNavController(callbackArg_0_1).navigate(R.id.action_goToSwitchAccount);
                }
                break;
            }
            case 3: {
                android.view.View callbackArg_0_1 = callbackArg_0;
                androidx.navigation.NavController navVm = androidx.navigation.Navigation.findNavController(callbackArg_0);
                boolean navVmJavaLangObjectNull = false;
                navVmJavaLangObjectNull = (androidx.navigation.Navigation.findNavController(callbackArg_0_1) != null);
                if (navVmJavaLangObjectNull) {
                    androidx.navigation.Navigation.findNavController(callbackArg_0_1).navigate(R.id.action_goToSettingsPrivacy);
                }
                break;
            }
            case 4: {
                android.view.View callbackArg_0_1 = callbackArg_0;
                androidx.navigation.NavController navVm = androidx.navigation.Navigation.findNavController(callbackArg_0);
                boolean navVmJavaLangObjectNull = false;
                navVmJavaLangObjectNull = (androidx.navigation.Navigation.findNavController(callbackArg_0_1) != null);
                if (navVmJavaLangObjectNull) {
                    androidx.navigation.Navigation.findNavController(callbackArg_0_1).navigate(R.id.action_goToHelp);
                }
                break;
            }
            case 1: {
                android.view.View callbackArg_0_1 = callbackArg_0;
                androidx.navigation.NavController navVm = androidx.navigation.Navigation.findNavController(callbackArg_0);
                boolean navVmJavaLangObjectNull = false;
                navVmJavaLangObjectNull = (androidx.navigation.Navigation.findNavController(callbackArg_0_1) != null);
                if (navVmJavaLangObjectNull) {
                    androidx.navigation.Navigation.findNavController(callbackArg_0_1).navigate(R.id.action_goToAppSettings);
                }
                break;
            }
            case 2: {
                android.view.View callbackArg_0_1 = callbackArg_0;
                androidx.navigation.NavController navVm = androidx.navigation.Navigation.findNavController(callbackArg_0);
                boolean navVmJavaLangObjectNull = false;
                navVmJavaLangObjectNull = (androidx.navigation.Navigation.findNavController(callbackArg_0_1) != null);
                if (navVmJavaLangObjectNull) {
                    androidx.navigation.Navigation.findNavController(callbackArg_0_1).navigate(R.id.action_goToAccountInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
