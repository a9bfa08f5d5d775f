/*
 * Feeds user cards from a list that only grows. addUsers appends users and announces just the new
 * range, and onBindViewHolder fills each card from the user at its position. The category argument
 * is accepted but never stored.
 */
package com.si.reach.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.UserModel
import com.si.reach.databinding.GridItemUserBinding
import com.si.reach.utils.Utils

/**
 * One explore carousel: the user cards (photo, user name, full name) of a category. A tap is
 * tracked and handed to the listener with the photo, whose transition name is the user name.
 */
class HomeUsersAdapter(
    private val context: Context,
    private val listener: SearchCategoriesListener,
    @Suppress("UNUSED_PARAMETER") category: Content.Category
) : RecyclerView.Adapter<HomeUsersAdapter.ViewHolder>() {

    /**
     * addUsers is the only writer, so existing positions keep their users between notifications.
     */
    private val users = ArrayList<UserModel>()

    class ViewHolder(val binding: GridItemUserBinding) : RecyclerView.ViewHolder(binding.root)

    fun addUsers(list: ArrayList<UserModel>) {
        // The old size is the first new position: with 4 users and 3 added,
        // notifyItemRangeInserted(4, 3) covers positions 4 to 6 only, and an empty list notifies a
        // range of length zero.
        val start = users.size
        users.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GridItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        // Utils.loadImage gets an empty string in place of a null user name.
        Utils.loadImage(context, user.profilePicture, holder.binding.profileImageView, user.userName ?: "")
        // A null user name leaves the photo with no transition name.
        ViewCompat.setTransitionName(holder.binding.profileImageView, user.userName)
        holder.binding.usernameTextView.text = user.userName
        holder.binding.fullnameTextView.text = user.name
        // The listener is set again on each bind, so a recycled holder reports the user now at
        // this position, not the one it showed before.
        holder.itemView.setOnClickListener {
            // Tracking is skipped for a user without a name, but the click still reaches the
            // listener.
            user.userName?.let { AnalyticsManager.trackUserProfileClicks(it, "explore") }
            listener.onUserClicked(user, holder.binding.profileImageView)
        }
    }

    override fun getItemCount(): Int = users.size
}
