/*
 * tap puts a notification type and a target user name on the app's launcher intent and sets up
 * SplashActivity with it. The test then reads the Home intent the splash starts. For the user
 * type, that intent is followed into Home, which must show the target's ProfileFragment with the
 * target's name.
 */
package com.si.reach.start

import android.content.Intent
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import com.si.reach.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A tapped notification's extras open Home on the user, the followers or the game. */
class NotificationRouteTest : FreshAppTest() {

    private fun tap(type: String) = Robolectric.buildActivity(SplashActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("type", type).putExtra("target_username", "omar")).setup().get()

    @Test
    fun extrasRouteIntoHome() {
        signedIn("sara")
        val user = shadowOf(tap("user")).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, user.component?.className)
        assertEquals(true, user.getBooleanExtra("intentIsNotification", false))
        val home = Robolectric.buildActivity(HomeActivity::class.java, user).create().start().resume().get()
        // The test idles until the target's name appears before checking which fragment holds the
        // main container.
        idleUntil { "Omar Kitchen" in texts(home.window.decorView) }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_container) is ProfileFragment)
        assertTrue("Omar Kitchen" in texts(home.window.decorView))

        val followers = shadowOf(tap("followers")).nextStartedActivity
        assertEquals(true, followers.getBooleanExtra("intentIsNotification", false))
        // Only the CLEAR_TOP bit is masked out, so any other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, followers.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The game type names the target user and adds intentGameNotification on top of the user's
        // extras.
        val game = shadowOf(tap("game")).nextStartedActivity
        assertEquals("omar", game.getStringExtra("intentSelectedObject"))
        assertEquals(true, game.getBooleanExtra("intentGameNotification", false))
        // Another type starts nothing and leaves the splash open.
        assertFalse(tap("offer").isFinishing)
    }
}
