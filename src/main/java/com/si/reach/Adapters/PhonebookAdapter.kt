/*
 * Shows phone contacts in a list, with a different row for each kind of contact. A contact with a
 * nonzero id is a registered user and gets a reach button; any other contact gets an invite icon.
 * The binding step reads the contact's relationOutgoingStatus, sets the button's look and stores
 * the matching action in reachUserAction. The button's click handler later reads that stored
 * action. When the server replies with a status, the status is written back to the model and all
 * rows are bound again, so the button's look and next action follow the server's answer.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.ListItemPhonebookBinding
import com.si.reach.utils.Constants
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

/**
 * The adapter keeps the caller's list object, so any outside change to that list needs a notify
 * call before it shows on screen.
 */
class PhonebookAdapter(var context: Activity, var usersList: ArrayList<UserModel>)
    : RecyclerView.Adapter<PhonebookAdapter.ViewHolder>(){

    /**
     * Only the invite click uses this, to read the current user's userName.
     */
    private  val userPref=  SharedPrefManager.getInstance(context)
    /**
     * All rows share one web service instance.
     */
    private val relationShipsWebService = RelationShipsWebService(context)

    inner class ViewHolder(var binding: ListItemPhonebookBinding) : RecyclerView.ViewHolder(binding.root) {
        // Captured once, when the view is inflated and before any binding has changed it, so a
        // recycled button can be put back to its layout look.
        val defaultBackground = binding.btnReach.background
        val defaultText = binding.btnReach.text
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_phonebook,
            parent,
            false
        )
        // The cast holds because list_item_phonebook is the layout this binding class comes from.
        return ViewHolder(binding as ListItemPhonebookBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = usersList.get(position)
        holder.binding.tvUserName.text = model.name
        holder.binding.tvUserPhone.text = model.phone
        // An id of 0 marks a contact that has no account, and this decides between the reach row
        // and the invite row.
        if (model.id != 0) {
            holder.binding.ivInvite.visibility = View.GONE
            // Visibility is set in both branches because a holder can be recycled between
            // registered and invite rows.
            holder.binding.btnReach.visibility=View.VISIBLE
            // The button starts from its layout look; these three statuses change it and
            // reachUserAction. Any other status gets the follow action.
            holder.binding.btnReach.background=holder.defaultBackground
            holder.binding.btnReach.text=holder.defaultText
            if( model.relationOutgoingStatus==Constants.RELATIONSHIP_FOLLOW){
                // A followed user gets the reached background and no text.
                holder.binding.btnReach.background=context.resources.getDrawable(R.drawable.reached_background)
                holder.binding.btnReach.text=""
                model.reachUserAction=Constants.relationActionUnfollow
            }else if(model.relationOutgoingStatus==Constants.RELATIONSHIP_REQUEST){
                // A pending request keeps the default background and only changes the label.
                holder.binding.btnReach.text=context.resources.getString(R.string.requested)
                model.reachUserAction=Constants.relationActionUnfollow
            }else if( model.relationOutgoingStatus==Constants.RELATIONSHIP_BLOCK){
                holder.binding.btnReach.text=context.resources.getString(R.string.unblock)
                model.reachUserAction=Constants.relationActionUnblock
            }else{
                model.reachUserAction=Constants.relationActionFollow
            }
            // Sends the model's reachUserAction. The reply's status is stored and the row bound
            // again, which sets its look and next action.
            holder.binding.btnReach.setOnClickListener {
                // Both branches send the action that the last bind stored, so a click always
                // matches what the button shows.
                if(model.reachUserAction==Constants.relationActionFollow) {
                    relationShipsWebService.userAction(model.id.toString(),
                        Constants.relationActionFollow){success, error ->
                        if (success != null) {
                            // When success is null the model and button stay as they were, and the
                            // error is not used.
                            model.relationOutgoingStatus = success
                            // This binds every row again, not only the clicked one.
                            notifyDataSetChanged()
                        }
                    }

                }else {
                    relationShipsWebService.userAction(model.id.toString(),
                        model.reachUserAction){success, error ->
                        if (success != null) {
                            model.relationOutgoingStatus = success
                            notifyDataSetChanged()
                        }
                    }
                }
            }

        } else {
            holder.binding.ivInvite.visibility = View.VISIBLE
            holder.binding.btnReach.visibility=View.GONE
            holder.binding.ivInvite.setOnClickListener {
                // The invite text is the invite_url string with the current user's userName
                // appended, for example the URL followed by "sam".
                Utils.inviteUser(context,model.phone,
                    context.resources.getString(R.string.invite_url)+userPref.userData.userName)
            }
        }
    }

    override fun getItemCount(): Int {
        return usersList.size
    }



}
