/*
 * Drives the explore screen's timeline and category carousels as a signed-in user and checks where
 * each tap lands. It also checks that the answer to the location permission request reaches the
 * explore fragment. Users are changed through direct HTTP calls before the home activity starts,
 * so the screen loads the server's current data when it first shows.
 */
package com.si.reach.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.view.children
import com.si.reach.R
import com.si.reach.Models.UserModel
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.offers.OffersFragment
import com.si.reach.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A 1×1 PNG, base64. */
private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="

class ExploreTest : HomeTestBase() {
    @Test
    fun timelineAndCarouselsOpenGamesUsersAndOffers() {
        val omar = signIn("omar")
        // Giving omar a profile picture makes his carousel card load an image before his profile
        // shows.
        call("PUT", "api/v1/users/${omar.id}", "{\"profile_picture\":\"$PNG\"}", "Bearer ${omar.accessToken}")
        signIn("sara")
        val home = startHome()
        val explore = shownFragment<ExploreFragment>(home)
        // Burger Bounce, the welcome offer and "see more"; five categories as header + carousel.
        assertEquals(3, explore.viewDataBinding.timelineComponent.binding.rvTimeline.adapter!!.itemCount)
        assertEquals(10, explore.viewDataBinding.adsComponent.binding.adsRecyclerView.adapter!!.itemCount)

        tapRow(explore.viewDataBinding.timelineComponent.binding.rvTimeline, 0)
        // The opened profile gets the tapped entry as a serialized UserModel under "selectedUser";
        // the first timeline row is omar, marked as a game with gameId 1.
        val game = shownFragment<ProfileFragment>(home).arguments!!.getSerializable("selectedUser") as UserModel
        assertEquals("omar", game.userName)
        assertTrue(game.isGame && game.gameId == 1)
        home.onBackPressed()
        idleFor(300)

        // Once his photo loads (or his letter avatar is drawn), the postponed profile shows, alone
        // in the container.
        for ((name, userName, row) in listOf(Triple("Omar Kitchen", "omar", 1), Triple("Lina Styles", "lina", 3))) {
            shownFragment<ExploreFragment>(home).viewDataBinding.adsComponent.binding.adsRecyclerView.scrollToPosition(row)
            idleFor(100)
            tapText(shownFragment<ExploreFragment>(home).viewDataBinding.adsComponent, name)
            val profile = shownFragment<ProfileFragment>(home)
            assertEquals(userName, (profile.arguments!!.getSerializable("selectedUser") as UserModel).userName)
            val container = home.findViewById<ViewGroup>(R.id.main_container)
            // The profile is postponed, so checking right after the tap could still find the
            // explore view attached; polling waits until the profile is alone and fully opaque.
            idleUntil { container.childCount == 1 && profile.requireView().alpha == 1f }
            assertEquals(listOf(profile.requireView()), container.children.toList())
            assertEquals(1f, profile.requireView().alpha)
            home.onBackPressed()
            idleFor(300)
        }

        // The third timeline row is "see more", which selects tab 1 instead of pushing a fragment.
        tapRow(shownFragment<ExploreFragment>(home).viewDataBinding.timelineComponent.binding.rvTimeline, 2)
        assertEquals(1, home.viewDataBinding.tablayout.selectedTabPosition)
        assertTrue(shownFragment<Any>(home) is OffersFragment)
    }

    @Test
    fun locationAnswerReachesExplore() {
        signIn("sara")
        val home = startHome()
        // This is the permission request HomeActivity made at launch; its code 888 is answered
        // below.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(888, asked.requestCode)
        // The answer comes to the activity; the explore fragment asks for the location again.
        home.onRequestPermissionsResult(888, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A different request object shows that the grant was passed on and led to a fresh
        // request.
        assertNotSame(asked, shadowOf(home).lastRequestedPermission)
    }
}
