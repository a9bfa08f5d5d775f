/*
 * Binds the add-social dialog layout into ten slots. A static table gives the nine id-tagged views
 * slots 1 to 9, and mapBindings fills those plus slot 0 with the root RelativeLayout. The
 * constructor casts each slot into a superclass field and then marks the binding dirty. Later
 * passes only clear the flag.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.si.reach.R;
import com.si.reach.profile.SocialMediaPropertiesComponent;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class DialogAddSocialBindingImpl extends DialogAddSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order here fixes the slot numbers; for example, add is slot 1 and
        // social_media_properties_component is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.logo_image_view, 3);
        sViewsWithIds.put(R.id.tv_social_media_name, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.rv_social_accounts, 6);
        sViewsWithIds.put(R.id.add_more_account_separator, 7);
        sViewsWithIds.put(R.id.fab_add_more_account, 8);
        sViewsWithIds.put(R.id.social_media_properties_component, 9);
    }

    public DialogAddSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus ids 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order. add (slot 1) comes first, then the separator
        // from slot 7, which is cast only to View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (FloatingActionButton) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (SocialMediaPropertiesComponent) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // rlDialog is the root from slot 0, and its lookup tag is cleared before setRootTag ties
        // the root view to this binding.
        this.rlDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag rather than ORing into it, so the flag is exactly 0x1 after each
                // call.
                mDirtyFlags = 0x1L;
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
        // Any id reports success and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass moves the flag from 0x1 back to 0, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
