/*
 * Callback contract for taps on social media and game entries in profile lists.
 */
package com.si.reach.profile

import com.si.reach.Models.GameModel
import com.si.reach.Models.SocialMediaModel

interface ViewableRecyclerSocialMediaClickListener {
    fun onSocialMediaClick(socialMedia: SocialMediaModel)
    fun onGameClick(gameModel: GameModel)
}
