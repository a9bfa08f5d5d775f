/*
 * Both sends are queued Retrofit calls that return at once; each gets its own callback from
 * logFailures, tagged with its endpoint so the logs tell the two apart. If ApiClient gives no
 * client, the ?. chain skips the request without any log.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers this device's push tokens with the backend: Firebase's (POST devices) and OneSignal's
 * (POST onesignal_devices). Nothing is reported back; a failure is only logged.
 */
class PushNotificationsTokenWebService(context: Activity) : WebServices(context) {

    fun sendFireBaseToken(token: String) {
        ApiClient.getClient()?.create(ApiInterface::class.java)?.sendFirebaseToken(token)?.enqueue(logFailures("devices"))
    }

    fun sendOneSignalToken(token: String?) {
        // A null token is passed on as it is.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.sendOneSignalToken(token)
            ?.enqueue(logFailures("onesignal_devices"))
    }

    private fun logFailures(endpoint: String) = object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A reply outside 2xx still arrives here rather than in onFailure, so it is logged
            // with its code, e.g. "devices: HTTP 401".
            if (!response.isSuccessful) Log.e(LOG_TAG, "$endpoint: HTTP ${response.code()}")
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Reached when no usable reply came back, such as no connection or a timeout.
            Log.e(LOG_TAG, "$endpoint: $t")
        }
    }

    companion object {
        private const val LOG_TAG = "PushTokenWebService"
    }
}
