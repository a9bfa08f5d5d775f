/*
 * Shows a list of users as follower rows, each with a profile picture, an "@" handle, a full name
 * and a follow button, plus accept and ignore controls for new follow requests. onBindViewHolder
 * fills each row and wires the follow button to RelationShipsWebService.userAction, sending the
 * model's current reachUserAction. The reply then updates both the button and the model. Each bind
 * ends by restyling the button from the stored relationOutgoingStatus. Accepting a request opens a
 * dialog that either approves at once or starts AddSocialAccountsActivity for a result.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.si.reach.Activities.AddSocialAccountsActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.ListItemFollowerBinding
import com.si.reach.utils.Constants
import com.si.reach.utils.SharedPrefManager

import java.util.ArrayList

/**
 * context must be an Activity because the custom-privacy path calls startActivityForResult on it.
 * usersList is a var because addFollowersList swaps in a new list.
 */
class FollowersAdapter (var context : Activity, var usersList : ArrayList<UserModel>,
    var recyclerItemClickListener: RecyclerItemClickListener)

    : RecyclerView.Adapter<FollowersAdapter.ViewHolder>() , RelationshipsListener, UsersListener {
    /**
     * Holds the signed-in user's data; onBindViewHolder reads userData.id from it to hide the
     * follow button on the user's own row.
     */
    lateinit var userPref: SharedPrefManager
    /**
     * The result of the AddSocialAccountsActivity launch is delivered to the hosting Activity's
     * onActivityResult under this code, not to this adapter.
     */
    private val SELECT_SOCIALS_REQUEST_CODE = 8

    /**
     * Built while the adapter is constructed, with the adapter passed as both listener arguments;
     * the replies used below arrive through the lambda given to each userAction call.
     */
    var relationShipsWebService : RelationShipsWebService =
        RelationShipsWebService(context, this, this)

    init {
        userPref = SharedPrefManager.getInstance(context)
    }
    override fun onUserListRetrieved(usersList: ArrayList<UserModel>?) {
    }

    override fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?) {
    }

    override fun onAdsListRetrieved(adsList: ArrayList<AdModel>?) {
    }

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {

    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        val binding : ListItemFollowerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_follower,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is in 0 until usersList.size, as reported by getItemCount.
        val model = usersList.get(position)

        // applyDefaultRequestOptions changes the RequestManager returned for this context, so the
        // profile_picture error drawable is the default for its later loads and is shown when this
        // load fails.
        Glide.with(context).applyDefaultRequestOptions(
            RequestOptions()
                .error(R.drawable.profile_picture))
            .load(model.profilePicture)
            .into(holder.binding.profileImageView)

        // For userName "ana" this shows "@ana"; a null userName gives "@null" through string
        // concatenation.
        holder.binding.usernameTextView.text = "@"+model.userName
        holder.binding.tvFullName.setText(model.name)


        if (model.id.equals(userPref.userData.id)){
            holder.binding.followButton.visibility = View.GONE
        } else {
            holder.binding.followButton.visibility = View.VISIBLE
            // The listener reads model.reachUserAction when the click happens, not when the row is
            // bound, so the last bind or server reply decides which action is sent.
            holder.binding.followButton.setOnClickListener {
                relationShipsWebService.userAction(model.id.toString(), model.reachUserAction) { updatedReachUserAction, relationFollowers ->

                    // The holder may have been rebound to another user before the reply arrived.
                    val isBound = usersList.getOrNull(holder.adapterPosition) === model
                    // A null reply leaves both the button and the model unchanged.
                    if (updatedReachUserAction != null) {

                        // Each branch restyles the button only while the holder still shows this
                        // model, but always updates model.reachUserAction and analytics, because
                        // the model outlives the recycled view.
                        if (updatedReachUserAction.equals(Constants.RELATIONSHIP_FOLLOW)) {
                            if (isBound) {
                                holder.binding.followButton.background =
                                    context.resources.getDrawable(R.drawable.bg_button_blue)
                                holder.binding.followButton.text =
                                    context.resources.getString(R.string.lbl_reached)
                                holder.binding.followButton.setTextColor(ContextCompat.getColor(context, R.color.whitee))
                            }
                            // After a follow, the next click sends the unfollow action.
                            model.reachUserAction = Constants.relationActionUnfollow
                            val userName = model.userName
                            if (userName != null) {
                                AnalyticsManager.trackUserFollow(userName);
                            }
                        } else if (updatedReachUserAction.equals(Constants.RELATIONSHIP_REQUEST)) {
                            if (isBound) {
                                holder.binding.followButton.text =
                                    context.resources.getString(R.string.requested)
                                holder.binding.followButton.background =
                                    context.resources.getDrawable(R.drawable.bg_button_rectangle)
                                holder.binding.followButton.setTextColor(context.resources.getColor(R.color.green))
                            }
                            // A pending request also sets unfollow as the next action, so a second
                            // click sends unfollow.
                            model.reachUserAction = Constants.relationActionUnfollow
                            val userName = model.userName
                            if (userName != null) {
                                AnalyticsManager.trackUserFollow(userName);
                            }
                        } else if (updatedReachUserAction.equals(Constants.RELATIONSHIP_BLOCK)) {
                            if (isBound) {
                                holder.binding.followButton.text =
                                    context.resources.getString(R.string.unblock)
                            }
                            // After a block, the next click sends the unblock action.
                            model.reachUserAction = Constants.relationActionUnblock
                            val userName = model.userName
                            if (userName != null) {
                                AnalyticsManager.trackUserBlock(userName);
                            }
                        } else if (updatedReachUserAction.equals(Constants.RELATIONSHIP_NONE)) {
                            // Only the text and its colour go back to the follow look; the
                            // background keeps whatever drawable it had.
                            if (isBound) {
                                holder.binding.followButton.text =
                                    context.resources.getString(R.string.lbl_reach)
                                holder.binding.followButton.setTextColor(context.resources.getColor(R.color.color_black))
                            }
                            model.reachUserAction = Constants.relationActionFollow
                            val userName = model.userName
                            if (userName != null) {
                                AnalyticsManager.trackUserUnReach(userName);
                            }
                        }
                    }
                }
            }
        }
        // The controls are hidden in the else branch as well, because a reused holder may still
        // show them from an earlier request row.
        if (model.isNewRequest){
            setFollowRequestViewsVisibility(holder, View.VISIBLE)
            // Accepting does not call the server directly; showPrivacyDialog chooses between
            // approving at once and choosing social accounts.
            holder.binding.acceptFollowImageView.setOnClickListener {
                showPrivacyDialog(holder, model)
            }
            holder.binding.ignoreFollowImageView.setOnClickListener {
                // The reply maps FOLLOW, REQUEST and BLOCK the same way as the follow button, but
                // there is no RELATIONSHIP_NONE branch and no check that the holder still shows
                // this model.
                relationShipsWebService.userAction(model.id.toString(),
                    Constants.relationActionIgnore) { updatedReachUserAction, relationFollowers ->

                    if (updatedReachUserAction != null) {

                        if(updatedReachUserAction.equals(Constants.RELATIONSHIP_FOLLOW)){
                            holder.binding.followButton.background = context.resources.getDrawable(
                                R.drawable.bg_button_blue
                            )
                            holder.binding.followButton.text =
                                context.resources.getString(R.string.lbl_reached)
                            holder.binding.followButton.setTextColor(ContextCompat.getColor(context, R.color.whitee))
                            model.reachUserAction = Constants.relationActionUnfollow
                        } else if(updatedReachUserAction.equals(Constants.RELATIONSHIP_REQUEST)){
                            holder.binding.followButton.text = context.resources.getString(R.string.requested)
                            holder.binding.followButton.background = context.resources.getDrawable(
                                R.drawable.bg_button_rectangle
                            )
                            holder.binding.followButton.setTextColor(context.resources.getColor(R.color.color_black))
                            // This second call overrides the one before it, so the text ends up
                            // green.
                            holder.binding.followButton.setTextColor(ContextCompat.getColor(context, R.color.green));
                            model.reachUserAction = Constants.relationActionUnfollow
                        } else if(updatedReachUserAction.equals(Constants.RELATIONSHIP_BLOCK)){
                            holder.binding.followButton.text = context.resources.getString(R.string.unblock)
                            model.reachUserAction = Constants.relationActionUnblock
                        }
                    }
                }
                // Runs right after the request is sent, so the controls disappear before any reply
                // and whatever the outcome.
                setFollowRequestViewsVisibility(holder, View.GONE)
            }
        } else setFollowRequestViewsVisibility(holder, View.GONE)

        // Statuses stored on the model from the server; only outgoingAction affects the row below.
        val outgoingAction = model.relationOutgoingStatus
        val incomingAction = model.relationIncomingStatus

        // This runs after the click setup and overwrites both the button look and
        // model.reachUserAction. The stored server status therefore decides what the first click
        // sends. The button is first reset to the follow look, so a null or unmatched
        // outgoingAction shows follow.
        holder.binding.followButton.background = holder.defaultFollowBackground
        holder.binding.followButton.text = context.resources.getString(R.string.lbl_reach)
        holder.binding.followButton.setTextColor(context.resources.getColor(R.color.color_black))
        if (outgoingAction != null) {
            if(outgoingAction.equals(Constants.RELATIONSHIP_FOLLOW)){
                holder.binding.followButton.background = context.resources.getDrawable(
                    R.drawable.bg_button_blue
                )
                holder.binding.followButton.text = context.resources.getString(R.string.lbl_reached)
                holder.binding.followButton.setTextColor(ContextCompat.getColor(context, R.color.whitee))
                // model.reachUserAction is assigned only in the matched branches; with a null or
                // unmatched status it keeps the value the model already had, which the follow
                // button will then send.
                model.reachUserAction = Constants.relationActionUnfollow
            } else if(outgoingAction.equals(Constants.RELATIONSHIP_REQUEST)){
                holder.binding.followButton.text = context.resources.getString(R.string.requested)
                holder.binding.followButton.background = context.resources.getDrawable(
                    R.drawable.bg_button_rectangle
                )
                holder.binding.followButton.setTextColor(context.resources.getColor(R.color.color_black))
                // Overrides the black set just before, so a requested button has green text.
                holder.binding.followButton.setTextColor(ContextCompat.getColor(context, R.color.green));
                model.reachUserAction = Constants.relationActionUnfollow
            } else if(outgoingAction.equals(Constants.RELATIONSHIP_BLOCK)){
                holder.binding.followButton.text = context.resources.getString(R.string.unblock)
                model.reachUserAction = Constants.relationActionUnblock
            }
        }

    }


    /**
     * The "new" label and both request controls always share one visibility value.
     */
    private fun setFollowRequestViewsVisibility(holder: ViewHolder, visibility: Int){
        holder.binding.newTextView.visibility = visibility
        holder.binding.acceptFollowImageView.visibility = visibility
        holder.binding.ignoreFollowImageView.visibility = visibility
    }
    override fun getItemCount(): Int {
        return usersList.size
    }

    /**
     * Keeps a reference to the caller's list instead of copying it, so later changes the caller
     * makes to that list appear after the next notify.
     */
    fun addFollowersList(usersList: ArrayList<UserModel>) {
        this.usersList = usersList
        notifyDataSetChanged()
    }

    /**
     * Empties the current list in place; if it came from the constructor or addFollowersList, the
     * caller's list is emptied as well.
     */
    fun clearList() {
        usersList.clear()
        notifyDataSetChanged()
    }

    /**
     * Declared inner so it can reach recyclerItemClickListener on the adapter.
     */
    inner class ViewHolder(var binding : ListItemFollowerBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * Captured from the freshly inflated layout before any bind restyles the button, so
         * onBindViewHolder can reset reused rows to the original follow background.
         */
        val defaultFollowBackground = binding.followButton.background
        init {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed
            // or updated; it is passed on unchanged.
            itemView.setOnClickListener(View.OnClickListener {
                recyclerItemClickListener.onUserItemClicked(adapterPosition)
            })
        }
    }

    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {

    }
    /**
     * Cancelling with back or an outside touch only dismisses the dialog, so the accept and ignore
     * controls stay visible.
     */
    private fun showPrivacyDialog(holder: FollowersAdapter.ViewHolder, user : UserModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_privacy)
        dialog.window?.attributes?.windowAnimations = R.style.AnimationOutIn
        val btnAll = dialog.findViewById<View>(R.id.btn_all) as Button
        val btnCustom = dialog.findViewById<View>(R.id.btn_custom) as Button
        btnAll.setOnClickListener {
            // The approve reply is ignored; the row is not restyled from it.
            relationShipsWebService.userAction(user.id.toString(),
                Constants.relationActionApprove) { updatedReachUserAction, relationFollowers ->

            }
            // Hidden before the server answers, so the controls go away even if the approval
            // fails.
            setFollowRequestViewsVisibility(holder, View.GONE)
            dialog.dismiss()
        }
        btnCustom.setOnClickListener {
            // The selected user's id goes in the "selectedUserID" extra; the controls are hidden
            // whether or not the chosen accounts are later saved.
            context.startActivityForResult(
                Intent(
                    context,
                    AddSocialAccountsActivity::class.java
                )
                .putExtra("selectedUserID", user.id)
                , SELECT_SOCIALS_REQUEST_CODE)
            setFollowRequestViewsVisibility(holder, View.GONE)
            dialog.dismiss()
        }
        dialog.show()
        // Replaces the dialog window's default background with a transparent one, so only the
        // content of dialog_privacy is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
