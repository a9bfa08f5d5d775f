/*
 * Shows a borderless dialog for one social media platform, either to add a first account or to
 * list, edit and restyle the accounts it already has. newInstance stores the platform in a
 * companion Bundle and listener, and onCreateView reads the platform back and chooses between the
 * add form and the account list. Account forms are SocialAccountFragment instances swapped into
 * rlSocialAccount by replaceAccountFragment. They report back through the SocialMediaListener and
 * AddNewSocialEntry callbacks, which either hide controls or dismiss and forward the result to the
 * companion listener.
 */
package com.si.reach.Dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.si.reach.Interfaces.AddNewSocialEntry
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.SocialMediaWebService
import com.si.reach.R
import com.si.reach.databinding.DialogAddSocialBinding
import com.si.reach.fragments.SocialAccountFragment
import com.si.reach.profile.ProfileViewModel
import com.si.reach.profile.SocialMediaPropertiesComponent
import com.si.reach.profile.UserSocialAccountsAdapter
import com.si.reach.utils.SocialMediaToast

class AddSocialDialog : DialogFragment, SocialMediaListener, AddNewSocialEntry {

    constructor() : super()

    /**
     * Fills the fields directly, but onCreateView later replaces both, taking socialMedia from
     * arguments and hostActivity from the attached context.
     */
    constructor(context: AppCompatActivity, socialMedia: SocialMediaModel?) {
        this.socialMedia = socialMedia
        this.hostActivity = context
    }

    var socialMedia: SocialMediaModel? = null
    lateinit var hostActivity: Activity
    private lateinit var profileVM: ProfileViewModel
    private var userSocialAccountsAdapter: UserSocialAccountsAdapter? = null
    private lateinit var socialMediaWebService: SocialMediaWebService

    lateinit var mViewDataBinding: DialogAddSocialBinding
    private lateinit var fragmentTransaction: FragmentTransaction

    companion object {
        /**
         * Kept in the companion, so it outlives any one dialog and is shared by all instances, and
         * each newInstance call replaces it.
         */
        var listener: SocialMediaListener? = null
        // Arguments shared with the account fragments opened from this dialog
        private var bundle: Bundle? = null
        /**
         * Puts the platform under the key socialMedia. The same Bundle object stays in the
         * companion and is later handed to the child fragments as their arguments.
         */
        fun newInstance(
            socialMedia: SocialMediaModel?,
            socialMediaListener: SocialMediaListener?
        ): AddSocialDialog {
            val fragment = AddSocialDialog()

            bundle = Bundle()
            bundle?.putSerializable("socialMedia", socialMedia)
            fragment.arguments = bundle
            listener = socialMediaListener

            return fragment
        }
    }

