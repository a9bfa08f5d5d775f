/*
 * Callback fired on a next click, carrying the integer step value along.
 */
package com.si.reach.Interfaces

interface NextClickListener {

    fun onNextClick(step: Int)
}
