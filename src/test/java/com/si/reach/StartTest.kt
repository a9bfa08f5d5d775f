/*
 * Checks that the splash screen goes on to the intro screens when the app starts.
 */
package com.si.reach

import com.si.reach.Activities.IntroScreensActivity
import com.si.reach.Activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTestBase() {
    @Test
    fun firstRunOpensIntro() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The start does not happen during setup, so the main looper runs until one is recorded.
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).peekNextStartedActivity()
        assertEquals(IntroScreensActivity::class.java.name, next?.component?.className)
    }
}
