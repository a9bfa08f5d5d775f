/*
 * Binds a game entry in a profile's channel list, using the shared channel layout filled by
 * SocialMediaUtils.customizeGame.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.profile.SocialMediaUtils
import com.si.reach.profile.ViewableRecyclerSocialMediaClickListener

class GameHolder(private val binding: ItemProfileSocialChannelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMedia: SocialMediaModel,
        socialMediaClickListener: ViewableRecyclerSocialMediaClickListener
    ) {
        SocialMediaUtils.customizeGame(binding, socialMedia)
        // A tap reaches onGameClick only when the model has a gameModel; otherwise the click does
        // nothing.
        binding.root.setOnClickListener { view: View? ->
            socialMedia.gameModel?.let {
                socialMediaClickListener.onGameClick(
                    it
                )
            }
        }
    }
}
