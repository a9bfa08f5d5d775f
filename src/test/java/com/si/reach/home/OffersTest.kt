/*
 * Checks the offers tab: ended offers are hidden, the time left is shown, category chips filter
 * the list, and paging survives opening an owner's profile and coming back. seedMore adds 13
 * offers, so 15 active offers span two pages of 10.
 */
package com.si.reach.home

import android.view.View
import com.si.reach.R
import com.si.reach.fragments.offers.OffersFragment
import com.si.reach.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OffersTest : HomeTestBase() {
    @Test
    fun offersShowTimeLeftAndFilterByCategory() {
        seedMore(4, 0, 13) // 15 active offers, two pages
        signIn("sara")
        val home = startHome()
        home.viewDataBinding.tablayout.getTabAt(1)!!.select()
        idleUntil { shown(home).contains("Order now") }
        assertTrue(shownFragment<Any>(home) is OffersFragment)
        var s = shown(home)
        assertTrue(s.containsAll(listOf("All", "Discounts", "Events", "Book a seat", "Order now")))
        assertFalse(s.contains("Shop")) // the offer that has ended
        // Each offer's time left, computed through the Flutter channel.
        assertEquals(2, s.count { it.matches(Regex("\\d+ (years?|months?)")) })

        tapText(home.findViewById(R.id.main_container), "Events")
        s = shown(home)
        assertTrue(s.contains("Book a seat"))
        assertFalse(s.contains("Order now"))
        // "All" is no category: every offer again.
        tapText(home.findViewById(R.id.main_container), "All")
        assertTrue(shown(home).containsAll(listOf("Book a seat", "Order now")))

        // The next page on scrolling; Back from an owner's profile shows page 1, then page 2
        // again, each offer once.
        val feed = shownFragment<OffersFragment>(home)
        pageToEnd(feed.binding.rvOffers)
        // Ids 1 and 2 come from the seed and 101–113 from seedMore; both sides are sorted, so feed
        // order is not checked.
        val all = (listOf(1, 2) + (101..113)).sorted()
        assertEquals(all, feed.viewModel.offersLiveData.value!!.map { it.id }.sorted())
        feed.binding.rvOffers.scrollToPosition(0)
        idleUntil { feed.binding.rvOffers.findViewHolderForAdapterPosition(0) != null }
        // Tapping the owner's name opens that owner's ProfileFragment; the wait lets the push
        // finish before Back.
        feed.binding.rvOffers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_user_name).performClick()
        idleUntil { shownFragment<Any>(home) is ProfileFragment }
        idleFor(500)
        home.onBackPressed()
        idleFor(500)
        pageToEnd(feed.binding.rvOffers)
        assertEquals(all, feed.viewModel.offersLiveData.value!!.map { it.id }.sorted())
        // 15 rows after paging again means reloading page 1 after Back repeated no offer.
        assertEquals(15, feed.binding.rvOffers.adapter!!.itemCount)
    }
}
