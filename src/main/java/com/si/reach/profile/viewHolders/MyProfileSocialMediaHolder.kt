/*
 * Binds a channel row on the user's own profile, where rows open on tap and can be reordered by
 * dragging after a long press.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Interfaces.OnStartDragListener
import com.si.reach.Models.SocialMediaModel
import com.si.reach.databinding.ItemProfileSocialChannelBinding
import com.si.reach.profile.EditableRecyclerSocialMediaClickListener
import com.si.reach.profile.SocialMediaUtils

class MyProfileSocialMediaHolder(private val binding: ItemProfileSocialChannelBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMedia: SocialMediaModel,
        isPreviewMode: Boolean,
        socialMediaClickListener: EditableRecyclerSocialMediaClickListener,
        dragListener: OnStartDragListener
    ) {
        SocialMediaUtils.customizeSocialMedia(binding, socialMedia)
        // In preview mode both tap and long press are ignored, so the row is a static view of the
        // profile.
        binding.root.setOnClickListener { v: View? ->
            if (!isPreviewMode) socialMediaClickListener.onSocialMediaClick(
                socialMedia
            )
        }
        binding.root.setOnLongClickListener { v: View? ->
            if (!isPreviewMode) dragListener.onStartDrag(this)
            // Returning false leaves the long click unconsumed; the drag itself starts through
            // dragListener with this holder.
            false
        }
    }
}
