/*
 * Checks the settings menu when it is started from HomeActivity for a result. Each menu row must
 * open its screen, and back must return to the menu. Choosing a tab must finish settings with a
 * result that tells home which page to show. home.startActivityForResult records the request, so
 * receiveResult can later deliver the settings result intent back to home.
 */
package com.si.reach.settings

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import com.si.reach.fragments.AddMoreAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsMenuTest : SettingsTestBase() {
    @Test
    fun ownProfileMenuOpensSettingsWhoseRowsNavigateAndTabsReturnToHome() {
        login("sara")
        // The own profile's menu icon (MyProfileToolbar.onHomeClick) starts this intent for request 100.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val intent = Intent(home, SettingsActivity::class.java)
        home.startActivityForResult(intent, 100)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idleUntil { true }
        assertEquals(settings.getString(R.string.settings), settings.binding.tvTitle.text.toString())
        // Each pair links a menu row to the fragment it must open; after back, SettingsFragment
        // must be current again.
        for ((row, screen) in listOf(R.id.tv_app_settings to AppSettingsFragment::class.java,
                R.id.tv_account_information to AccountInformationFragment::class.java,
                R.id.tv_privacy to SettingsPrivacyFragment::class.java, R.id.tv_help to HelpSettingsFragment::class.java,
                R.id.tv_switch_account to AddMoreAccountFragment::class.java)) {
            settings.click(row)
            assertEquals(screen, settings.current().javaClass)
            settings.onBackPressed()
            idleUntil { true }
            assertEquals(SettingsFragment::class.java, settings.current().javaClass)
        }
        // Selecting tab 1 must finish settings with RESULT_OK and a page extra of offer.
        settings.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()
        assertTrue(settings.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertEquals("offer", shadowOf(settings).resultIntent.getStringExtra("page"))
        // Delivering that result to home must select home's tab 1.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        assertEquals(1, home.findViewById<TabLayout>(R.id.tablayout).selectedTabPosition)
    }
}
