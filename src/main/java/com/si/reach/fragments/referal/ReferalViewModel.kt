/*
 * Sends a complete-profile request through Retrofit and publishes the outcome through
 * userLiveData. On a 200 response with a body, only the returned type is copied into the stored
 * user, and then the returned user model is posted. Error bodies go to Utils.showError. Every
 * other outcome ends in the generic toast raised by onFailure.
 */
package com.si.reach.fragments.referal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.AppController
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReferalViewModel : ViewModel() {
    var userLiveData = MutableLiveData<UserModel>()

    fun completeProfile(
        id : Int,
        type: String?,
        referral: String?,
        categories : String?
        ) {
        // Each safe call means that a null client or service sends no request, posts nothing and
        // shows no error.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.completeProfile(id, type, referral,categories)?.enqueue(object : Callback<UserResponseModel?> {
                override fun onResponse(call: Call<UserResponseModel?>, response: Response<UserResponseModel?>) {

                    // A 2xx code other than 200 is not treated as success and falls through to the
                    // error branches.
                    if (response.code() == 200 && response.body() != null) {
                        val userData: UserModel = SharedPrefManager.getInstance(AppController.getContext()).getUserData()
                        // If the body carries no userModel, the stored type is overwritten with
                        // null.
                        userData.type = response.body()?.userModel?.type

                        SharedPrefManager.getInstance(AppController.getContext()).setUserData(userData)
                        // The posted value may be null; observers receive it as is.
                        userLiveData.setValue(response.body()?.userModel)
                    } else if (response.errorBody() != null) {
                        try {
                            // If showError throws, the generic toast is shown instead, through
                            // onFailure with an empty Throwable.
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else {
                        // This branch is reached, for example, by a 200 response whose body is
                        // null and which has no error body.
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
    }

}
