/*
 * Turns incoming Firebase messages into local notifications that open `HomeActivity`. A message is
 * shown only if it has a notification payload, and its data field `type` picks the intent: `user`
 * passes `target_username`, and `followers` passes only the notification flag. Both paths go
 * through `sendNotification`, which wraps the intent in a `PendingIntent` and posts it on channel
 * `push`. Request code 0 and notification id 0 are fixed, so a newer notification replaces the one
 * shown and updates the pending intent's extras.
 */
package com.si.reach

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pusher.client.channel.PresenceChannel
import com.si.reach.Activities.home.HomeActivity

class FirebasePushNotificatinService : FirebaseMessagingService() {

    private var channel: PresenceChannel? = null

    override fun onMessageSent(s: String) {
        super.onMessageSent(s)

        println("sssss : $s")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var notificationBody: String? = null
        var notificationTitle: String? = null
        var notificationData: String? = null
        var notifiType: String? = null

        Log.d(TAG, "From: " + remoteMessage.from)
        Log.d(TAG, "Message data payload: " + remoteMessage.data)

        if (remoteMessage.data.size > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Messages that carry only data are logged and never shown.
        if (remoteMessage.notification != null) {


            notificationBody = remoteMessage.notification?.body

            notificationTitle = remoteMessage.notification?.title
            notifiType = remoteMessage.data.get("type")
            Log.d(TAG, "Message Notification Body: $notificationBody")
            Log.d(TAG, "Message Notification title: $notificationTitle")
            Log.d(TAG, "Message Notification action: " + remoteMessage.notification?.clickAction)

            // Any other or missing `type` shows nothing.
            if (notifiType == "user") {
                notificationData = remoteMessage.data.get("target_username")

                sendFollowNotification(notificationTitle, notificationBody, notificationData)
            } else if (notifiType == "followers") {

                sendFollowRequestNotification(notificationTitle, notificationBody)
            }

        }


    }


    /**
     * `className` holds the `target_username` value and travels as extra `intentSelectedObject`.
     */
    private fun sendFollowNotification(messageTitle: String?, messageBody: String?, className: String?) {
        val i = Intent(this, HomeActivity::class.java)
        i.putExtra("intentSelectedObject", className)
        i.putExtra("intentIsNotification", true)
        i.putExtra("selectedUser", true)
        // If `HomeActivity` is already in the task, the activities above it are closed instead of
        // stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        sendNotification(messageTitle, messageBody, i)
    }

    private fun sendFollowRequestNotification(messageTitle: String?, messageBody: String?) {
        val i = Intent(this, HomeActivity::class.java)

        i.putExtra("intentIsNotification", true)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        sendNotification(messageTitle, messageBody, i)
    }


    private fun sendNotification(messageTitle: String?, messageBody: String?, i: Intent) {

        // `FLAG_ONE_SHOT` lets the intent fire once. `FLAG_IMMUTABLE` gives the mutability flag
        // that API 31 and above require.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, i,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.reach_app_icon)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)


        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a notification shows only on a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // Creating a channel id that already exists leaves the user's settings for it in
            // place, so this runs on every notification.
            notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))

        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

    }

    companion object {
        private val TAG = FirebasePushNotificatinService::class.java.getName()
        private const val CHANNEL_ID = "push"
    }
}
