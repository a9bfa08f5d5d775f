/*
 * Binds a profile-list row that shows another user's cover, picture and name, and opens that
 * user's profile on tap. bind first clears any Glide request and view content left from the row's
 * earlier use. If the model has a user, it loads the cover through Glide with bg_game as both
 * placeholder and error image. It hands the picture to Utils.loadImage only when a name is
 * present, and sets a click listener that logs an analytics event and then opens the profile.
 */
package com.si.reach.profile.viewHolders

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.si.reach.AnalyticsManager
import com.si.reach.Models.SocialMediaModel
import com.si.reach.R
import com.si.reach.databinding.ItemProfileAdBinding
import com.si.reach.utils.Utils

class AdHolder(private val binding: ItemProfileAdBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        context: Context,
        socialMedia: SocialMediaModel,
    ) {
        // Every view is reset first, so a null user shows the bg_game cover and no picture, name or
        // click listener.
        Glide.with(context).clear(binding.ivUserCover)
        binding.ivUserCover.setImageResource(R.drawable.bg_game)
        Glide.with(context).clear(binding.profileImageView)
        binding.profileImageView.setImageDrawable(null)
        binding.tvName.text = null
        itemView.setOnClickListener(null)
        socialMedia.user?.let { user ->
            user.coverPhoto?.let {
                Glide.with(context)
                    .load(it)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.bg_game)
                            .error(R.drawable.bg_game)
                    )
                    .listener(object :
                        RequestListener<Drawable?> {
                        // Both callbacks return false, so Glide still places the loaded drawable,
                        // or the bg_game error drawable, into ivUserCover itself.
                        override fun onResourceReady(
                            dr: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.ivUserCover.invalidate()
                            val d: BitmapDrawable? =
                                dr as? BitmapDrawable
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(binding.ivUserCover)
            }
            // The picture loads only when the user has a name, which is passed to Utils.loadImage
            // with it; a user without a name keeps the empty image view set above.
            socialMedia.user!!.name?.let {
                Utils.loadImage(
                    context,
                    socialMedia.user!!.profilePicture, binding.profileImageView, it
                )
            }

            binding.tvName.text = socialMedia.user!!.name
            // The click is tracked only when a userName exists, but the profile opens either way.
            itemView.setOnClickListener { view: View? ->
                socialMedia.user!!.userName?.let {
                    AnalyticsManager.trackUserProfileClicks(
                        it,
                        "user-profile"
                    )
                }
                Utils.openUserProfile(context, socialMedia.user)
            }
        }
    }
}
