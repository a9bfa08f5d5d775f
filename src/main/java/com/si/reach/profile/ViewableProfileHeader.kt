/*
 * Shows the header of a profile seen by another user: name, bio and view counts, plus a
 * follow-style relationship button. initHeader or setupRelationShip must run first, because the
 * click handler and the update methods read the lateinit userModel. A click sends the action that
 * toggles the stored outgoing status. The callback writes the returned statuses back into
 * userModel, restyles the button and records analytics for the new status.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.si.reach.AnalyticsManager
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.utils.Constants
import com.si.reach.utils.Utils

class ViewableProfileHeader(context: Context, attrs: AttributeSet) : ProfileHeaderComponent(context, attrs) {
    /**
     * The context is cast to Activity when the view is built, so the view must be inflated with an
     * Activity context.
     */
    private val relationShipsWebService = RelationShipsWebService(context as Activity)
    lateinit var userModel: UserModel
    lateinit var itemReport: MenuItem
    lateinit var itemBlock: MenuItem

    override fun initHeader(userModel: UserModel, type: Int, profileFragment: ProfileFragment) {
        super.initHeader(userModel, type, profileFragment)
        this.userModel = userModel
        visibility = View.VISIBLE
        profileUiManager.loadProfileData(userModel,false,type, binding.tvFullName as TextView, binding.tvBio as TextView, binding.viewsGroup,binding.tvWeeklyViewsCount, binding.tvMonthlyViewsCount, binding.btnRequests)
        // Hidden here; later calls restyle it through customizeViewableReachButton.
        binding.btnAction.visibility = View.INVISIBLE
        // The lambda reads this.userModel at tap time, so after updateData or setupRelationShip
        // the preview shows the newer model's picture.
        binding.profileImageView.setOnClickListener { Utils.previewPhoto(context as Activity, this.userModel.profilePicture, it, true) }

    }

    /**
     * Maps the current outgoing status to the action that toggles it: a follow or a pending
     * request becomes unfollow, and a block becomes unblock. Null or any other status becomes
     * follow.
     */
    private fun getReachAction(reachType: String?): String {
        return when {
            reachType == Constants.RELATIONSHIP_FOLLOW -> Constants.relationActionUnfollow
            reachType == Constants.RELATIONSHIP_REQUEST -> Constants.relationActionUnfollow
            reachType == Constants.RELATIONSHIP_BLOCK -> Constants.relationActionUnblock
            else -> Constants.relationActionFollow
        }
    }
    /**
     * Keyed on the status after the action: a new follow or request is tracked as a follow, and
     * RELATIONSHIP_NONE as an unreach. Any other status records nothing.
     */
    private fun performReachAnalytics(username: String, relationStatus: String?){
        when {
            relationStatus == Constants.RELATIONSHIP_FOLLOW -> {
                AnalyticsManager.trackUserFollow(username)
            }
            relationStatus == Constants.RELATIONSHIP_REQUEST -> {
                AnalyticsManager.trackUserFollow(username)
            }
            relationStatus == Constants.RELATIONSHIP_BLOCK -> {
                AnalyticsManager.trackUserBlock(username)
            }
            relationStatus == Constants.RELATIONSHIP_NONE -> {
                AnalyticsManager.trackUserUnReach(username)
            }
        }

    }
    override fun getUserActionBtnText(): String {
        return context.getString(R.string.lbl_reach)
    }

    override fun onUserActionClick() {
        // An empty access token is treated as logged out, so the dialog is shown instead of
        // calling the service.
        if (sharedPrefManager.userData.accessToken.isNotEmpty()) {
            relationShipsWebService.userAction(userModel.id.toString(),
                    getReachAction(userModel.relationship?.data?.outgoingStatus)) { outgoingStatus: String?, incomingStatus: String?->
                userModel.relationship?.data?.outgoingStatus = outgoingStatus
                // If relationship or its data is null, neither status is stored, but the button is
                // still restyled from a null status.
                userModel.relationship?.data?.incomingStatus = incomingStatus
                profileUiManager.customizeViewableReachButton(userModel.relationship?.data?.outgoingStatus, binding.btnAction)
                if (outgoingStatus != null) {
                    userModel.userName?.let { performReachAnalytics(it, outgoingStatus) }
                }
            }
        } else {
            Utils.showNoLoginDialog(context as AppCompatActivity)
        }
    }

    fun setupRelationShip(user: UserModel) {
        userModel = user
        profileUiManager.customizeViewableReachButton(userModel.relationship?.data?.outgoingStatus, binding.btnAction)
    }
    /**
     * Only restyles the button; userModel keeps its stored statuses.
     */
    fun updateRelationShip(outgoingStatus: String?) {
        profileUiManager.customizeViewableReachButton(outgoingStatus, binding.btnAction)
    }


    /**
     * Swaps in the new model and reloads the texts and counts with the same arguments initHeader
     * uses; the photo listener is not rebound.
     */
    fun updateData(user: UserModel, type: Int) {
        userModel = user
        profileUiManager.loadProfileData(userModel,false,type, binding.tvFullName as TextView, binding.tvBio as TextView, binding.viewsGroup,binding.tvWeeklyViewsCount, binding.tvMonthlyViewsCount, binding.btnRequests)
    }



}
