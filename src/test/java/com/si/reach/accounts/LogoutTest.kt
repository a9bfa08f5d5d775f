/*
 * Logs two just-registered accounts in one after the other, so both are saved on the device and
 * the second is current, then logs out from the settings screen. It checks the confirm dialog, the
 * sign-in hub started as a new cleared task, which accounts remain and which becomes current. It
 * also checks that device-wide preferences survive.
 */
package com.si.reach.accounts

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityLoginBinding
import com.si.reach.databinding.FragmentSettingsBinding
import com.si.reach.settings.SettingsActivity
import com.si.reach.settings.SettingsFragment
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Log out from the settings menu. */
class LogoutTest : AccountsTestBase() {
    @Test
    fun logoutKeepsOtherAccountAndOpensSignInHub() {
        for (name in listOf("stayer", "leaver")) {
            // Passing a type means the account is not fresh, so login need not go through profile
            // completion.
            register(name, "type" to "user")
            val login = launch(LoginActivity::class.java)
            binding<ActivityLoginBinding>(login).apply {
                etUserNameSplash.setText(name); etPasswordSplash.setText("secret123"); tvLoginDone.performClick()
            }
            idleUntil { started(login) != null }
        }
        val pref = SharedPrefManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
        // Dark mode and the first-time flag are set before logout so the test can check afterwards
        // that logout keeps them.
        pref.isDarkModeEnabled = true
        pref.setFirstTime(false)
        val settings = launch(SettingsActivity::class.java)
        // SettingsFragment sits one level down, in a child fragment manager of the activity's
        // fragments.
        fun frags() = settings.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        idleUntil { frags().any { it is SettingsFragment } }
        ((frags().first { it is SettingsFragment } as SettingsFragment).viewDataBinding as FragmentSettingsBinding).tvLogout.performClick()
        val d = ShadowDialog.getLatestDialog() as Dialog
        assertEquals(settings.getString(R.string.logout_message), d.findViewById<TextView>(R.id.tvAlertMessage_AlertDialog).text.toString())
        // The second action button confirms the logout.
        d.findViewById<TextView>(R.id.tvAction2_AlertDialog).performClick()
        val next = started(settings)!!
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(settings.isFinishing)
        val left = pref.getUserAccountsList().map { it.userName }
        // (Preferences written by earlier tests in the same JVM can linger in the list; see the report.)
        assertTrue(left.toString(), "stayer" in left)
        // The first remaining account becomes the current user, and it must not be the one logged
        // out.
        assertEquals(left[0], pref.userData.userName)
        assertTrue(pref.userData.userName != "leaver")
        assertFalse(pref.loginStatus)
        assertTrue(pref.isDarkModeEnabled)
        assertFalse(pref.isFirstTime())
    }
}
