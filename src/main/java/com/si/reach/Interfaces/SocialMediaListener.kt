/*
 * Callbacks around social accounts: a request to add more, an account added, edited or with
 * properties edited, a deletion identified by an integer, and a retrieved user with platform and
 * ad lists.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel

import java.util.ArrayList

interface SocialMediaListener {

    fun onAddMoreSocialClicked()
    fun onSocialMediaAdded(socialAccountModel: SocialAccountModel?)
    /**
     * All three arguments are nullable, so implementers must handle a missing user or list.
     */
    fun onSocialMediaListRetrieved(userModel: UserModel?, socialPlatformsList: ArrayList<SocialMediaModel>?, profileAdsList: ArrayList<SocialMediaModel>?)
    fun onSocialMediaEdited(socialAccountModel: SocialAccountModel?)
    fun onSocialMediaDeleted(current: Int)
    fun onPropertiesEdited(socialAccountModel: SocialAccountModel?)
}
