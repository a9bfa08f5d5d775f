/*
 * Checks that LocationActivity requires a picked country before Apply, and that the chosen country
 * is stored and reloads the explore timeline. The activity is built from the intent that the
 * search bar's location icon started for a result. Its result is then handed back to the home
 * activity by hand.
 */
package com.si.reach.home

import com.si.reach.Activities.LocationActivity
import com.si.reach.R
import com.si.reach.explore.ExploreFragment
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LocationTest : HomeTestBase() {
    @Test
    fun pickedCountryReloadsTheTimeline() {
        signIn("sara")
        val home = startHome()
        val timeline = shownFragment<ExploreFragment>(home).viewDataBinding.timelineComponent.binding.rvTimeline
        assertEquals(3, timeline.adapter!!.itemCount)
        shownFragment<ExploreFragment>(home).viewDataBinding.searchComponent.binding.imgLocation.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        val location = Robolectric.buildActivity(LocationActivity::class.java, request.intent).setup().get()
        val list = location.viewDataBinding.rvCountries
        // The country list loads asynchronously; seven is the count the seeded backend returns.
        idleUntil { list.adapter!!.itemCount == 7 }

        // Applying with no country picked shows the select_country toast and keeps the activity
        // open.
        location.viewDataBinding.tvApply.performClick()
        assertEquals(location.getString(R.string.select_country), ShadowToast.getTextOfLatestToast())
        assertFalse(location.isFinishing)

        tapText(list, "Kuwait")
        location.viewDataBinding.tvApply.performClick()
        assertTrue(location.isFinishing)
        shadowOf(home).receiveResult(request.intent, shadowOf(location).resultCode, shadowOf(location).resultIntent)
        // Kuwait adds its own timeline offer.
        idleUntil { timeline.adapter!!.itemCount == 4 }
        assertEquals(4, timeline.adapter!!.itemCount)
        // Kuwait is stored as country code "kw", which later loads use.
        assertEquals("kw", SharedPrefManager.getInstance(home).countryCode)
    }
}
