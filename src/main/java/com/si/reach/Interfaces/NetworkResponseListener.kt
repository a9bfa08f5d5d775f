/*
 * Callback passing a single integer result from a network operation to listeners.
 */
package com.si.reach.Interfaces

interface NetworkResponseListener {

    fun getResult(result : Int)
}
