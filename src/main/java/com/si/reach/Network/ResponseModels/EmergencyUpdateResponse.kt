/*
 * Model of a reply whose data object carries an integer updateStatus, defaulting to 0.
 */
package com.si.reach.Network.ResponseModels

class EmergencyUpdateResponse {
    val data : Data? = null
    inner class Data{
        val updateStatus: Int = 0
    }
}
