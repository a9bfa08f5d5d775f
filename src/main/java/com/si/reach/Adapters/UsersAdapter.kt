package com.si.reach.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.Models.UserModel
import com.si.reach.databinding.GridItemUserBinding
import com.si.reach.utils.Utils

/**
 * User cards (photo, user name, full name) of a category. The list is the caller's own, so the
 * caller adds pages to it and calls notifyDataSetChanged. A tap reports the position and the photo,
 * whose transition name is the user name, for the shared-element move to the profile.
 */
class UsersAdapter(
    private val context: Context,
    private val usersList: ArrayList<UserModel>,
    private val listener: RecyclerItemClickListener,
    @Suppress("UNUSED_PARAMETER") searchCategoryModel: SearchCategoryModel? = null
) : RecyclerView.Adapter<UsersAdapter.ViewHolder>() {

    class ViewHolder(val binding: GridItemUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GridItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = usersList[position]
        Utils.loadImage(context, user.profilePicture, holder.binding.profileImageView, user.userName ?: "")
        ViewCompat.setTransitionName(holder.binding.profileImageView, user.userName)
        holder.binding.usernameTextView.text = user.userName
        holder.binding.fullnameTextView.text = user.name
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onUserItemClicked(pos, holder.binding.profileImageView)
        }
    }

    override fun getItemCount(): Int = usersList.size
}
