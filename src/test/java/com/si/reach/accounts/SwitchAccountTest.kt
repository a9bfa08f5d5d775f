/*
 * Signs two users in through the login screen, opens the account list from settings, and checks
 * both a switch to a stored account and the add-account route. Each accountsScreen call launches a
 * new SettingsActivity. It waits for SettingsFragment, then for AddMoreAccountFragment, among the
 * child fragments of its top-level fragments. The switch is checked in the preferences and on the
 * server. Adding an account is checked by the started hub, the result handed back and the stored
 * user status.
 */
package com.si.reach.accounts

import android.app.Activity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.databinding.ActivityLoginBinding
import com.si.reach.databinding.FragmentSettingsBinding
import com.si.reach.fragments.AddMoreAccountFragment
import com.si.reach.settings.SettingsActivity
import com.si.reach.settings.SettingsFragment
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The settings row opens the account list; a tap switches account, "add" opens the sign-in hub. */
class SwitchAccountTest : AccountsTestBase() {
    /**
     * Fills the login form with the shared test password and waits until login starts its next
     * screen; the later count of two rows relies on both calls being stored.
     */
    private fun signIn(name: String) {
        val login = launch(LoginActivity::class.java)
        binding<ActivityLoginBinding>(login).apply {
            etUserNameSplash.setText(name); etPasswordSplash.setText("secret123"); tvLoginDone.performClick()
        }
        idleUntil { started(login) != null }
    }

    private fun accountsScreen(): Pair<SettingsActivity, AddMoreAccountFragment> {
        val settings = launch(SettingsActivity::class.java)
        // Fragments are searched one level down, in each top-level fragment's child manager, since
        // that is where the settings fragments are found.
        fun frags() = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        idleUntil { frags().any { it is SettingsFragment } }
        (frags().first { it is SettingsFragment } as SettingsFragment).viewDataBinding.let { (it as FragmentSettingsBinding).tvSwitchAccount.performClick() }
        idleUntil { frags().any { it is AddMoreAccountFragment } }
        return settings to frags().first { it is AddMoreAccountFragment } as AddMoreAccountFragment
    }

    @Test
    fun switchToOtherStoredAccount() {
        signIn("lina")
        signIn("omar")
        val (settings, f) = accountsScreen()
        val rv = f.binding.rvAccounts
        // The list is measured and laid out by hand at 1000 by 3000, so its view holders exist and
        // can be found by position.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        assertEquals(2, rv.adapter!!.itemCount)
        val pref = SharedPrefManager.getInstance(settings)
        // The row is chosen by lina's index in the stored account list, so the test does not
        // depend on the order the accounts were saved in.
        rv.findViewHolderForAdapterPosition(pref.getUserAccountsList().indexOfFirst { it.userName == "lina" })!!.itemView.performClick()
        val home = started(settings)!!
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("intentSelectProfile", false))
        assertEquals("lina", pref.userData.userName)
        assertEquals("lina", profile(pref.userData.accessToken).get("username").asString)

        val (settings2, f2) = accountsScreen()
        // Adding an account is checked three ways: RegistrationActivity is started, settings
        // returns RESULT_OK with page set to account, and the stored user status becomes 0.
        f2.binding.tvAddAccount.performClick()
        assertEquals(RegistrationActivity::class.java.name, started(settings2)?.component?.className)
        assertEquals(Activity.RESULT_OK, shadowOf(settings2).resultCode)
        assertEquals("account", shadowOf(settings2).resultIntent.getStringExtra("page"))
        assertEquals(0, pref.getUserStatus())
    }
}
