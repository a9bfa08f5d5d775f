/*
 * Shows a user's profile screen, choosing editable or read-only component sets by whether the
 * selected user's name matches the stored logged-in user's name. configure packs the user and a
 * display type into arguments, and init reads them back, wires the components and draws a first
 * view from the passed-in user. It then observes the view model to redraw once fresh profile data
 * arrives. The user and type fields are shared by the setup steps, the observers and
 * onActivityResult, and setupComponents must run before setupInitialViews because the latter uses
 * the component fields it assigns.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.si.reach.AnalyticsManager
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.trivia.TriviaUtils
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class ProfileFragment : ParentFragment<com.si.reach.databinding.FragmentProfileBinding>(){
    /**
     * Each component field is assigned from the binding in setupComponents and stays null before
     * init; the offers and promotion components are set only when viewing another user's profile.
     */
    var profileToolbarComponent: ProfileToolbarComponent? = null
    var profileHeaderComponent: ProfileHeaderComponent? = null
    var profileSocialMediaComponent: ProfileSocialMediaComponent? = null
    var profileOffersComponent: ProfileOffersComponent? = null

    var profilePromotionComponent: ProfilePromotionComponent? = null
    private lateinit var viewModel: ProfileViewModel
    private var user: UserModel? = null
    private var isMyProfile: Boolean = false
    /**
     * Checked values are 1, 3 and 4: 1 recolours the header and background on each load, 3 skips
     * the background and toolbar header and opens social media for editing, 4 skips the profile
     * fetch and toolbar header, makes the header unclickable and previews social media.
     */
    private var type = 1
    /**
     * Set only in onActivityResult; the user observer calls showOriginal to replace the
     * placeholders once the reloaded profile arrives.
     */
    private var skeleton: Skeleton? = null
    lateinit var binding: com.si.reach.databinding.FragmentProfileBinding
    override fun getLayoutId(): Int = R.layout.fragment_profile
    companion object{
      /**
       * Holds the most recently configured fragment; each configure call overwrites it.
       */
      lateinit var instance : ProfileFragment

        /**
         * The "type" and "selectedUser" keys written here are the ones init and setupViewableViews
         * read back.
         */
        fun configure(userModel: UserModel?, type:Int): ProfileFragment {
            instance = ProfileFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putSerializable("selectedUser", userModel)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering is postponed while the shared-element image transition is inflated; below
        // Lollipop no shared-element transition is set.
        postponeEnterTransition()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition =
                TransitionInflater.from(
                    requireContext()
                ).inflateTransition(R.transition.shared_image)
        }


    }

    override fun init(binding: com.si.reach.databinding.FragmentProfileBinding) {
        super.init(binding)
        this.binding = binding
        AnalyticsManager.trackScreenView("user_profile")
        Utils.setUpAppLanguage(context)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        // getInt returns 0 when arguments exist but lack "type", so the default of 1 applies only
        // when arguments are null.
        user = arguments?.getSerializable("selectedUser") as UserModel?
        type = arguments?.getInt("type") ?: 1


        // With no selected user, user?.userName is null, so isMyProfile is true only if the stored
        // name is also null.
        val userId = SharedPrefManager.getInstance(context).userData.userName
        isMyProfile = (userId == user?.userName)

        // Components must be chosen before the initial views use them.
        setupComponents()
        setupInitialViews()

        // Each loaded user keeps the game flags of the user shown so far, then replaces it and
        // picks editable or viewable setup.
        viewModel.userLiveData
            .observe(this, Observer { userModel ->
                if (type == 1) {
                    profileHeaderComponent?.setupTextColors(userModel)
                    ProfileUiManager(context).setupBackground(
                        requireActivity(),
                        userModel,
                        binding.parent,
                        binding.dashedView,
                        binding.flColor
                    )

                }
                skeleton?.showOriginal()
                // Carry the game flags of the passed-in user over to the freshly loaded one
                userModel.isGameNotification = user?.isGameNotification?: false
                userModel.isGame = user?.isGame ?: false
                userModel.gameId = user?.gameId ?: 0
                user = userModel
                // Editing needs both a login and a name match; a matching but logged-out user
                // still gets read-only views.
                if (SharedPrefManager.getInstance(context).loginStatus && isMyProfile) {
                    setupEditableViews(userModel)
                } else {
                    setupViewableViews(userModel)
                }
                binding.progressBar.visibility = View.GONE

            })
        // An error only hides the progress bar; whatever views are already drawn stay as they are.
        viewModel.error
            .observe(this, Observer {
                binding.progressBar.visibility = View.GONE
            })
        // The token opens the trivia home screen with the currently shown user's name and picture
        // and the token's logo.
        viewModel.reachQTokenLiveData
            .observe(this, Observer {
                TriviaUtils.openTriviaHomeActivity(context,
                    it,
                    user?.userName,
                    user?.profilePicture,
                    it.logo)
            })
    }

    private fun setupComponents() {
        if (isMyProfile) {
            if (type != 4) {
                // Only with a stored access token is the profile reloaded; the stored user
                // replaces the passed one, but the passed user's game flags are copied over so
                // they survive. Type 4 keeps the passed user and fetches nothing.
                if (SharedPrefManager.getInstance(context).userData.accessToken.length > 0) {
                    binding.progressBar.visibility = View.VISIBLE
                    val passedUser = user
                    user =
                        SharedPrefManager.getInstance(context).userData
                    user?.isGameNotification = passedUser?.isGameNotification ?: false
                    user?.isGame = passedUser?.isGame ?: false
                    user?.gameId = passedUser?.gameId ?: 0
                    viewModel.getUserProfile()
                }
            }
            profileToolbarComponent = binding.myProfileComponent
            profileHeaderComponent = binding.editableHeaderComponent
            profileSocialMediaComponent = binding.editableSocialMediaComponent
        } else {
            // For another user, the progress bar shows while social media accounts are requested
            // by user name.
            binding.progressBar.visibility = View.VISIBLE
            profileToolbarComponent = binding.viewableToolbarComponent
            profileHeaderComponent = binding.viewableHeaderComponent
            profileSocialMediaComponent = binding.viewableSocialMediaComponent
            viewModel.getUserSocialMediaAccounts(user?.userName)
            profileOffersComponent = binding.userOffersComponent
            profilePromotionComponent = binding.userPromotionsComponent
        }
    }

    private fun setupInitialViews() {
        // With no user, no initial view is drawn.
        user?.let { user ->
            if (type != 3) {
                ProfileUiManager(context).setupBackground(
                    requireActivity(),
                    user,
                    binding.parent,
                    binding.dashedView,
                    binding.flColor
                )
            }
            if (type != 3 && type != 4) {
                profileToolbarComponent?.initHeader(user, requireActivity())
            }
            profileHeaderComponent?.initHeader(user, type, this)
            profileHeaderComponent?.setIsHeaderClickable(type != 4)
            // A user with id 0 is known by name only, so its relationship is requested after
            // loading, in setupViewableViews.
            if (!isMyProfile && user.id != 0) {
                setupRelationshipData()
            }
            // Type 4 fills social media from the passed user at once and switches it to preview
            // mode.
            if (type == 4) {
                profileSocialMediaComponent?.initSocialMediaComponent(user, viewModel, this)
                (profileSocialMediaComponent as EditableProfileSocialMedia).setPreviewMode()
            }
        }
    }

    private fun setupViewableViews(userModel: UserModel) {
        // A user known by name alone (a link) has its relationship asked for once loaded.
        if ((arguments?.getSerializable("selectedUser") as UserModel?)?.id == 0) setupRelationshipData()
        if (profileHeaderComponent is ViewableProfileHeader) {
            (profileHeaderComponent as ViewableProfileHeader).updateData(userModel, type)
        }

        profileSocialMediaComponent?.initSocialMediaComponent(userModel, viewModel, this)
        // Offers are requested by id, with 0 sent when the user is null.
        viewModel.getUserOffers(user?.id ?: 0)
        // The promotion component is shown when the user has a promote call-to-action or a
        // non-empty in-profile ads list.
        if(userModel.isHasPromoteCta || userModel.inprofileads?.data?.isEmpty()==false || userModel.inprofileads?.data?.isNotEmpty() == true){
            profilePromotionComponent?.initComponent(userModel)
        }
        // An empty offers list leaves the offers component uninitialised.
        viewModel.offersLiveData
            .observe(this, Observer {
                if (it.size != 0) {
                    profileOffersComponent?.initSocialMediaComponent(it)
                }
            })
    }

    private fun setupEditableViews(userModel: UserModel) {

        if (profileHeaderComponent is EditableProfileHeader) {
            (profileHeaderComponent as EditableProfileHeader).updateData(userModel, type)
        }
        profileSocialMediaComponent?.initSocialMediaComponent(userModel, viewModel, this)
        // Type 3 opens the social media list straight into edit state.
        if (type == 3) {
            profileSocialMediaComponent?.updateEditState(true)

        }


    }

    private fun setupRelationshipData() {
        // The loaded relationship is stored on the current user and passed to the header and
        // toolbar; the toolbar's callback pushes relationship changes back into the header.
        viewModel.getUserViewableIDs(user?.id)
            .observe(this, { relationship ->
                user?.let { user ->
                    user.relationship = relationship
                    if (profileHeaderComponent is ViewableProfileHeader) {
                        (profileHeaderComponent as ViewableProfileHeader).setupRelationShip(user)
                        (profileToolbarComponent as ViewableProfileToolbar).setupRelationShip(user) {
                            (profileHeaderComponent as ViewableProfileHeader).updateRelationShip(it)
                        }

                    }
                }

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes 100 and 200 with RESULT_OK reload only for a user with an access token
        // whose name matches the stored logged-in name.
        if ((requestCode == 100 || requestCode == 200) && resultCode == Activity.RESULT_OK) {
            if (!user?.accessToken.isNullOrEmpty()) {
                if (user?.userName == SharedPrefManager.getInstance(context).userData.userName) {
                    user = SharedPrefManager.getInstance(requireContext()).userData
                    user?.let { user ->
                        ProfileUiManager(requireContext()).setupBackground(
                            requireActivity(),
                            user,
                            binding.parent,
                            binding.dashedView,
                            binding.flColor
                        )
                        profileHeaderComponent?.setupTextColors(user)
                        if (profileHeaderComponent is EditableProfileHeader) {
                            (profileHeaderComponent as EditableProfileHeader).updateData(user, type)
                            // Eight shimmering placeholder rows cover the social media list until
                            // getUserProfile delivers the reloaded user.
                            skeleton = profileSocialMediaComponent?.binding?.rvSocialMedia?.applySkeleton(
                                R.layout.item_profile_social_channel_skeleton,
                                8
                            )
                            skeleton?.showShimmer = true
                            skeleton?.showSkeleton()
                            viewModel.getUserProfile()
                        }
                    }


                }
            }
        }
    }

}
