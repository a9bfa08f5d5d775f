/*
 * Lets the user pick which of their own social media accounts another user may see, then approves
 * the relation with those account IDs. onCreate builds the platform list from the stored user data
 * and preselects accounts from the "intentViewableIDs" extra. Grid taps then edit the shared
 * selectedMediaIDs list and each platform's isAdded flag. Done sends the selection through
 * RelationShipsWebService, and the activity closes once onRelationActionPerformed fires.
 */
package com.si.reach.Activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Adapters.SocialPlatformAdapter
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.ActivityAddSocialAccountsBinding
import com.si.reach.utils.Constants

class AddSocialAccountsActivity : ParentActivity<ActivityAddSocialAccountsBinding>(),
    RelationshipsListener, UsersListener {
    /**
     * The grid adapter is built on this same list, so isAdded changes appear after
     * notifyDataSetChanged.
     */
    lateinit var socialsList: ArrayList<SocialMediaModel>
    var socialAdapter: SocialPlatformAdapter? = null
    var relationShipsWebService: RelationShipsWebService? = null
    /**
     * Taken from the "selectedUserID" extra (0 when absent) and sent as the target of the relation
     * action.
     */
    private var userID = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_add_social_accounts
    }

    /**
     * Entries come in two forms: bare IDs such as 12 from preselection and quoted IDs such as "12"
     * from taps. Every lookup and removal therefore checks both forms.
     */
    lateinit var selectedMediaIDs: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedMediaIDs = ArrayList()
        userID = intent.getIntExtra("selectedUserID", 0)
        socialsList =
            ArrayList(userPref.userData.socialMediaAccounts?.filter { it.socialAccounts?.size ?: 0 > 0 }!!)
        relationShipsWebService = RelationShipsWebService(this, this, this)
        // Without this extra nothing is preselected.
        if (intent.getIntegerArrayListExtra("intentViewableIDs") != null) {
            val viewableIds = intent.getIntegerArrayListExtra("intentViewableIDs")
            // An empty list of viewable IDs selects every account
            if (viewableIds == null || viewableIds.isEmpty()) {
                socialsList.forEach { softMediaModel ->
                    softMediaModel?.usersocialaccounts?.data?.forEach { dataMedia ->
                        softMediaModel.isAdded = true
                        selectedMediaIDs.add(dataMedia.id.toString())
                    }
                }
            } else {
                // A platform becomes isAdded if any of its accounts matches. For example, with
                // viewable IDs [5] and accounts 5 and 7, the flag is true and only "5" is
                // selected.
                socialsList.forEach { softMediaModel ->
                    softMediaModel.usersocialaccounts?.data?.forEach { dataMedia ->
                        if (viewableIds.contains(dataMedia.id)) {
                            softMediaModel.isAdded = true
                            selectedMediaIDs.add(dataMedia.id.toString())
                        }
                    }
                }
            }
        }
        socialAdapter = SocialPlatformAdapter(this, socialsList)
        viewDataBinding.socialPlatformsGridView.adapter = socialAdapter
        viewDataBinding.socialPlatformsGridView.setOnItemClickListener { _, _, position, _ ->
            val socialModel = socialsList[position]
            // This shadows the outer list; inside the listener, socialsList is the tapped
            // platform's accounts.
            val socialsList = socialModel.socialAccounts
            if (socialsList != null) {
                if (socialsList.size > 1) {
                    val builder = AlertDialog.Builder(context)
                    // Each dialog row starts checked if its ID is present in either form.
                    val selectedList = socialsList.map {
                        selectedMediaIDs.contains("${it.id}") ||
                                selectedMediaIDs.contains("\"${it.id}\"")
                    }
                    builder.setMultiChoiceItems(
                        socialsList.map { it.uri }.toTypedArray(),
                        selectedList.toBooleanArray()
                    ) { dialog, which, isChecked ->
                        if (isChecked) {
                            // Checking adds the quoted form. Unchecking removes both forms, so a
                            // preselected bare ID is cleared too.
                            selectedMediaIDs.add("\"${socialsList[which].id}\"")
                        } else {
                            selectedMediaIDs.remove("\"${socialsList[which].id}\"")
                            selectedMediaIDs.remove("${socialsList[which].id}")
                        }
                    }
                    // Selection edits apply immediately, but isAdded is only recomputed on OK:
                    // true at the first account still selected, otherwise false.
                    builder.setPositiveButton(context.resources.getString(R.string.btn_ok)){ dialog, which ->
                        for (selectedMedia in socialsList) {
                            if (selectedMediaIDs.contains(selectedMedia.id.toString()) || selectedMediaIDs.contains("\"${selectedMedia.id}\"")) {
                                socialModel.isAdded = true
                                break
                            } else {
                                socialModel.isAdded = false
                            }
                        }
                        socialAdapter?.notifyDataSetChanged()
                    }
                    val dialog = builder.create()
                    dialog.show()
                } else {
                    // This branch is also reached with an empty account list, where only the flag
                    // flips.
                    if (socialModel.isAdded) {
                        socialsList.forEach {
                            selectedMediaIDs.remove("\"${it.id}\"")
                            selectedMediaIDs.remove("${it.id}")
                        }
                        socialModel.isAdded = false
                    } else {
                        socialsList.forEach {
                            selectedMediaIDs.add("\"${it.id}\"")
                        }
                        socialModel.isAdded = true
                    }
                    socialAdapter?.notifyDataSetChanged()
                }
            }
        }
        viewDataBinding.doneTextView.setOnClickListener {
            acceptFollowAndShowSelectedMedia()
        }
    }

    /**
     * The list goes out as-is, with bare and quoted entries mixed.
     */
    private fun acceptFollowAndShowSelectedMedia() {
        relationShipsWebService?.userAction(
            userID.toString(),
            Constants.relationActionApprove,
            selectedMediaIDs
        )
    }

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {

    }

    /**
     * The activity closes on any response, whatever the statuses.
     */
    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {
        finish()

    }

    override fun onAdsListRetrieved(adsList: ArrayList<AdModel>?) {

    }

    override fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?) {

    }

    override fun onUserListRetrieved(usersList: ArrayList<UserModel>?) {

    }

}
