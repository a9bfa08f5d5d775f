/*
 * Runs sign-up as a chain of fragments stacked in one container: email, then password, country and
 * type. Each goTo method adds its fragment with the given bundle as arguments and records it on
 * the back stack, so the entry count follows the current step. back uses that count to pop one
 * step or close the activity.
 */
package com.si.reach.Activities

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.AnalyticsManager
import com.si.reach.R
import com.si.reach.databinding.ActivityNewSignUpBinding
import com.si.reach.fragments.signup.SignUpCountryFragment
import com.si.reach.fragments.signup.SignUpEmailFragment
import com.si.reach.fragments.signup.SignUpPasswordFragment
import com.si.reach.fragments.signup.SignUpTypeFragment
import com.si.reach.utils.changeNavigationBarColor
import com.si.reach.utils.Utils

/**
 * This activity demonstrate signUp process
 */
class NewSignUpActivity : ParentActivity<ActivityNewSignUpBinding>() {
    /**
     * A transaction cannot be reused after commit, so every step starts a new one here.
     */
    private lateinit var ft: FragmentTransaction
    private val fm: FragmentManager = supportFragmentManager
    /**
     * Public fields that start empty; nothing in this class reads or writes them.
     */
    var country = ""
    var countryCode = ""
    var birthDate = ""
    var gender = ""

    override fun getLayoutId(): Int {
            return R.layout.activity_new_sign_up
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ft = fm.beginTransaction()
        ft.add(R.id.container, SignUpEmailFragment())
        // Putting the first step on the back stack makes the count 1 while on the email screen,
        // which back relies on.
        ft.addToBackStack("sign-up-email")
        ft.commit()

        AnalyticsManager.trackScreenView("signup")

        changeNavigationBarColor(this@NewSignUpActivity, R.color.bottom_toolbar_color)
    }

    override fun onBackPressed() {
        back()
    }

    fun back() {
        var count = fm.backStackEntryCount

        // A count of 1 means the email step, so back closes sign-up. Counts 2 to 4 match the
        // password, country and type steps, and each is popped after hiding the keyboard. Any
        // other count closes the activity.
        if (count == 1) {
            finish()
        } else if (count in 2..4) {
            if (currentFocus != null) {
                Utils.hideKeyboard(currentFocus!!)
            }
            fm.popBackStack()
        } else {
            finish()
        }
    }

    fun goToPasswordStep(bundle: Bundle?) {
        ft = fm.beginTransaction()
        val fragment = SignUpPasswordFragment()
        fragment.arguments = bundle
        // Uses add instead of replace, so earlier steps stay underneath and popping the back stack
        // shows the previous one again.
        ft.add(R.id.container, fragment)
        ft.addToBackStack("sign-up-password")
        ft.commit()
    }

    fun goToCountryStep(bundle: Bundle?) {
        ft = fm.beginTransaction()
        val fragment = SignUpCountryFragment()
        fragment.arguments = bundle
        ft.add(R.id.container, fragment)
        ft.addToBackStack("sign-up-country")
        ft.commit()
    }

    fun goToTypeStep(bundle: Bundle?) {
        ft = fm.beginTransaction()
        val fragment = SignUpTypeFragment()
        fragment.arguments = bundle
        ft.add(R.id.container, fragment)
        ft.addToBackStack("sign-up-type")
        ft.commit()
    }

}
