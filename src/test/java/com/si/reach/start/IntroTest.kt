/*
 * Each test first sets up SplashActivity, then builds IntroScreensActivity from the intent the
 * splash started, so whatever the splash decides about the first run decides whether the intro is
 * reached at all. Skip on the intro then starts either Home or profile completion, read back
 * through next.
 */
package com.si.reach.start

import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.IntroScreensActivity
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The first run's intro slides, then Skip: Home, or Complete profile for an unfinished one. */
class IntroTest : FreshAppTest() {

    private fun intro(): IntroScreensActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(IntroScreensActivity::class.java, next(splash)).setup().get()
    }

    @Test
    fun skipGoesHome() {
        val intro = intro()
        // Reaching the intro has already cleared the first-run flag that the splash depended on.
        assertFalse(prefs.isFirstTime())
        val pager = intro.viewDataBinding.viewPager
        assertEquals(4, pager.adapter!!.count)
        // Skip is pressed from the last of the four pages, index 3.
        pager.currentItem = 3
        intro.viewDataBinding.rlSkip.performClick()
        assertEquals(HomeActivity::class.java.name, next(intro).component?.className)
        assertEquals(true, intro.isFinishing)
    }

    @Test
    fun unfinishedProfileIsCompletedFirst() {
        signedIn("sara", loginStatus = false)
        // signedIn cleared the first-run flag, so it is set again; the stored profile is also
        // marked fresh, which sends Skip to profile completion.
        prefs.setFirstTime(true)
        prefs.userData = prefs.userData.apply { isFresh = true }
        val intro = intro()
        intro.viewDataBinding.rlSkip.performClick()
        assertEquals(CompleteProfileActivity::class.java.name, next(intro).component?.className)
    }
}
