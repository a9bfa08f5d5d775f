/*
 * Sends the account type, with optional referral and categories, to the completeProfile endpoint
 * asynchronously and publishes the returned UserModel through userLiveData. On success the stored
 * user's type is updated before the LiveData is set. Failures show an error or a generic toast and
 * leave userLiveData untouched.
 */
package com.si.reach.fragments.usertype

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

class UserTypeViewModel : ViewModel(){
    var userLiveData: MutableLiveData<UserModel> = MutableLiveData()

    fun completeProfile(id: Int, type: String?, referral: String?, categories: String?) {
        // If the client or interface is null, the safe calls make the whole method a silent no-op.
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.completeProfile(id, type, referral, categories)
        call?.enqueue(object : Callback<UserResponseModel> {
            override fun onResponse(call: Call<UserResponseModel>, response: Response<UserResponseModel>) {
                // Only exactly 200 with a body counts as success; a 201 with a body goes to the
                // error branch.
                if (response.code() == 200 && response.body() != null) {
                    val user = SharedPrefManager.getInstance(AppController.context).userData
                    user.type = response.body()?.userModel?.type
                    SharedPrefManager.getInstance(AppController.context).userData = user
                    // The body's userModel may be null, which the observing fragment ignores.
                    userLiveData.value = response.body()?.userModel
                } else {
                    // Shows the server error; if that throws, or there is no error body, falls
                    // back to the generic toast.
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
            // Also called directly with an empty Throwable for non-200 responses.
            override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }
}
