/*
 * Serves as the entry screen: it applies the saved app language, shows a DisclosureDialog only
 * while the stored disclosure status equals DISCLOSURE_FIRST_TIME, and tints the navigation bar.
 * Its click handlers open the login, registration, home and AboutUsActivity screens.
 * switchLanguage flips the stored language between "en" and "ar", then restarts the app.
 */
package com.si.reach.Activities.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.DisclosureDialog
import com.si.reach.R
import com.si.reach.databinding.ActivityMainBinding
import com.si.reach.utils.changeNavigationBarColor
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class MainActivity : ParentActivity<ActivityMainBinding>() {

    lateinit var binding:ActivityMainBinding
    private lateinit var viewModel: MainActivityViewModel

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun init(mViewDataBinding: ActivityMainBinding, savedInstanceState: Bundle?) {
        super.init(mViewDataBinding, savedInstanceState)
        // The binding handed in by the base class is kept so that onBackPressed can reach
        // rlMainLayout later.
        this.binding = mViewDataBinding
        viewModel = ViewModelProviders.of(this).get(MainActivityViewModel::class.java)

        Utils.setUpAppLanguage(this)

        binding.tvPrivacyPolicy.setOnClickListener {
            onPrivacyClicked()
        }

        if (userPref.disclosureDialogStatus==SharedPrefManager.DISCLOSURE_FIRST_TIME){
            val disclosureDialog = DisclosureDialog(this)
            disclosureDialog.show()
        }
        changeNavigationBarColor(this,R.color.primaryEndColor)
    }

    fun onTermsClicked(view: View?) {
        startActivity(Intent(this, AboutUsActivity::class.java).putExtra("pageName" , "terms"))
    }

    fun onPrivacyClicked() {
        startActivity(Intent(this, AboutUsActivity::class.java).putExtra("pageName" , "terms").putExtra("title" , getString(R.string.privacy)))
    }

    fun onSkipLogin(view: View?) {
        startActivity(Intent(this, HomeActivity::class.java))
        // Skipping login is reported through the same social-media login event, tagged
        // "skip-login".
        AnalyticsManager.trackLoginWithSocialMedia("skip-login")
    }

    fun switchLanguage(v:View?){
        // Only an exact "en" switches to Arabic; any other stored value, including "ar" or null,
        // switches to English. For example, "en" becomes "ar" and "ar" becomes "en".
        if (userPref.appLanguage == "en"){
            userPref.setAppLanguage("ar")
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()
        }else{
            userPref.setAppLanguage("en")
            Utils.setUpAppLanguage(this)
            AnalyticsManager.trackChangeLanguage()
        }
        // The restart follows the saved preference, so the app comes back up under the language
        // just stored.
        Utils.restartApplication(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        binding.rlMainLayout.visibility=View.VISIBLE
    }

    fun showSignUpLayout(v: View?) {
        startActivity(Intent(this,RegistrationActivity::class.java))
    }

    fun onLoginClicked(v: View?) {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
