/*
 * Confirms blocking a user on top of the shared AlertDialog layout. It fills in the message, a red
 * "block <name>" action, and a click handler. That handler sends the block action through
 * RelationShipsWebService, then dismisses at once without waiting for the response. When the
 * callback returns, it renames the menu item to unblock, stores the returned statuses on the
 * user's relationship data, restyles the menu item through ProfileUiManager and passes the new
 * outgoing status to completion.
 */
package com.si.reach.Dialogs

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import com.si.reach.AnalyticsManager
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.profile.ProfileUiManager
import com.si.reach.utils.Constants

class BlockDialog(
    context: Context,
    val userModel: UserModel,
    private val relationShipsWebService: RelationShipsWebService,
    val itemBlock: MenuItem,
    val profileUiManager: ProfileUiManager,
    val completion: (String?) -> Unit
): AlertDialog(context, context.resources.getString(R.string.block)) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewDataBinding.tvAlertMessageAlertDialog.text = String.format(context.resources.getString(R.string.block_alert), userModel.userName)
        mViewDataBinding.tvAction2AlertDialog.text = context.resources.getString(R.string.block) + " " + userModel.userName
        mViewDataBinding.tvAction2AlertDialog.setTextColor(context.resources.getColor(R.color.red))
        mViewDataBinding.tvAction2AlertDialog.setOnClickListener {
            // The statuses are written to the model before customizeMenuItem and completion read
            // them back. If relationship or data is null, the safe calls skip the writes, and
            // completion then receives null.
            relationShipsWebService.userAction(userModel.id.toString(), Constants.relationActionBlock) { outgoingStatus, incomingStatus ->
                itemBlock.setTitle(context.getString(R.string.unblock))
                userModel.relationship?.data?.outgoingStatus = outgoingStatus
                userModel.relationship?.data?.incomingStatus = incomingStatus
                profileUiManager.customizeMenuItem( userModel.relationship?.data?.outgoingStatus, itemBlock)
                completion(userModel.relationship?.data?.outgoingStatus)
            }
            // Dismissing happens right after the request is sent, so the callback later updates
            // the captured menu item and model even though the dialog is already closed. Block
            // analytics are recorded only when the username is non-null.
            dismiss()

            //analytic
            userModel.userName?.let { AnalyticsManager.trackUserBlock(it) }
        }
    }
}
