/*
 * Shows users in a RecyclerView, each row with a picture, an @username and a full name. In
 * blocking mode, each row also gets an unblock button that sends an unblock request, logs the
 * event and removes the row locally. usersList is what is displayed. allUsersList starts as a copy
 * of the constructor list and is the source that searchUsers filters. After an empty search both
 * fields hold the same list, which the removal code checks for. Row taps report the row's adapter
 * position to the listener.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.ListItemFollowingBinding
import com.si.reach.utils.Constants

class FollowingsAdapter(
    var context: Activity,
    var usersList: ArrayList<UserModel>,
    var recyclerItemClickListener: RecyclerItemClickListener,
    var isBlockingList: Boolean
) :
    RecyclerView.Adapter<FollowingsAdapter.ViewHolder>() {
    /**
     * A separate copy, so removing from or replacing usersList does not change the search source.
     */
    var allUsersList: ArrayList<UserModel> = ArrayList(usersList)
    var relationShipsWebService: RelationShipsWebService = RelationShipsWebService(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemFollowingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_following, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = usersList[position]

        // If the picture fails to load, the default profile drawable is shown instead.
        Glide.with(context)
            .applyDefaultRequestOptions(RequestOptions().error(R.drawable.profile_picture))
            .load(user.profilePicture)
            .into(holder.binding.profileImageView)

        holder.binding.usernameTextView.text = "@" + user.userName
        holder.binding.tvFullName.text = user.name

        if (isBlockingList) {
            holder.binding.unblockButton.setVisibility(View.VISIBLE)
            holder.binding.unblockButton.setOnClickListener {
                // The result of the unblock request is ignored
                relationShipsWebService.userAction(
                    user.id.toString(),
                    Constants.relationActionUnblock
                )
                {
                        responseCode, response ->

                }
                // The unblock is only tracked when the user has a username.
                user.userName?.let { it1 ->
                    AnalyticsManager.trackUserUnBlock(
                        it1
                    )
                }
                usersList.removeAt(position)
                // After an empty search usersList is allUsersList itself, so the removeAt above
                // already removed the user from both.
                if (usersList !== allUsersList) allUsersList.remove(user)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    fun addFollowingList(usersList: ArrayList<UserModel>) {
        this.usersList = usersList
        notifyDataSetChanged()
    }

    /**
     * This clears whichever list is displayed; after an empty search that is allUsersList too.
     */
    fun clearList() {
        usersList.clear()
        notifyDataSetChanged()
    }

    /**
     * Matching is a case-sensitive substring test, and users with no username never match: "an"
     * matches "dan" but not "Andy".
     */
    fun searchUsers(userName: String) {
        usersList =
            if (userName.isEmpty()) allUsersList else allUsersList.filter { it.userName?.contains(userName) == true } as ArrayList<UserModel>
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ListItemFollowingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at tap time, so it reflects the row's current place in the
                // list.
                recyclerItemClickListener.onUserItemClicked(adapterPosition)
            }
        }
    }
}
