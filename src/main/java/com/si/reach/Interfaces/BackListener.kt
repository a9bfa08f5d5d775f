/*
 * Callback for a back action, carrying an integer step value.
 */
package com.si.reach.Interfaces

interface BackListener {

    fun onBack(step : Int)
}
