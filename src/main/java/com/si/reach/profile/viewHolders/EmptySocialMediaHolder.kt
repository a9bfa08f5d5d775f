/*
 * Binds a channel slot the user has not filled in. It uses the same layout and the same
 * edit-on-tap behaviour as the editable channel row, but shows the background and logo in
 * monochrome.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.profile.EditableRecyclerSocialMediaClickListener
import com.si.reach.profile.SocialMediaUtils
import com.si.reach.utils.ViewsUtils

class EmptySocialMediaHolder(private val binding: ItemProfileSocialChannelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMedia: SocialMediaModel,
        socialMediaClickListener: EditableRecyclerSocialMediaClickListener,
        position: Int
    ) {

        SocialMediaUtils.customizeSocialMedia(binding, socialMedia)
        // The filters run after customizeSocialMedia, so they act on the background and logo that
        // call has just set.
        ViewsUtils.applyMonochromeFilterBG(binding.clSocial)
        ViewsUtils.applyMonochromeFilter(binding.logoImageView)
        binding.root.setOnClickListener { v: View? ->
            socialMediaClickListener.onEditSocialMediaClick(
                socialMedia, position
            )
        }
    }
}
