/*
 * Toolbar for another user's profile: the back icon leaves the activity, the share action opens a
 * system chooser for the profile link, and an overflow menu offers report, block or unblock, and
 * edit_privacy. initHeader or setupRelationShip must run before sharing or using the menu, since
 * both read the lateinit userModel. Menu actions update the model's relationship statuses in
 * place, restyle the block item through profileUiManager and pass the new outgoing status to the
 * caller's completion.
 */
package com.si.reach.profile

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AppCompatActivity

import com.si.reach.AnalyticsManager
import com.si.reach.Activities.AddSocialAccountsActivity
import com.si.reach.ApplicationSelectorReceiver
import com.si.reach.Dialogs.BlockDialog
import com.si.reach.Dialogs.ReportDialog
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.utils.Constants
import com.si.reach.utils.Utils

import java.util.ArrayList

class ViewableProfileToolbar : ProfileToolbarComponent {

    /**
     * Set from the first two popup items in setupPopUpMenu; the block item's title also holds the
     * block/unblock state.
     */
    lateinit var itemReport: MenuItem
    lateinit var itemBlock: MenuItem
    lateinit var userModel: UserModel
    var activity : Activity? = null

    /**
     * Created when the view is constructed, so the view must be inflated with an Activity context
     * or this cast throws.
     */
    private val relationShipsWebService = RelationShipsWebService(context as Activity)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun getHomeIcon(): Int = R.drawable.ic_back_arrow_black

    override fun getActionIcon(): Int = R.drawable.ic_share

    override fun getActionIconVisibility(): Int = View.VISIBLE

    /**
     * Stores the model and activity for later clicks and shows the menu icon; the popup itself is
     * wired only by setupRelationShip.
     */
    override fun initHeader(userModel: UserModel, activity: Activity){
        super.initHeader(userModel,activity)
        visibility = View.VISIBLE
        this.activity = activity
        this.userModel = userModel
        binding.ivMenu.visibility = View.VISIBLE

    }

    override fun onHomeClick() {
        super.onHomeClick()
        (context as AppCompatActivity).onBackPressed()
    }

    override fun onToolbarActionClick() {
        super.onToolbarActionClick()
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, "sharehub.example/" + userModel.userName)
        shareIntent.type = "text/plain"

        // Broadcast receiver told which app the user picked in the chooser
        val receiver = Intent(context, ApplicationSelectorReceiver::class.java)
        receiver.putExtra("username", userModel.userName)
        // FLAG_MUTABLE lets the system add the chosen component to the broadcast;
        // FLAG_UPDATE_CURRENT replaces the username extra of an earlier pending intent with
        // request code 0.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        // Below API 22 the chooser cannot report the selection, so the link is shared through
        // Utils without the receiver.
        if (android.os.Build.VERSION.SDK_INT >= 22) {

            val chooserIntent = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(chooserIntent)
        } else Utils.shareUrl(context, "sharehub.example/" + userModel.userName)
    }

    private fun setupPopUpMenu(
        userModel: UserModel,
        ivMenu: View,
        completion: (String?) -> Unit
    ) {
        val menu = PopupMenu(context, ivMenu)
        ivMenu.setOnClickListener {
            menu.show()
        }
        menu.menuInflater.inflate(R.menu.user_menu, menu.menu)
        // Depends on the menu resource order: index 0 is report, 1 is block, and index 2 is
        // toggled below.
        itemReport = menu.menu.getItem(0)
        itemBlock = menu.menu.getItem(1)
        // Resetting the title matters because blockOrUnblockUser picks its path by comparing
        // against this string.
        itemBlock.setTitle(resources.getString(R.string.block))
        // With no stored access token, both report and block are hidden.
        if(sharedPrefManager.getUserData().accessToken.isNullOrEmpty()){
            itemBlock.setVisible(false)
            itemReport.setVisible(false)
        }
        // Visible only when the viewer's own account is not public and the viewed user's
        // incomingStatus is exactly "follow".
        menu.menu.getItem(2).setVisible(!sharedPrefManager.getUserData().isPublic && userModel.relationship?.data?.incomingStatus == "follow")

        menu.setOnMenuItemClickListener {

            when (it.itemId) {

                R.id.edit_privacy -> {

                    editPrivacy(userModel)
                }
                R.id.report -> {

                    reportUser(userModel, profileUiManager, itemBlock, completion)
                }
                R.id.block -> {

                    blockOrUnblockUser(this.context,
                        userModel,
                        itemBlock,
                        relationShipsWebService,
                        profileUiManager,
                        completion)
                }
            }
            menu.dismiss()
            // Returns false after dismissing, so the click is reported as not consumed.
            return@setOnMenuItemClickListener false
        }

    }

    private fun editPrivacy(userModel: UserModel) {
        val intent = Intent(context, AddSocialAccountsActivity::class.java)
        intent.putExtra("selectedUserID", userModel.id)
        // If relationship or its data is absent, the safe calls yield null and null is passed as
        // the extra.
        intent.putIntegerArrayListExtra("intentViewableIDs", userModel.relationship?.data?.viewableIDs as ArrayList<Int>?)
            context.startActivity(intent)
    }

    private fun reportUser(
        userModel: UserModel,
        profileUiManager: ProfileUiManager,
        itemBlock: MenuItem,
        completion: (String?) -> Unit
    ) {
        // After a report, the callback switches the block item to unblock, stores the returned
        // statuses on the model, restyles the item and reports the outgoing status.
        val reportDialog = ReportDialog(this@ViewableProfileToolbar.context as AppCompatActivity, userModel.id) { incomingStatus: String, outgoingStatus: String ->
            itemBlock.setTitle(context.getString(R.string.unblock))

            userModel.relationship?.data?.outgoingStatus = incomingStatus
            userModel.relationship?.data?.incomingStatus = outgoingStatus
            profileUiManager.customizeMenuItem(userModel.relationship?.data?.outgoingStatus, itemBlock)
            completion(userModel.relationship?.data?.outgoingStatus)
        }
        reportDialog.show()
    }

    private fun blockOrUnblockUser(context: Context,
        userModel: UserModel,
        itemBlock: MenuItem,
        relationShipsWebService: RelationShipsWebService,
        profileUiManager: ProfileUiManager,
        completion: (String?) -> Unit,
    ) {
        // The current title decides the path: "block" opens BlockDialog, which gets the item and
        // completion to finish the change; any other title unblocks directly.
        if (itemBlock.title.toString() == context.resources.getString(R.string.block)) {
            BlockDialog(context, userModel, relationShipsWebService, itemBlock, profileUiManager, completion).show()
        } else {
            // On response the title goes back to block, both statuses are stored, the item is
            // restyled, completion runs, and the unblock is tracked if a username exists.
            relationShipsWebService.userAction(userModel.id.toString(), Constants.relationActionUnblock) { status: String?, followingStatus: String? ->
                itemBlock.setTitle(context.getString(R.string.block))
                userModel.relationship?.data?.outgoingStatus = status
                userModel.relationship?.data?.incomingStatus = followingStatus
                profileUiManager.customizeMenuItem(userModel.relationship?.data?.outgoingStatus, itemBlock)
                completion(userModel.relationship?.data?.outgoingStatus)
                userModel.userName?.let { it1 -> AnalyticsManager.trackUserUnBlock(it1) }
            }
        }
    }


    /**
     * Needs binding to exist; each call builds a new PopupMenu and replaces the icon's click
     * listener.
     */
    fun setupRelationShip(user: UserModel,completion: (String?) -> Unit) {
        userModel = user
        setupPopUpMenu(userModel, binding.ivMenu, completion)
    }

}
