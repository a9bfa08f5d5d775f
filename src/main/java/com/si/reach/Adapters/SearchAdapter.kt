/*
 * Shows user search results, one row per user with a profile picture, a username and a full name.
 * Tapping a row logs a profile click for analytics when the user has a userName. It then passes
 * the user and the row's image view to the listener. Callers replace the results with
 * addSearchList or empty them with clearList. addSearchCategoriesListener must be called before
 * any row is tapped, because reading the lateinit listener earlier throws.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ListItemSearchBinding
import com.si.reach.utils.Utils

class SearchAdapter(var context:Activity,usersList: java.util.ArrayList<UserModel>):RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * init replaces this empty list with the caller's list, so the adapter and the caller share
     * one list object.
     */
    var usersList= ArrayList<UserModel>()
    /**
     * A tap before this is set throws UninitializedPropertyAccessException.
     */
    lateinit var searchCategoriesListener:SearchCategoriesListener
    init {
        this.usersList=usersList
    }
    fun addSearchCategoriesListener(searchCategoriesListener: SearchCategoriesListener){
        this.searchCategoriesListener=searchCategoriesListener

    }
    inner class ViewHolder(var binding: ListItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_search,
            parent,
            false
        )
        return ViewHolder(binding as ListItemSearchBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = usersList.get(position)
        // The image is only loaded when userName is non-null. With a null userName the recycled
        // view shows no image.
        holder.binding.profileImageView.setImageDrawable(null)
        model.userName?.let {
            // The non-null userName is passed to loadImage as its last argument.
            Utils.loadImage(context, model.profilePicture, holder.binding.profileImageView,
                it
            )
        }
        holder.binding.usernameTextView.text=model.userName
        holder.binding.fullnameTextView.text=model.name
        holder.itemView.setOnClickListener {
            // The analytics event records the source "explore-search".
            model.userName?.let { it1 -> AnalyticsManager.trackUserProfileClicks(it1,"explore-search")
            }
            searchCategoriesListener.onUserClicked(model,holder.binding.profileImageView)
        }

    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    /**
     * This swaps in the caller's new list object and binds every row again.
     */
    fun addSearchList(usersList: java.util.ArrayList<UserModel>) {
        this.usersList=usersList
        notifyDataSetChanged()
    }

    fun clearList() {
        // This clears the list object itself, which is the one the caller last passed in, so the
        // caller's copy is emptied too.
        usersList.clear()
        notifyDataSetChanged()
    }


}
