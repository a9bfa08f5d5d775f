/*
 * Adapts ItemTouchHelper to an adapter through ItemTouchHelperContract. While a row is dragged,
 * each pass over another row is reported as onRowMoved. The start and end of a drag are reported
 * as onRowSelected and onRowClear. The adapter must move its data in onRowMoved, because this
 * callback always answers that the move happened.
 */
package com.si.reach.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.profile.viewHolders.MyProfileSocialMediaHolder

/**
 * Drag to reorder the own profile's social-media tiles. Only MyProfileSocialMediaHolder rows move,
 * and a drag starts from the row's long press (ItemTouchHelper.startDrag), not from the helper's
 * own long-press detection. Nothing is swiped.
 */
class ItemMoveCallback(private val adapter: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * Any other holder gets 0, which allows neither drag nor swipe. The four drag directions let a
     * tile move across a grid as well as along a list, and the swipe flags are 0.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is MyProfileSocialMediaHolder)
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // These are positions inside the bound adapter, which can differ from layout positions
        // while updates are still pending.
        adapter.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells the helper the swap was applied, so it goes on dragging from the
        // target's slot.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The start of a drag arrives with a non-idle state and a holder. The idle call at the end
        // carries a null holder, so the end is reported from clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is MyProfileSocialMediaHolder) {
            adapter.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super resets the row's drag translation and elevation first, so onRowClear sees the row
        // back in place.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is MyProfileSocialMediaHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: MyProfileSocialMediaHolder)
        fun onRowClear(myViewHolder: MyProfileSocialMediaHolder)
    }
}
