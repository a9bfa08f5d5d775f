/*
 * Binds a channel row on a profile viewed read-only. customizeSocialMedia fills the shared layout
 * and, outside preview mode, a tap passes the model to onSocialMediaClick.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.profile.SocialMediaUtils
import com.si.reach.profile.ViewableRecyclerSocialMediaClickListener

class SocialMediaHolder(private val binding: ItemProfileSocialChannelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMedia: SocialMediaModel,
        isPreviewMode: Boolean,
        socialMediaClickListener: ViewableRecyclerSocialMediaClickListener
    ) {
        SocialMediaUtils.customizeSocialMedia(binding, socialMedia)
        // isPreviewMode is fixed when the row is bound, so a change of mode takes effect only
        // after the row is bound again.
        binding.root.setOnClickListener { v: View? ->
            if (!isPreviewMode) socialMediaClickListener.onSocialMediaClick(
                socialMedia
            )
        }
    }
}
