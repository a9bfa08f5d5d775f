/*
 * Callback contract telling a listener a social entry was added or edited.
 */
package com.si.reach.Interfaces

interface AddNewSocialEntry {

    fun onAddedNewSocialEntry()
    fun onEditSocialEntry()

}
