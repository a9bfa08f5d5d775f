/*
 * Feeds push messages from both push services to the app's handlers. It checks the single
 * notification each one posts and the intent its tap starts. The tapped helper requires exactly
 * one notification on a channel that exists, fires its content intent, and returns the activity
 * the application then started. The Firebase case also checks that a data-only message posts
 * nothing. The OneSignal case first checks that the SDK was started with the app id from
 * resources.
 */
package com.si.reach.background

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.onesignal.OSNotification
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.FirebasePushNotificatinService
import com.si.reach.OneSignalNotificationReceivedHandler
import com.si.reach.R
import com.si.reach.start.FreshAppTest
import com.si.reach.start.app
import com.si.reach.utils.Constants
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification whose tap opens Home on the user or the game. */
class PushTest : FreshAppTest() {

    private val manager get() = app.getSystemService(NotificationManager::class.java)

    private fun tapped(): android.content.Intent {
        // single() fails if the handler posted none or more than one, and the channel check fails
        // if the notification names a channel that was never created.
        val notification = shadowOf(manager).allNotifications.single()
        assertTrue(manager.getNotificationChannel(notification.channelId) != null)
        notification.contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firebaseMessageIsShown() {
        val message = RemoteMessage(Bundle().apply {
            // The gcm.n keys carry the title and body shown; type and target_username are the data
            // the tap must pass on.
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New follower"); putString("gcm.n.body", "omar follows you")
            putString("type", "user"); putString("target_username", "omar")
        })
        // A data-only message shows nothing.
        val service = Robolectric.buildService(FirebasePushNotificatinService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "user") }))
        assertEquals(0, shadowOf(manager).allNotifications.size)
        service.onMessageReceived(message)
        assertEquals("omar follows you", shadowOf(shadowOf(manager).allNotifications.single()).contentText)
        val home = tapped()
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // A user-type message opens Home with the target username as intentSelectedObject.
        assertEquals("omar", home.getStringExtra("intentSelectedObject"))
    }

    @Test
    fun oneSignalGameIsShown() {
        // The app started OneSignal with the id the manifest's meta-data gives it.
        assertEquals(app.getString(R.string.onesignal_app_id), OneSignal::class.java.getDeclaredField("appId").apply { isAccessible = true }.get(null))
        OneSignalNotificationReceivedHandler(app).notificationReceived(OSNotification().apply {
            payload = OSNotificationPayload().apply {
                title = "Burger Bounce"; body = "You have an extra life"
                additionalData = JSONObject().put("type", "game").put("target_username", "omar").put("target_id", 1)
            }
        })
        val home = tapped()
        assertEquals(true, home.getBooleanExtra("intentGameNotification", false))
        // target_id 1 arrives as the GAME_ID extra, and intentGameNotification marks the tap as
        // coming from a game push.
        assertEquals(1, home.getIntExtra(Constants.GAME_ID, 0))
    }
}
