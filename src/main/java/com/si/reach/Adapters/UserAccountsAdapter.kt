/*
 * Lists user accounts, each with a profile picture, "@"-prefixed user name and display name, and
 * marks with a tick the account whose id matches the user stored in SharedPrefManager. Each row
 * passes its adapter position to the RecyclerItemClickListener when tapped. The stored user is
 * read on every bind, so after it changes, calling notifyDataSetChanged moves the tick.
 */
package com.si.reach.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ListItemUserAccountBinding
import com.si.reach.utils.SharedPrefManager

class UserAccountsAdapter(
    var context: Context,
    usersList: ArrayList<UserModel>,
    var recyclerItemClickListener: RecyclerItemClickListener,
) : RecyclerView.Adapter<UserAccountsAdapter.ViewHolder>() {
    /**
     * The empty list created here is replaced in init by the constructor's list, and the adapter
     * then shares that reference with the caller.
     */
    var usersList = ArrayList<UserModel>()
    var userPref: SharedPrefManager


    init {
      this.usersList=usersList
        // The preference manager is fetched once; userData is read from it for each bound row.
        userPref = SharedPrefManager.getInstance(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_user_account, parent, false
        )
        return ViewHolder(binding as ListItemUserAccountBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = usersList[position] as UserModel

        // A failed or missing picture shows the profile_picture drawable.
        Glide.with(context)
            .applyDefaultRequestOptions(RequestOptions().error(R.drawable.profile_picture))
            .load(user.profilePicture)
            .into(holder.binding.profileImageView)
        // A user name "sam" is shown as "@sam".
        holder.binding.usernameTextView.text = "@" + user.userName
        holder.binding.tvName.text = user.name

        // Both branches set the image and the background, so a recycled row never keeps the tick
        // of the account it showed before.
        if (user.id == userPref.userData.id){
            holder.binding.ivSelectedAccount.setImageDrawable(context.resources.getDrawable(R.drawable.ic_done))
            holder.binding.ivSelectedAccount.background = context.resources.getDrawable(R.drawable.bg_accept_oval)
        } else {
            holder.binding.ivSelectedAccount.setImageDrawable(null)
            holder.binding.ivSelectedAccount.background = context.resources.getDrawable(R.drawable.bg_circle)
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    inner class ViewHolder(binding: ListItemUserAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding = binding

        init {
            // The listener gets the row's current adapter position rather than the UserModel.
            itemView.setOnClickListener {
                recyclerItemClickListener.onUserItemClicked(adapterPosition)
            }
        }
    }
}
