/*
 * Contract for a view holder to react to selection and later clearing.
 */
package com.si.reach.Interfaces

interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
