/*
 * Singleton that sends a user's id, city, country, country code and coordinates to the server in a
 * fire-and-forget request. The call is enqueued asynchronously and the method returns at once with
 * no result.
 */
package com.si.reach.Network.WebServices

import android.util.Log

import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.utils.ViewsUtils

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LocationWebServices {

    val TAG = LocationWebServices::class.java.name

    @JvmStatic
    fun saveUserLocation(token: String?, userID: Int, city: String?,
                                  country: String?, countryCode: String?,
                                  latitude: Float, longitude: Float) {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        val call = apiInterface?.saveUserLocation(userID, city, country, countryCode, latitude, longitude)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }

            // The server's reply, even an error status, is ignored; only a request that does not
            // complete reaches onFailure, which logs and shows a generic toast.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) { }

        })
    }
}
