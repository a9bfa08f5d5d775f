/*
 * Each test starts SplashActivity with a Firebase token cached in place. It checks both where the
 * splash goes and that the token reaches the server's device list. A guest is held on the splash
 * by a timed delay, while a signed-in user is sent on during setup.
 */
package com.si.reach.start

import android.view.View
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash sends the push token and routes a returning guest and a signed-in user to Home. */
class SplashRouteTest : FreshAppTest() {

    @Test
    fun guestWaitsThenHome() {
        prefs.setFirstTime(false)
        firebaseToken("guest-token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.GONE, splash.binding.rlMainLayout.visibility)
        // Nothing has started after 1400 ms, and Home has started after 200 ms more, so the
        // guest's delay ends between 1.4 and 1.6 seconds.
        shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(splash.mainLooper).idleFor(Duration.ofMillis(200))
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        idleUntil { server.devices().containsKey("fcm:guest-token") }
        // A guest's device entry holds 0, while a signed-in user's holds a value above 0, as the
        // next test checks.
        assertEquals(0, server.devices()["fcm:guest-token"])
    }

    @Test
    fun signedInGoesHomeAtOnce() {
        signedIn("sara")
        firebaseToken("sara-token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(false, home.getBooleanExtra("intentSelectProfile", true))
        idleUntil { server.devices().containsKey("fcm:sara-token") }
        assertEquals(true, server.devices()["fcm:sara-token"]!! > 0)
    }
}
