/*
 * Edits the keyword list reached from settings. The test navigates to account info, taps the
 * keywords entry and waits for KeywordsFragment to be the primary navigation fragment. It checks
 * the first row, types keywords into rows 1 and 2, and presses Done. It then verifies the same
 * three keywords, in order, on the server's profile and in the stored userData.
 */
package com.si.reach.profile

import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.si.reach.R
import com.si.reach.fragments.KeywordsFragment
import com.si.reach.settings.SettingsActivity
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class KeywordsTest : ProfileTestBase() {
    @Test
    fun keywordsEditedAndSaved() {
        login("lina")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val host = settings.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(R.id.action_goToAccountInfo)
        // Lets the navigation settle so primaryNavigationFragment is the account-info screen
        // before its view is used.
        idleUntil { true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<android.view.View>(R.id.tv_keywords).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is KeywordsFragment }
        val keywords = host.childFragmentManager.primaryNavigationFragment as KeywordsFragment
        val rv = keywords.binding.rvKeywords
        assertEquals("fashion", row(rv, 0).findViewById<EditText>(R.id.tv_keyword).text.toString())
        // row() lays out the window so rows 1 and 2 have view holders to type into.
        row(rv, 1).findViewById<EditText>(R.id.tv_keyword).setText("vintage")
        row(rv, 2).findViewById<EditText>(R.id.tv_keyword).setText("shoes")
        keywords.binding.btnDone.performClick()
        // Waits on the count alone; the exact order is asserted on the next line.
        idleUntil { call("GET", "v1/profile")["data"].asJsonObject["keywords"].asJsonArray.size() == 3 }
        assertEquals(listOf("fashion", "vintage", "shoes"), call("GET", "v1/profile")["data"].asJsonObject["keywords"].asJsonArray.map { it.asString })
        // Empty strings are filtered out first, so only the non-empty keywords are compared.
        assertEquals(listOf("fashion", "vintage", "shoes"), SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userData.keywords?.filter { it.isNotEmpty() })
    }
}
