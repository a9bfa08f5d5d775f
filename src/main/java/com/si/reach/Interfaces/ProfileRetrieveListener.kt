/*
 * Argument-free callback telling its implementer that a profile has been retrieved.
 */
package com.si.reach.Interfaces

interface ProfileRetrieveListener {

    fun onProfileRetrieved()
}
