package com.si.reach.Activities.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.BuildConfig
import com.si.reach.Dialogs.AnnouncementDialog
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.Dialogs.StartupLanguageDialog
import com.si.reach.Dialogs.UpdateDialog
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.ActivityHomeBinding
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.offers.OffersFragment
import com.si.reach.profile.ProfileFragment
import com.si.reach.settings.FavoritesFragments
import com.si.reach.trivia.TriviaFragment
import com.si.reach.utils.Constants
import com.si.reach.utils.Utils

/**
 * The home screen: tabs for explore (0), offers (1), profile (2) and trivia (3) that swap their
 * fragment in main_container. It opens the user or game that a link or a notification names, and
 * runs HomeViewModel's update, announcement and profile work.
 */
class HomeActivity : ParentActivity<ActivityHomeBinding>(), ExploreFragment.FragmentNavigation {

    private lateinit var viewModel: HomeViewModel

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun init(mViewDataBinding: ActivityHomeBinding, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val tabs = mViewDataBinding.tablayout
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_search))
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_offers))
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_profile))
        tabs.addTab(tabs.newTab().setText(R.string.trivia))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) = showTab(tab.position)
        })

        val username = intent.getStringExtra("intentSelectedObject")
        if (intent.getBooleanExtra("selectedUser", false) && username != null) {
            // A link or a tapped notification names a user, and maybe one of the user's games.
            val user = UserModel()
            user.userName = username
            val gameId = intent.getIntExtra(Constants.GAME_ID, -1)
            user.isGame = intent.getBooleanExtra(Constants.LINK_IS_GAME, false) && gameId != -1
            user.gameId = gameId
            user.isGameNotification = intent.getBooleanExtra("intentGameNotification", false)
            showTab(0)
            pushFragment(ProfileFragment.configure(user, 1))
        } else if (intent.getBooleanExtra("intentSelectProfile", false)) {
            tabs.getTabAt(2)?.select()
        } else if (intent.getBooleanExtra("intentIsNotification", false)) {
            // A followers notification opens the follow requests on the own profile.
            tabs.getTabAt(2)?.select()
            if (isSignedIn()) pushFragment(FavoritesFragments())
        } else {
            showTab(0)
        }

        viewModel.emergencyUpdateLiveData.observe(this, Observer { data ->
            // 0: this version is current; 1: an update is offered; 2: it is required.
            data?.takeIf { it.updateStatus != 0 }?.let { UpdateDialog(this, it.updateStatus).show() }
        })
        viewModel.announcementLiveData.observe(this, Observer { announcement ->
            announcement?.data?.let { AnnouncementDialog(this, it, userPref.getUserData().userName ?: "").show() }
        })
        viewModel.getUpdate(BuildConfig.VERSION_NAME)
        viewModel.getAnnouncement()
        if (userPref.getUserToken().isNotEmpty()) {
            viewModel.getUserProfile(this)
        }
        if (!userPref.isStartUpLanguageDialogViewed) {
            StartupLanguageDialog(this).show()
        }
    }

    private fun showTab(position: Int) {
        val fragment: Fragment = when (position) {
            1 -> OffersFragment()
            2 -> {
                if (!isSignedIn()) {
                    Utils.showNoLoginDialog(this)
                    return
                }
                ProfileFragment.configure(userPref.getUserData(), 2)
            }
            3 -> TriviaFragment()
            else -> ExploreFragment()
        }
        supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment, tagOf(fragment)).commit()
    }

    /**
     * Phone, social and complete-profile sign-ins store the account and its token and leave
     * loginStatus to the profile refresh; a stored token counts as signed in until then.
     */
    private fun isSignedIn() = userPref.loginStatus || userPref.getUserToken().isNotEmpty()

    /** Profile fragments go in under the shown user's name: Utils.loadImage resumes them by that tag. */
    private fun tagOf(fragment: Fragment) = (fragment.arguments?.getSerializable("selectedUser") as? UserModel)?.userName

    override fun pushFragment(fragment: Fragment, sharedElementList: List<Pair<View, String>>?) {
        val transaction = supportFragmentManager.beginTransaction()
        // A view without a transition name (a search row's photo) cannot be a shared element.
        sharedElementList?.filter { it.first.transitionName != null }?.forEach { transaction.addSharedElement(it.first, it.second) }
        val tag = tagOf(fragment)
        transaction.replace(R.id.main_container, fragment, tag).addToBackStack(tag).commit()
    }

    /**
     * UserLocationManager asks for the location through this activity (request 888); the explore
     * fragment showing waits for the answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentById(R.id.main_container)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        super.onResume()
    }

    /**
     * SettingsActivity (opened from the profile) answers with the page whose tab to select. The guest's
     * login prompt starts Facebook's login from this activity and reads the result itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.filterIsInstance<NoLoginDialog>().forEach { it.onActivityResult(requestCode, resultCode, data) }
        when (data?.getStringExtra("page")) {
            "search" -> viewDataBinding.tablayout.getTabAt(0)?.select()
            "offer" -> viewDataBinding.tablayout.getTabAt(1)?.select()
        }
    }
}
