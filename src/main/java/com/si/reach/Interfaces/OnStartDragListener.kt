/*
 * Contract for drag start and stop on RecyclerView items, plus position clicks.
 */
package com.si.reach.Interfaces

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
    fun onStopDrag()
    fun onItemClicked(pos: Int)
}
