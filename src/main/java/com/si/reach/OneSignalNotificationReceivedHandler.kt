/*
 * Turns OneSignal pushes whose additional data has type "game" into a local system notification
 * that opens HomeActivity. notificationReceived filters the payload. sendGameNotification packs
 * the target user and game id into an Intent. sendNotification wraps that Intent in a
 * PendingIntent, makes sure the channel exists on Android 8 and later, and posts the notification.
 */
package com.si.reach

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.pusher.client.channel.PresenceChannel
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.utils.Constants

class
OneSignalNotificationReceivedHandler(var context: Context)
    : OneSignal.NotificationReceivedHandler
{
    private var channel: PresenceChannel? = null
    override fun notificationReceived(notification: OSNotification)
    {


        val additionalData = notification.payload.additionalData
        // Payloads without additional data or without a "type" key stop here, so nothing is posted
        // for them.
        if (additionalData == null || !additionalData.has("type") || additionalData.optString("type") == null)
            return

        // Any other type value is ignored. Missing keys fall back to org.json defaults: optString
        // gives "" and optInt gives 0, so a game push without target_id opens with game id 0.
        if (additionalData.optString("type") == "game")
        {
            sendGameNotification(notification.payload.title, notification.payload.body, additionalData.optString("target_username"), additionalData.optInt("target_id"))
        }
    }

    private fun sendGameNotification(title: String, messageBody: String, username : String, id : Int) {
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("intentSelectedObject", username)
        intent.putExtra("intentIsNotification", true)
        intent.putExtra("intentGameNotification", true)
        intent.putExtra("selectedUser", true)
        intent.putExtra(Constants.GAME_ID, id)

        // If HomeActivity is already in the task, every activity above it is closed before it
        // handles this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        sendNotification(title, messageBody, intent)
    }

    private fun sendNotification(title: String, messageBody: String, intent: Intent) {
        // Request code 0 is fixed, so each notification reuses the same PendingIntent slot.
        // FLAG_UPDATE_CURRENT replaces its extras with the latest game, and FLAG_ONE_SHOT lets it
        // fire once.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val CHANNEL_ID = "my_channel_01"
        // Channels exist only from Android 8 (API 26). Creating a channel id that already exists
        // does not reset settings the user has changed on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "my_channel"
            val Description = "This is my channel"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = Description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(mChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.reach_app_icon)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        // Id 0 is fixed, so a new game notification replaces one still showing rather than adding
        // another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
