/*
 * Hosts the settings screens under a toolbar and a three-tab strip whose tabs act as exits, not
 * pages. Choosing the search or offers tab hands a "page" extra back to the caller with RESULT_OK
 * and closes, while the profile tab just closes. init stores the binding, wires the toolbar's back
 * arrow, then builds the tabs. onNewIntent passes new intents to the navigation host's first child
 * when it is a SettingsFragment. Every close goes through the overridden finish, which picks the
 * exit animation by app language.
 */
package com.si.reach.settings

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.tabs.TabLayout
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.R
import com.si.reach.databinding.ActivitySettingsBinding
import com.si.reach.utils.ViewsUtils

import de.hdodenhof.circleimageview.CircleImageView

class SettingsActivity : ParentActivity<ActivitySettingsBinding>() {

    lateinit var binding: ActivitySettingsBinding

    override fun init(b: ActivitySettingsBinding, savedInstanceState: Bundle?) {
        super.init(b, savedInstanceState)
        binding = b
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupToolbar()

    }

    fun setupToolbar(){

        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(R.layout.tab_search))
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(R.layout.tab_offers))
        binding.tablayout.addTab(binding.tablayout.newTab().setCustomView(R.layout.tab_profile))
        // Index 2 is the profile tab, added last. view is null if that tab's layout has no
        // iv_profile, and the safe calls below allow for that.
        val view: CircleImageView? = binding.tablayout.getTabAt(2)?.customView?.findViewById<CircleImageView>(R.id.iv_profile)
        ViewsUtils.loadUserProfilePhoto(this,  userPref.getUserData().userName,userPref.getUserData().profilePicture,view)
        // This runs before the listener is attached, so selecting the profile tab here does not
        // trigger the listener's finish(). Moving this after addOnTabSelectedListener would close
        // the screen as soon as it opens.
        binding.tablayout.getTabAt(2)?.select()

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The border is cleared on every selection and set again only for the profile tab.
                view?.borderWidth = 0
                if (tab.position == 0) {
                    onSearchClicked()


                } else if (tab.position == 1) {
                    onReachersClicked()

                } else if (tab.position == 2) {
                    finish()
                    view?.borderWidth = 1

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting behaves the same as selecting, so tapping the already selected profile
            // tab still closes the screen.
            override fun onTabReselected(tab: TabLayout.Tab) {
                view?.borderWidth = 0
                    if (tab.position == 0) {
                        onSearchClicked()

                    } else if (tab.position == 1) {
                        onReachersClicked()

                    } else if (tab.position == 2) {
                        finish()
                        view?.borderWidth = 1

            }

            }
        })
    }

    /**
     * Expects the nav host to hold at least one child fragment. If the first child is not a
     * SettingsFragment, the safe cast gives null and the intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        (((supportFragmentManager.findFragmentById( R.id.navHostFragment) as NavHostFragment).childFragmentManager?.fragments?.get(
            0) ?: Fragment()) as? SettingsFragment)?.apply {
            if (intent != null) {
                intentHandler(intent)
            }
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        return super.onSupportNavigateUp()
    }
    /**
     * setResult must come before finish so that "page"="search" and RESULT_OK reach whoever
     * started this activity for a result.
     */
    fun onSearchClicked() {
        val intent = Intent()
        intent.putExtra("page", "search")
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same as onSearchClicked, but reports "offer" as the page.
     */
    fun onReachersClicked() {
        val intent = Intent()
        intent.putExtra("page", "offer")
        setResult(RESULT_OK, intent)
        finish()
    }

    // Exit animation direction follows the app language
    override fun finish() {
        super.finish()
        // Only "en" (any letter case) gets the enter_2/exit_2 pair; every other language gets
        // enter/exit. The override follows super.finish so it applies to this closing transition.
        if(userPref.appLanguage.toLowerCase() == "en"){
        overridePendingTransition(R.anim.enter_2, R.anim.exit_2);
        }else{
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }
    override fun getLayoutId(): Int {
                return R.layout.activity_settings


    }
}
