/*
 * Asks the API whether an email and username are usable and publishes the response body through
 * baseResponseModelLiveData for observers. Errors are shown through Utils or only printed.
 */
package com.si.reach.fragments.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.BaseResponseModel
import com.si.reach.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUpViewModel : ViewModel() {
    var baseResponseModelLiveData: MutableLiveData<BaseResponseModel?> = MutableLiveData()

    fun validateEmailAndUsername(email: String?, username: String?) {
        // If getClient returns null, the safe calls skip the request entirely and nothing is
        // posted.
        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val responseModelCall = apiService?.validateEmailAndUsername(
            "application/x-www-form-urlencoded",
            email,
            username
        )
        responseModelCall?.enqueue(object : Callback<BaseResponseModel?> {
            override fun onResponse(
                call: Call<BaseResponseModel?>,
                response: Response<BaseResponseModel?>
            ) {
                // Only code 200 reaches the LiveData. Its body may still be null, and that null is
                // posted as well.
                if (response.code() == 200) {
                    baseResponseModelLiveData.setValue(response.body())
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }
                } else {
                    onFailure(call, Throwable())
                }
            }

            // Failures only print to stdout. The LiveData is not updated, so observers receive
            // nothing.
            override fun onFailure(call: Call<BaseResponseModel?>, t: Throwable) {
                System.out.println(t.toString())
            }
        })
    }
}
