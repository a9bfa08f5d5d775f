package com.si.reach.explore

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows may hold an inner list (NestedRecyclerViewViewHolder): the inner list's
 * scroll state is saved, by the holder's id, when its row is recycled, and given back when a row
 * with that id is bound again. Subclasses call super.onBindViewHolder after binding the row.
 */
abstract class NestedRecyclerViewStateRecoverAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    private val scrollStates = HashMap<String, Parcelable?>()

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is NestedRecyclerViewViewHolder) {
            val state = scrollStates[holder.id]
            if (state != null) holder.layoutManager?.onRestoreInstanceState(state)
            else holder.layoutManager?.scrollToPosition(0)
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        if (holder is NestedRecyclerViewViewHolder) {
            scrollStates[holder.id] = holder.layoutManager?.onSaveInstanceState()
        }
    }
}
