/*
 * Binds the login screen. The public constructor uses mapBindings to gather the scrolling root and
 * nine views with ids into a 10-slot array, reorders those slots into the parent's fields, and
 * then marks the binding dirty. The binding tracks no variables or observed fields. Its only state
 * is the dirty-flag word, guarded by this object's lock: invalidateAll sets the flag and schedules
 * a pass, and executeBindings clears it. hasPendingBindings reports true in between.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.si.reach.R;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine ids take slots 1 to 9 after the root's slot 0, so mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_language, 1);
        sViewsWithIds.put(R.id.tv_skip_login, 2);
        sViewsWithIds.put(R.id.et_user_name_splash, 3);
        sViewsWithIds.put(R.id.et_password_splash, 4);
        sViewsWithIds.put(R.id.tv_forgot_password_splash, 5);
        sViewsWithIds.put(R.id.tv_login_done, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_phone_login, 8);
        sViewsWithIds.put(R.id.tv_sign_up, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order: slot 4 (et_password_splash) comes
        // first, slot 3 (et_user_name_splash) next, and slot 2 (tv_skip_login) last.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        // The root is a ScrollView in slot 0.
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout marker tag so that setRootTag can record this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It turns the all-ones starting flag into 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the pass does not hold this object's monitor.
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
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
