/*
 * Binds the row for adding a social-media channel: a tap anywhere on it calls onAddNewSocialMedia
 * on the given listener, and the holder sets no other content.
 */
package com.si.reach.profile.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.databinding.ItemAddSocialMediaBinding
import com.si.reach.profile.EditableRecyclerSocialMediaClickListener

class AddSocialMediaHolder(private val binding: ItemAddSocialMediaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        socialMediaClickListener: EditableRecyclerSocialMediaClickListener
    ) {
        binding.root.setOnClickListener { v: View? ->
            socialMediaClickListener.onAddNewSocialMedia()
        }
    }
}