    lateinit var socialMediaPropertiesComponent:SocialMediaPropertiesComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the host context to be an Activity.
        hostActivity = context as Activity;
        mViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_add_social, container, false)

        // Scoped to this dialog, so the fetched colors live only as long as it does.
        profileVM = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Read from arguments on each view creation, so a platform passed through newInstance is
        // restored when the view is built again.
        socialMedia = arguments?.getSerializable("socialMedia") as SocialMediaModel?

        socialMediaWebService = SocialMediaWebService(hostActivity, this@AddSocialDialog)
        dialog?.setCanceledOnTouchOutside(true)

        Glide.with(hostActivity).load(socialMedia?.logo).into(mViewDataBinding.logoImageView)
        mViewDataBinding.tvSocialMediaName.text = java.lang.String.format(
            hostActivity.resources.getString(R.string.add_social_media_username),
            socialMedia?.name
        )

        // Elvis binds tighter than <, so null or empty accounts both give 0 < 1, true, and the add
        // form opens directly with add-more hidden. With 2 accounts the test is 2 < 1, false, and
        // the list is shown instead.
        if (socialMedia?.socialAccounts?.size ?: 0 < 1) {
            val fragment = SocialAccountFragment(this@AddSocialDialog, this)
            fragment.arguments = bundle
            replaceAccountFragment(fragment)

            mViewDataBinding.fabAddMoreAccount.visibility = View.GONE
            mViewDataBinding.addMoreAccountSeparator.visibility = View.GONE
        }else{
            // The edit callback adds the tapped account to the shared bundle under socialAccount,
            // so the new fragment receives it alongside the platform, then hides the list,
            // add-more and styling controls behind the form.
            userSocialAccountsAdapter = socialMedia?.let { socialMedia->
                UserSocialAccountsAdapter(hostActivity,
                    socialMedia, this@AddSocialDialog,
                    editListener = {
                        val fragment = SocialAccountFragment(this, this)
                        bundle?.putSerializable("socialAccount", it)
                        fragment.arguments = bundle
                        replaceAccountFragment(fragment)

                        mViewDataBinding.fabAddMoreAccount.visibility = View.GONE
                        mViewDataBinding.addMoreAccountSeparator.visibility = View.GONE
                        mViewDataBinding.rvSocialAccounts.visibility = View.GONE
                        socialMediaPropertiesComponent.visibility=View.GONE
                    })
            }
            socialMediaPropertiesComponent = mViewDataBinding.socialMediaPropertiesComponent
            // Starts the styling editor from the platform's current colors, shape and logo flag.
            // The first callback asks the view model for default colors, which arrive through the
            // colors observer below. The second callback closes the dialog and sends the chosen
            // properties for this platform id.
            socialMediaPropertiesComponent.initProperties(true,UserModel.Properties(
                socialMedia?.color,socialMedia?.textColor,socialMedia?.borderColor,socialMedia?.shape,socialMedia?.showLogo)
                ,{
                    profileVM.getDefaultColors()
                },{
                    dismiss()
                    socialMediaWebService.editSocialMediaProperties(socialMedia?.id.toString(),it.background_color,it.text_color,it.border_color,it.shape,it.show_logo)

                })
            // With the dialog as lifecycle owner, LiveData drops this observer when the dialog is
            // destroyed.
            profileVM.colors.observe(this,Observer {
                socialMediaPropertiesComponent.updateColorsList(it)
            })
            mViewDataBinding.rvSocialAccounts.adapter = userSocialAccountsAdapter
        }

        mViewDataBinding.fabAddMoreAccount.setOnClickListener {
            onFabAddMore()
        }

        // Tapping the outer layout or the close icon both close the dialog.
        mViewDataBinding.rlDialog.setOnClickListener {
            dismiss()
        }
        mViewDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mViewDataBinding.add.setOnClickListener {
        }

        return mViewDataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it is
        // done in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.AddSocialDialogTheme)
        setCancelable(true)
    }

    /**
     * Each result callback dismisses first and then forwards to the companion listener, so the
     * caller gets the result once closing has been requested.
     */
    override fun onSocialMediaAdded(socialAccountModel: SocialAccountModel?) {
        dismiss()
        listener?.onSocialMediaAdded(socialAccountModel)
    }

    override fun onAddMoreSocialClicked() {
    }

    override fun onSocialMediaEdited(socialAccountModel: SocialAccountModel?) {
        try {
            dismiss()
            listener?.onSocialMediaEdited(socialAccountModel)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards the deleted position, then confirms with a toast naming the platform before
     * closing.
     */
    override fun onSocialMediaDeleted(current: Int) {
        listener?.onSocialMediaDeleted(current)
        SocialMediaToast(
            hostActivity as AppCompatActivity,
            java.lang.String.format(
                hostActivity.resources.getString(R.string.social_media_deleted_successfully),
                socialMedia?.name
            ), false
        ).show()
        dismiss()
    }

    override fun onPropertiesEdited(socialAccountModel: SocialAccountModel?) {
        dismiss()
        listener?.onPropertiesEdited(socialAccountModel)
    }

    override fun onSocialMediaListRetrieved(
        userModel: UserModel?,
        socialPlatformsList: ArrayList<SocialMediaModel>?,
        profileAdsList: ArrayList<SocialMediaModel>?
    ) {

    }

    /**
     * A fresh Bundle drops any socialAccount key left by an earlier edit, so the new form gets
     * only the platform. socialMediaPropertiesComponent must already be assigned, which happens
     * only in the branch where this button stays visible.
     */
    fun onFabAddMore() {
        val fragment = SocialAccountFragment(this, this)
        bundle = Bundle()
        bundle?.putSerializable("socialMedia", socialMedia)
        fragment.arguments = bundle
        socialMediaPropertiesComponent.visibility=View.GONE
        replaceAccountFragment(fragment)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then: full screen width, with height
        // following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Hides the list and add-more controls while a new-entry form takes their place.
     */
    override fun onAddedNewSocialEntry() {
        mViewDataBinding.fabAddMoreAccount.visibility = View.GONE
        mViewDataBinding.addMoreAccountSeparator.visibility = View.GONE
        mViewDataBinding.rvSocialAccounts.visibility = View.GONE
    }

    /**
     * Unlike onAddedNewSocialEntry, this leaves rvSocialAccounts alone, hides the description and
     * switches the heading to the edit wording with the platform name.
     */
    override fun onEditSocialEntry() {
        mViewDataBinding.fabAddMoreAccount.visibility = View.GONE
        mViewDataBinding.addMoreAccountSeparator.visibility = View.GONE
        mViewDataBinding.tvDescription.visibility = View.GONE
        mViewDataBinding.tvSocialMediaName.text = java.lang.String.format(
            hostActivity.resources.getString(R.string.edit_social_media_username),
            socialMedia?.name
        )
    }

    /**
     * Uses childFragmentManager so the forms live inside this dialog's layout. Each replace is
     * added to the back stack so it can be popped.
     */
    fun replaceAccountFragment(fragment: Fragment) {
        fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.rlSocialAccount, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }
}
