/*
 * Binds the leaderboard screen layout. The public constructor walks the inflated view tree once,
 * collecting the root and twenty-four views with ids into a 25-slot array, and hands those views
 * to the parent class's fields. No layout variables or observed fields are tracked, so the only
 * shared state is the dirty-flag word, guarded by this object's monitor. The constructor ends with
 * invalidateAll, which marks the binding dirty and schedules a rebind. The later executeBindings
 * pass just clears the flag, after which hasPendingBindings reports false.
 */
package com.si.reach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.si.reach.R;

/**
 * executeBindings writes nothing to the views, so a bind pass only resets the dirty flag.
 */
public class ActivityLeadershipBoardBindingImpl extends ActivityLeadershipBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 24 and the array built by mapBindings needs 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.iv_subscribe, 3);
        sViewsWithIds.put(R.id.iv_ad_banner, 4);
        sViewsWithIds.put(R.id.tv_player_name, 5);
        sViewsWithIds.put(R.id.lbl_lives, 6);
        sViewsWithIds.put(R.id.tv_lives, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_players_count, 9);
        sViewsWithIds.put(R.id.tv_lbl_till_start, 10);
        sViewsWithIds.put(R.id.tv_timer_days, 11);
        sViewsWithIds.put(R.id.lbl_timer_days, 12);
        sViewsWithIds.put(R.id.tv_timer_hours, 13);
        sViewsWithIds.put(R.id.lbl_timer_hours, 14);
        sViewsWithIds.put(R.id.tv_timer_minutes, 15);
        sViewsWithIds.put(R.id.lbl_timer_minutes, 16);
        sViewsWithIds.put(R.id.tv_timer_seconds, 17);
        sViewsWithIds.put(R.id.lbl_timer_seconds, 18);
        sViewsWithIds.put(R.id.tv_play, 19);
        sViewsWithIds.put(R.id.tv_practice, 20);
        sViewsWithIds.put(R.id.tv_rules, 21);
        sViewsWithIds.put(R.id.rv_prizes, 22);
        sViewsWithIds.put(R.id.rv_leaderboard, 23);
        sViewsWithIds.put(R.id.loader, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityLeadershipBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field is set because its array feeds the private
        // constructor. The 25 must stay one more than the highest slot in sViewsWithIds, or the
        // highest ids would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLeadershipBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their view types and passed in the parent constructor's parameter
        // order, not slot order: slot 4 (iv_ad_banner) comes first and slot 1 (iv_close) second.
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (ProgressBar) bindings[24]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            );
        // The root view always sits in slot 0.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left on it for binding lookup.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled first pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the clear in executeBindings. Only bit 0x1 is used
        // because there are no variables to track separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the pass never holds this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the views keep whatever the app code has set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
