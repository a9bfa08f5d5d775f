/*
 * Contract for an adapter to handle item moves and dismissals; moves return Boolean.
 */
package com.si.reach.Interfaces

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition : Int, toPosition : Int) : Boolean
    fun onItemDismiss(position : Int)
}
