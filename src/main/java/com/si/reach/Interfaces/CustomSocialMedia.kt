/*
 * Callback receiving a possibly null SocialMediaModel when social media is added.
 */
package com.si.reach.Interfaces

import com.si.reach.Models.SocialMediaModel

interface CustomSocialMedia {

    fun onSocialMediaAdded(socialMediaModel: SocialMediaModel?)
}
