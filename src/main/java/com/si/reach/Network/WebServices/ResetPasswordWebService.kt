/*
 * Sends a password change request in the background through ApiClient and reports the result only
 * to the user: a success toast on HTTP 200 with a body, Utils.showError for an error body, and
 * otherwise a log entry. Nothing is returned to the caller.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.R
import com.si.reach.utils.Utils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResetPasswordWebService(context: Activity) : WebServices(context) {
	/**
	 * Built once, at construction, from userPref.userData.id, so it keeps the id of the user
	 * current at that time.
	 */
	private val editProfileIp = ip + "users/" + userPref.userData.id
	private val changePasswordIp = ip + "password/change"

	fun changePassword(oldPassword: String?, password: String?) {
		// The new password is sent twice, as the second and third arguments.
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.changePassword(oldPassword, password,password)
		call?.enqueue(object : Callback<ResponseBody> {
			override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
				if (response.code() == 200 && response.body() != null) {
					Toast.makeText(context, context.resources.getString(R.string.password_changed_successfully), Toast.LENGTH_LONG).show()

				} else {
					if (response.errorBody() != null) {
						try {
							Utils.showError(response)
						} catch (e: Exception) {
							onFailure(call, Throwable())
						}

					} else {
						onFailure(call, Throwable())
					}
				}
			}

			override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
				// Logs under TAG, the fully qualified class name, rather than the tag used by
				// RelationShipsWebService.
				Log.e(TAG, t.toString())
			}
		})
	}



	companion object {
		private val TAG = ResetPasswordWebService::class.java.name
	}
}
