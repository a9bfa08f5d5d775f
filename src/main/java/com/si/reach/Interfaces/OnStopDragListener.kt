/*
 * Single-method callback telling its implementer that a drag has just stopped.
 */
package com.si.reach.Interfaces

interface OnStopDragListener {

    fun onStopDrag()
}
