/*
 * Supplies the cells of a grid of social platform entries, inflating a fresh grid_item_social
 * binding for each position and filling it according to two flags set through the secondary
 * constructor. Each cell takes one of three forms: a "promote here" cell, a game cell for entries
 * whose id is -1, or a platform logo cell. A logo cell is drawn greyed out by a monochrome filter
 * when the entry is not added and the grid shows the viewer's own profile. Logos are loaded with
 * Glide through the stored Activity.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.si.reach.Models.SocialMediaModel
import com.si.reach.R
import com.si.reach.databinding.GridItemSocialBinding
import com.si.reach.utils.ViewsUtils

class SocialPlatformAdapter(context: Activity, reviewObjects: List<SocialMediaModel>) :
    ArrayAdapter<SocialMediaModel>(context, 0, reviewObjects) {
    // Named apart from ArrayAdapter's own context getter; the setter keeps the public setContext name
    @set:JvmName("setContext")
    var activity: Activity = context
    /**
     * When true, the last position becomes the promote cell whatever model sits there.
     */
    var isProfileAds = false
    /**
     * When true, logos of entries that are not added keep their colour instead of being greyed
     * out.
     */
    var isAnotherProfile = false

    constructor(
        context: Activity,
        reviewObjects: List<SocialMediaModel>,
        isProfileAds: Boolean, isAnotherProfile: Boolean
    ) : this(context, reviewObjects) {
        // The primary constructor runs first, so the list and activity are set before the flags
        // are stored.
        this.isProfileAds = isProfileAds
        this.isAnotherProfile = isAnotherProfile
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val socialCenter = getItem(position)
        val socialViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.grid_item_social, parent, false
        )
        val binding = socialViewBinding as GridItemSocialBinding

        // With five items and isProfileAds true, position 4 (count - 1) shows the promote views
        // and hides the logo and multi-account indicator.
        if (isProfileAds && position == count - 1) {
            binding.ivPromote.visibility = View.VISIBLE
            binding.tvPromoteHere.visibility = View.VISIBLE
            binding.logoImageView.visibility = View.GONE
            binding.ivMultiAccountsIndicator.visibility = View.GONE
        } else if (socialCenter?.id != null && socialCenter.id == -1) {
            // Only a game model of type 2 has its own logo loaded; any other type, or a missing
            // game model, shows the ic_game drawable.
            val builder =
                if (socialCenter?.gameModel != null && socialCenter?.gameModel?.type != null && socialCenter!!.gameModel!!.type == 2) Glide.with(
                    activity
                ).load(socialCenter?.gameModel?.logo) else Glide.with(activity).load(
                    R.drawable.ic_game
                )
            builder.into(binding.logoImageView)
        } else {
            // The indicator needs a non-null usersocialaccounts and more than one entry in
            // socialAccounts; with exactly one account it keeps the layout's default visibility.
            if (socialCenter?.usersocialaccounts != null && (socialCenter?.socialAccounts ?: listOf()).size > 1) {
                binding.ivMultiAccountsIndicator.visibility = View.VISIBLE
            }
            // The entry is greyed out only when isAdded is not true (false or null) and
            // isAnotherProfile is false.
            if ((socialCenter?.isAdded != true && !isAnotherProfile)) {
                try {
                    Glide.with(activity).load(socialCenter?.logo)
                        .error(R.drawable.ic_placeholder_image_24).into(
                            binding.logoImageView
                        )
                    // The filter is applied to the view right after the load starts; if either
                    // step throws, the trace is printed and the cell is still returned.
                    ViewsUtils.applyMonochromeFilter(binding.logoImageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Glide.with(activity)
                    .load(socialCenter?.logo)
                    .error(R.drawable.ic_placeholder_image_24)
                    .into(
                        binding.logoImageView
                    )
            }
        }
        return binding.root
    }
}
