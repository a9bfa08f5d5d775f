/*
 * Callbacks from social media rows: open an account, add a platform, or edit one.
 */
package com.si.reach.profile

import com.si.reach.Models.SocialMediaModel

interface EditableRecyclerSocialMediaClickListener {
    fun onSocialMediaClick(socialMedia: SocialMediaModel)
    fun onAddNewSocialMedia()
    fun onEditSocialMediaClick(socialMedia: SocialMediaModel, position: Int)
}
