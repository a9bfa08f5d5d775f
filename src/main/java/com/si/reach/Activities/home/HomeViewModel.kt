/*
 * Fetches the emergency update status, the main announcement and the signed-in user's profile from
 * the API, and publishes each result through its own LiveData. Every method builds a fresh
 * ApiInterface from ApiClient and enqueues an asynchronous Retrofit call. Because of the ?. chain,
 * a missing client means no request and no callback. Only a 200 response with a body changes a
 * LiveData value. The profile fetch reads the saved token from SharedPrefManager and writes the
 * refreshed user back there.
 */
package com.si.reach.Activities.home

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.si.reach.Models.Announcement
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.EmergencyUpdateResponse
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeViewModel : ViewModel() {
    var emergencyUpdateLiveData = MutableLiveData<EmergencyUpdateResponse.Data>()
    var announcementLiveData = MutableLiveData<Announcement>()
    var userLiveData = MutableLiveData<UserModel>()

    /**
     * Sends currentVersion to the update endpoint; emergencyUpdateLiveData is set only when the
     * body also carries a non-null data part.
     */
    fun getUpdate(currentVersion: String) {
        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)

        val callback: Call<EmergencyUpdateResponse>? =
            apiInterface?.getUpdateStatus(currentVersion)
        callback?.enqueue(object : Callback<EmergencyUpdateResponse> {
            override fun onResponse(
                call: Call<EmergencyUpdateResponse>,
                response: Response<EmergencyUpdateResponse?>
            ) {

                if (response.code() == 200 && response.body() != null) {
                    if (response.body()!!.data != null) {
                        emergencyUpdateLiveData.value = response.body()?.data

                    }

                } else {
                    // A failed or empty response shows the server's error body through
                    // Utils.showError when there is one; otherwise, or if showing it throws,
                    // control goes to onFailure.
                    try {
                        if (response.errorBody() != null)
                            Utils.showError(response)
                        else
                            onFailure(call, Throwable())

                    } catch (ex: Exception) {
                        onFailure(call, Throwable())
                    }
                }


            }

            // Left empty, so a failed update check shows nothing and leaves
            // emergencyUpdateLiveData unchanged.
            override fun onFailure(call: Call<EmergencyUpdateResponse>, t: Throwable) {
            }
        })

    }

    fun getAnnouncement(): Unit? {
        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)

        val callback: Call<Announcement>? =
            apiInterface?.getMainAnnouncement()
        callback?.enqueue(object : Callback<Announcement> {
            override fun onFailure(call: Call<Announcement>, t: Throwable) {

                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(
                call: Call<Announcement>,
                response: Response<Announcement>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    announcementLiveData.value = response.body()
                } else {
                    // Same error path as getUpdate, but here onFailure shows the
                    // something-went-wrong toast, so an empty error body still reaches the user.
                    try {
                        if (response.errorBody() != null)
                            Utils.showError(response)
                        else
                            onFailure(call, Throwable())

                    } catch (ex: Exception) {
                        onFailure(call, Throwable())
                    }
                }
            }
        })
        return Unit
    }

    fun getUserProfile(activity: Activity) {
        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)

        val call: Call<UserResponseModel>? = apiInterface?.getOwnProfile(
            SharedPrefManager.getInstance(activity).userToken
        )
        call?.enqueue(object : Callback<UserResponseModel> {
            override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {

                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(
                call: Call<UserResponseModel>,
                response: Response<UserResponseModel>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val manager = SharedPrefManager.getInstance(activity)

                    // The fetched model overwrites manager.userData, so the saved access and type
                    // tokens are copied onto it first to survive the replacement; a null userModel
                    // skips the whole block and posts nothing.
                    response.body()?.userModel?.also {
                        it.accessToken = manager.userData.accessToken
                        it.typeToken = manager.userData.typeToken

                        manager.userData?.categories = it.categories

                        manager.userData = it
                        manager.setLoginStatus(true)
                        userLiveData.value = it
                    }
                } else {
                    // Unlike the other two methods, any non-200 or bodiless response goes straight
                    // to the toast without Utils.showError.
                    onFailure(call, Exception())
                }
            }
        })


    }
}
