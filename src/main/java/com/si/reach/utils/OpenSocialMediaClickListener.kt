/*
 * Turns an item click into opening one fixed social media link.
 */
package com.si.reach.utils

import android.content.Context
import com.si.reach.IRecyclerItemClicked
import com.si.reach.Models.SocialMediaModel

class OpenSocialMediaClickListener(
    private val context: Context,
    private val url: String,
    private val socialMediaModel: SocialMediaModel
) : IRecyclerItemClicked {

    /**
     * The slug argument is ignored. The three-argument Utils.openSocialMedia is called directly,
     * so no confirmation dialog is shown.
     */
    override fun onItemClick(categorySlug: String) {

        Utils.openSocialMedia(context, url, socialMediaModel)
    }
}
