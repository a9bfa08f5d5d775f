/*
 * Callbacks that report edits to a profile's bio, full name, background, text color and picture;
 * onProfilePicChanged passes no value.
 */
package com.si.reach.profile

import com.si.reach.Models.Background

interface ProfileEditingListeners {
    fun onBioChanged(bio: String?)
    fun onFullNameChanged(name: String?)
    fun onBackgroundChanged(background: Background?)
    fun onTextColorChanged(textColor: String?)
    fun onProfilePicChanged()
}
