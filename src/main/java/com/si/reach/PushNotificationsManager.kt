/*
 * Wraps the OneSignal SDK for the app. initSDK configures it and installs
 * OneSignalNotificationReceivedHandler. The tag methods push user attributes as OneSignal tags.
 * The two idsAvailable methods pass the OneSignal user id to the backend, once to register it and
 * once with the logout request.
 */
package com.si.reach

import android.content.Context
import android.util.Log
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.Network.WebServices.PushNotificationsTokenWebService
import org.json.JSONException
import org.json.JSONObject

object
PushNotificationsManager
{
    @JvmStatic
    fun initSDK(context: Context)
    {

        OneSignal.startInit(context)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None) // don't notify me while in the application.
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationReceivedHandler(OneSignalNotificationReceivedHandler(context))
                .init()
    }

    fun sendUserTags(userModel: UserModel)
    {
        val jsonObject = JSONObject()
        // If a put throws, the keys added before it are still sent, because sendTags runs after
        // the catch. For example, a failure on user_type still sends user_id and user_username.
        try
        {
            jsonObject.put("user_id", userModel.id)
            jsonObject.put("user_username", userModel.userName)
            jsonObject.put("user_type", userModel.type)
            jsonObject.put("user_is_public", userModel.isPublic)
            jsonObject.put("user_is_notifiable", userModel.isNotifiable)
            jsonObject.put("user_created_at", userModel.createdAt)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }

        OneSignal.sendTags(jsonObject)
    }

    fun subscribeGame(userModel: UserModel, isSubscribe : Boolean) {
        val jsonObject = JSONObject()
        try
        {
            jsonObject.put("user_id", userModel.id)
            jsonObject.put("is_game_subscriber", isSubscribe)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }

        OneSignal.sendTags(jsonObject)
    }

    @JvmStatic
    fun sendOneSignalUserIDToServer(pushNotificationsTokenWebService: PushNotificationsTokenWebService)
    {
        // The callback receives the OneSignal user id. registrationId is only logged when present,
        // while userId is sent to the server either way.
        OneSignal.idsAvailable { userId, registrationId ->

            Log.d("debug", "User:$userId")
            if (registrationId != null)
            Log.d("debug", "registrationId:$registrationId")

            pushNotificationsTokenWebService.sendOneSignalToken(userId)
        }
    }

    fun logoutUserFromPushNotificationsSDKs(userToken: String?)
    {
        // The logout call runs inside the callback, so it waits until OneSignal reports its ids.
        // It sends the session token, the Firebase token and the OneSignal user id together.
        OneSignal.idsAvailable { userId, registrationId ->

            ProfileWebService.logoutUser(userToken, FirebaseInstanceId.getInstance().getToken(), userId)
        }
    }
}
