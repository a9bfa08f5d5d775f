package com.si.reach.home

import com.si.reach.R
import com.si.reach.fragments.offers.OffersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OffersTest : HomeTestBase() {
    @Test
    fun offersShowTimeLeftAndFilterByCategory() {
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
    }
}
