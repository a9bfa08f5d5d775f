/*
 * Walks the bottom tabs of HomeActivity for a signed-in user. It covers the settings round trip
 * that selects a tab through an activity result, a category pushed on the back stack, and the
 * follow requests page. Further tests cover a launch from a "followers" notification and the guest
 * case. Tabs replace the fragment in main_container, while a category screen is added to the back
 * stack; the back stack count and the Back press check this difference.
 */
package com.si.reach.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.R
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.offers.OffersFragment
import com.si.reach.fragments.search.CategoryUsersFragment
import com.si.reach.profile.EditableProfileHeader
import com.si.reach.profile.ProfileFragment
import com.si.reach.settings.FavoritesFragments
import com.si.reach.settings.SettingsActivity
import com.si.reach.trivia.TriviaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTabsTest : HomeTestBase() {
    @Test
    fun tabsSwapFragmentsStackPushesAndFollowSettingsPage() {
        signIn("sara")
        val home = startHome()
        val tabs = home.viewDataBinding.tablayout
        // Explore is the starting tab, and "Omar Kitchen" comes from the seeded data it lists.
        assertTrue(shown(home).contains("Omar Kitchen"))
        // Tabs are selected out of order (1, 3, 2), with a wait after each so the fragment swap
        // has run before the check.
        for ((i, cls) in listOf(1 to OffersFragment::class.java, 3 to TriviaFragment::class.java, 2 to ProfileFragment::class.java)) {
            tabs.getTabAt(i)!!.select()
            idleFor(500)
            assertTrue(cls.isInstance(shownFragment<Any>(home)))
        }
        // The profile tab shows the signed-in user's own profile, so sara's display name appears.
        assertTrue(shown(home).contains("Sara Ali"))

        // The profile's settings answer with the page whose tab to select.
        home.findViewById<View>(R.id.iv_home).performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, request.intent.component!!.className)
        // SettingsActivity is built from the exact intent started for a result, so its result can
        // be returned under the same request.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup().get()
        settings.viewDataBinding.tablayout.getTabAt(1)!!.select()
        // Selecting a settings tab finishes settings at once. receiveResult hands the result to
        // HomeActivity, which then selects tab 1.
        assertTrue(settings.isFinishing)
        shadowOf(home).receiveResult(request.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        idleFor(500)
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(shownFragment<Any>(home) is OffersFragment)

        // The explore tab pushes a category's users on the back stack.
        tabs.getTabAt(0)!!.select()
        idleFor(500)
        tapText(home.findViewById(R.id.main_container), "Food")
        assertTrue(shownFragment<Any>(home) is CategoryUsersFragment)
        // One back stack entry shows the category screen was added, not swapped in as a tab is.
        assertEquals(1, home.supportFragmentManager.backStackEntryCount)
        home.onBackPressed()
        idleFor(300)
        assertTrue(shownFragment<Any>(home) is ExploreFragment)

        // The own profile opens its follow requests.
        tabs.getTabAt(2)!!.select()
        idleFor(500)
        val requests = home.findViewById<EditableProfileHeader>(R.id.editable_header_component).binding.btnRequests
        // The requests button is visible only on the user's own profile header here; it leads to
        // FavoritesFragments.
        assertEquals(View.VISIBLE, requests.visibility)
        requests.performClick()
        idleFor(300)
        assertTrue(shownFragment<Any>(home) is FavoritesFragments)
    }

    @Test
    fun followersNotificationOpensRequests() {
        signIn("sara")
        // The "type" extra "followers" marks a notification launch. The splash passes it on, and
        // HomeActivity opens follow requests without a tap.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("type", "followers")).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleFor(500)
        assertTrue(shownFragment<Any>(home) is FavoritesFragments)
    }

    @Test
    fun guestProfileTabAsksToSignIn() {
        // With no signIn the user is a guest: the profile tab shows NoLoginDialog and the
        // container keeps ExploreFragment.
        val home = startHome()
        home.viewDataBinding.tablayout.getTabAt(2)!!.select()
        idleFor(300)
        assertTrue(home.supportFragmentManager.fragments.any { it is NoLoginDialog })
        assertTrue(shownFragment<Any>(home) is ExploreFragment)
    }
}
