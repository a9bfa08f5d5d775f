/*
 * Sends a password-reset request with Retrofit and publishes a successful reply body on
 * responseLiveData for an observing dialog.
 */
package com.si.reach.Dialogs.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel : ViewModel() {
    var responseLiveData: MutableLiveData<ResponseBody> = MutableLiveData()

    fun resetPassword(email: String?, verificationCode: String?, password: String?){
        // If getClient returns null, call is null and nothing is sent.
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        // The password is passed for both of the last two arguments.
        val call = apiService?.resetPassword(email, verificationCode, password, password)

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Only a 200 reply with a body posts a value; Retrofit runs enqueue callbacks on
                // the main thread, where setting value is allowed.
                if(response.code() == 200 && response.body() != null){
                    responseLiveData.value = response.body()
                } else {
                    if(response.errorBody() != null){
                        try {
                            Utils.showError(response)
                        } catch(e: Exception){
                            // Errors thrown by showError, and replies without an error body, end
                            // in onFailure, whose body is empty, so the LiveData stays unchanged.
                            onFailure(call, Throwable())
                        }
                    } else {
                        onFailure(call, Throwable())
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }
}
