/*
 * Drives the editable social media section of a profile, using one RecyclerView and two adapters.
 * The display adapter lists only accounts that hold data, and its rows can be dragged into a new
 * order. The edit adapter lists every platform. initSocialMediaComponent must run first, because
 * it sets the lateinit fields and fills both lists. Before opening a dialog,
 * onEditSocialMediaClick records selectedSocialPosition; the dialog's callbacks then change that
 * entry of allSocialMediaList and refresh the edit adapter. When a drag ends, the new order of IDs
 * is sent to the web service.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.si.reach.AppController
import com.si.reach.Dialogs.AddSocialDialog
import com.si.reach.Interfaces.CustomSocialMedia
import com.si.reach.Interfaces.OnStartDragListener
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.SocialMediaWebService
import com.si.reach.contactcard.ContactCardActivity
import com.si.reach.databinding.ComponentProfileSocialMediaBinding
import com.si.reach.utils.ItemMoveCallback
import com.si.reach.utils.Utils

import org.json.JSONObject

// This class serves three main purposes:
// a. Show users social media, Update Visibility and Update Template
// b. Dragging and Dropping social media
// c. Add new social media and as many services as they want to
class EditableProfileSocialMedia(context: Context, attributeSet: AttributeSet) :
    ProfileSocialMediaComponent(context, attributeSet), OnStartDragListener,
    EditableRecyclerSocialMediaClickListener, SocialMediaListener {

    /**
     * Set in initSocialMediaComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileViewModel

    lateinit var userModel: UserModel

    /**
     * Rebuilt from the display adapter's current order each time a drag stops, so it never keeps
     * an older order.
     */
    var sortedSocialMediaIDs: ArrayList<Int> = ArrayList()

    /**
     * Attached to rvSocialMedia only while the display adapter is shown, and detached when edit
     * mode starts, so rows cannot be dragged in edit mode.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    // Used in Display Mode
    val userSocialMediaViewsAdapter: SocialMediaAdapter
    /**
     * Subset of the user's accounts whose usersocialaccounts data is non-empty; platforms with
     * null or empty data are left out.
     */
    private val activeSocialMediaList: ArrayList<SocialMediaModel> = ArrayList()

    // Used in Editing and Adding Mode
    val allSocialMediaList: ArrayList<SocialMediaModel> = ArrayList()
    /**
     * Shows allSocialMediaList; dialog callbacks mutate that list in place and then call
     * notifyDataSetChanged on this adapter.
     */
    val userSocialMediaEditsAdapter: SocialMediaAdapter
    lateinit var fragment: Fragment

    /**
     * Index into allSocialMediaList, set only for clicks on non-contact-card rows. It starts at 0,
     * so a dialog callback that arrives before any such click acts on the first platform.
     */
    private var selectedSocialPosition: Int = 0

    /**
     * The two adapters are built once and differ only in their third flag; the class swaps them on
     * rvSocialMedia.
     */
    init {
        userSocialMediaViewsAdapter = SocialMediaAdapter(context, true, false)
        userSocialMediaEditsAdapter = SocialMediaAdapter(context, true, true)
    }

    override fun initSocialMediaComponent(
        userModel: UserModel,
        viewModel: ProfileViewModel,
        fragment: Fragment
    ) {
        super.initSocialMediaComponent(userModel, viewModel, fragment)
        setVisibility(View.VISIBLE)
        this.fragment = fragment
        this.viewModel = viewModel
        this.userModel = userModel

        // Clearing first makes a repeated init replace the lists instead of duplicating their
        // entries.
        allSocialMediaList.clear()
        userModel.socialMediaAccounts?.run { allSocialMediaList.addAll(this) }
        activeSocialMediaList.clear()
        userModel.socialMediaAccounts?.forEach { accountModel ->
            val active = !accountModel.usersocialaccounts?.data.isNullOrEmpty()
            if (active) {
                activeSocialMediaList.add(accountModel)
            }
        }
        // The drag callback is bound to the display adapter, so a drag reorders that adapter's
        // models, which onStopDrag later reads.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(userSocialMediaViewsAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(binding?.rvSocialMedia)
        binding?.rvSocialMedia?.adapter = userSocialMediaViewsAdapter
        userSocialMediaViewsAdapter.addEditableRecyclerSocialMediaClickListener(this)
        userSocialMediaViewsAdapter.addDragListener(this)
        userSocialMediaViewsAdapter.addServices(activeSocialMediaList)
    }

    fun setPreviewMode() {
        userSocialMediaViewsAdapter.setPreviewMode(true)
    }

    /**
     * Opens the account only when socialAccounts is non-null, but the analytics event is tracked
     * in either case.
     */
    override fun onSocialMediaClick(socialMedia: SocialMediaModel) {
        socialMedia.socialAccounts?.run {
            Utils.openUserAccount(
                context,
                socialMedia,
                this,
                userModel.userName
            )
        }
        val props = JSONObject()
        props.put("AdName", userModel.userName)
        props.put("SocialMediaName", socialMedia.name)

        AppController.mixPanel.track("OpenSocialMedia", props)
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. A returned
     * model is appended to the end of allSocialMediaList, and a null result is ignored.
     */
    override fun onAddNewSocialMedia() {
        val c = context as AppCompatActivity
        AddCustomSocialMediaDialog(c, object : CustomSocialMedia {
            override fun onSocialMediaAdded(socialMediaModel: SocialMediaModel?) {
                if (socialMediaModel != null) {
                    allSocialMediaList.add(socialMediaModel)
                    userSocialMediaEditsAdapter.notifyDataSetChanged()
                }
            }
        }).show()
    }

    /**
     * Edit mode shows every platform and stops dragging; a false value leaves only the superclass
     * handling.
     */
    override fun updateEditState(isEdit: Boolean) {
        super.updateEditState(isEdit)
        if (isEdit) {
            binding?.rvSocialMedia?.adapter = userSocialMediaEditsAdapter
            userSocialMediaEditsAdapter.addEditableRecyclerSocialMediaClickListener(this)
            userSocialMediaEditsAdapter.addServices(allSocialMediaList)
            itemTouchHelper?.attachToRecyclerView(null)
        }
    }

    /**
     * current indexes an account within the selected platform. Removing that platform's last
     * account marks it as no longer added.
     */
    override fun onSocialMediaDeleted(current: Int) {
        allSocialMediaList[selectedSocialPosition].socialAccounts?.removeAt(current)
        if (allSocialMediaList[selectedSocialPosition].socialAccounts?.isEmpty() == true) {
            allSocialMediaList[selectedSocialPosition].isAdded = false
        }
        userSocialMediaEditsAdapter.notifyDataSetChanged()
    }

    /**
     * Copies five style properties onto the selected platform; a null model or null properties
     * sets all five to null.
     */
    override fun onPropertiesEdited(socialAccountModel: SocialAccountModel?) {
        allSocialMediaList[selectedSocialPosition].color =
            socialAccountModel?.properties?.background_color
        allSocialMediaList[selectedSocialPosition].textColor =
            socialAccountModel?.properties?.text_color
        allSocialMediaList[selectedSocialPosition].borderColor =
            socialAccountModel?.properties?.border_color
        allSocialMediaList[selectedSocialPosition].shape =
            socialAccountModel?.properties?.shape
        allSocialMediaList[selectedSocialPosition].showLogo =
            socialAccountModel?.properties?.show_logo
        userSocialMediaEditsAdapter.notifyDataSetChanged()
    }

    /**
     * The platform is marked added even when the model is null, in which case no account is
     * appended.
     */
    override fun onSocialMediaAdded(socialAccountModel: SocialAccountModel?) {
        allSocialMediaList[selectedSocialPosition].isAdded = true
        socialAccountModel?.let {
            allSocialMediaList[selectedSocialPosition].socialAccounts?.add(it)
        }
        userSocialMediaEditsAdapter.notifyDataSetChanged()
    }

    override fun onSocialMediaListRetrieved(
        userModel: UserModel?,
        socialPlatformsList: ArrayList<SocialMediaModel>?,
        profileAdsList: ArrayList<SocialMediaModel>?
    ) {

    }

    /**
     * Finds the account by id, treating a null id as 0, and writes uri, label and prefix onto the
     * first match.
     */
    override fun onSocialMediaEdited(editedSocialAccount: SocialAccountModel?) {
        allSocialMediaList[selectedSocialPosition].socialAccounts?.filter {
            it.id == (editedSocialAccount?.id ?: 0)
        }?.get(0)?.uri = editedSocialAccount?.uri

        allSocialMediaList[selectedSocialPosition].socialAccounts?.filter {
            it.id == (editedSocialAccount?.id ?: 0)
        }?.get(0)?.label = editedSocialAccount?.label
        allSocialMediaList[selectedSocialPosition].socialAccounts?.filter {
            it.id == (editedSocialAccount?.id ?: 0)
        }?.get(0)?.prefix = editedSocialAccount?.prefix
        userSocialMediaEditsAdapter.notifyDataSetChanged()
    }

    /**
     * For the contact card, the first account's url is passed as an extra when one exists, and the
     * result comes back to the fragment with request code 200.
     */
    override fun onEditSocialMediaClick(socialMedia: SocialMediaModel, position: Int) {
        // Type 9 is the contact card
        if (socialMedia.type == 9) {
            when {
                socialMedia.socialAccounts != null && socialMedia.socialAccounts!!.size > 0 -> {
                    val intent = Intent(context, ContactCardActivity::class.java)
                    intent.putExtra("intentSelectedObject", socialMedia.socialAccounts!![0]?.url)
                    fragment.startActivityForResult(intent, 200)
                }
                else -> {
                    val intent = Intent(context, ContactCardActivity::class.java)
                    fragment.startActivityForResult(intent, 200)
                }
            }
        } else {
            // Recorded before the dialog opens so that its callbacks update this platform.
            selectedSocialPosition = position
            val c: AppCompatActivity = context as AppCompatActivity
            val ft: FragmentTransaction = c.supportFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            AddSocialDialog.newInstance(socialMedia, this).show(ft, "dialog")
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        viewHolder?.run { itemTouchHelper?.startDrag(viewHolder) }
    }

    /**
     * Collects the id of each model in its current order. For example, IDs 3, 7, 1 produce "[3, 7,
     * 1]", which the replacements below turn into "3,7,1".
     */
    override fun onStopDrag() {
        sortedSocialMediaIDs.clear()
        userSocialMediaViewsAdapter.getSocialMediaModels()?.forEachIndexed { index, _ ->
            userSocialMediaViewsAdapter.getSocialMediaModels()?.get(index)?.run {
                sortedSocialMediaIDs.add(id)
            }
        }
        val finalString = sortedSocialMediaIDs.toString()
            .replace("[", "")
            .replace("]", "")
            .replace(" ", "")

        // The context must be an Activity for this cast to succeed.
        SocialMediaWebService(context as Activity).sortSocialAccounts(finalString)
    }

    override fun onAddMoreSocialClicked() {

    }

    override fun onItemClicked(pos: Int) {

    }
}
