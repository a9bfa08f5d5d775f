/*
 * Binds one of the user's own social-media channels in an editable list.
 * SocialMediaUtils.customizeSocialMedia fills the shared channel layout from the model, and a tap
 * passes the model and its position to onEditSocialMediaClick.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.profile.EditableRecyclerSocialMediaClickListener
import com.si.reach.profile.SocialMediaUtils

class EditableSocialMediaHolder(private val binding: ItemProfileSocialChannelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMedia: SocialMediaModel,
        socialMediaClickListener: EditableRecyclerSocialMediaClickListener,
        position: Int
    ) {
        SocialMediaUtils.customizeSocialMedia(binding, socialMedia)
        // The position comes from this bind call, so a tap reports the index the row had when it
        // was last bound.
        binding.root.setOnClickListener { v: View? ->
            socialMediaClickListener.onEditSocialMediaClick(
                socialMedia, position
            )
        }
    }
}
