/*
 * Runs the phone sign-in requests and the profile fetch through Retrofit, and hands their results
 * to the screen through three LiveData fields. phoneLogin asks the server to send a code and fills
 * message. verifyPhone checks the code and fills userLiveData with a user that carries its tokens.
 * getUserProfile fetches the profile with the saved token and stores it locally. Each method
 * enqueues its call and returns at once, so results arrive later in the callbacks. Failures in
 * phoneLogin and verifyPhone show a toast and post to error, so an observer that disabled its
 * controls can turn them back on.
 */
package com.si.reach.Activities.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.AuthResponseModel
import com.si.reach.Network.ResponseModels.BaseResponseModel
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : ViewModel() {

    /**
     * Filled by verifyPhone through postValue and by getUserProfile through a direct set. It holds
     * only the last user, so a new observer receives that user again.
     */
    var userLiveData = MutableLiveData<UserModel>()
    /**
     * Set only when phoneLogin gets a 200 reply whose body carries a non-null message. A reply
     * without a message leaves it unchanged.
     */
    var message = MutableLiveData<String>()
    /**
     * Always receives the literal text "error", never server detail. The detail is shown
     * separately by Utils.showError or by the toast helper.
     */
    var error = MutableLiveData<String>()

    fun  getUserProfile(activity: Activity,token:String?){
        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        // The request uses the token saved in SharedPrefManager. If ApiClient.getClient() returns
        // null, call is null, nothing is enqueued and no callback ever runs.
        val call = service?.getOwnProfile(SharedPrefManager.getInstance(activity).getUserToken())
        call?.enqueue(object :
            Callback<UserResponseModel> {
            override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(
                call: Call<UserResponseModel>,
                response: Response<UserResponseModel>
            ) {

                // Any other status, or a 200 reply without a body, goes to onFailure, which only
                // shows a toast. getUserProfile never posts to error.
                if (response.code() == 200 && response.body() != null) {
                    val manager=SharedPrefManager.getInstance(activity)
                    val user = response.body()?.userModel
                    user?.let {
                        // Keep the stored tokens and merge the fresh profile into the saved user
                        user.accessToken=manager.getUserData().accessToken
                        user.typeToken=manager.getUserData().typeToken
                        manager.getUserData().categories=user.categories
                        manager.setUserData(user)
                        manager.setLoginStatus(true)
                        // setValue is safe to call here because Retrofit on Android delivers these
                        // callbacks on the main thread.
                        userLiveData.value=user
                    }


                }else{
                    onFailure(call, Exception())
                }
            }
        })
    }

    fun phoneLogin(code: String, phone: String) {
        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.loginWithPhone(code, phone)
        call?.enqueue(object : Callback<BaseResponseModel> {
            override fun onResponse(
                call: Call<BaseResponseModel>,
                response: Response<BaseResponseModel>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    response.body()?.let {
                        it.getMessage()?.let {
                            message.postValue(it)
                        }
                    }
                } else if (response.errorBody() != null) {
                    // If Utils.showError throws while reading the error body, onFailure still
                    // posts error, so observers are released either way.
                    try {
                        Utils.showError(response)
                        error.postValue("error")
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }

                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
                error.postValue("error")
            }
        })
    }


    fun verifyPhone(countryCode: String, phone: String, code: String) {
        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.verifyPhone(countryCode, phone, code)
        call?.enqueue(object : Callback<AuthResponseModel> {
            override fun onResponse(
                call: Call<AuthResponseModel>,
                response: Response<AuthResponseModel>
            ) {
                // The server returns the tokens in meta.custom rather than on the user, so they
                // are copied onto the user before it is published. A missing token becomes an
                // empty string, not null.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body()?.userModel != null) {
                        response.body()?.userModel
                            ?.typeToken = (response.body()?.meta?.custom?.token_type ?: "")
                    }
                    if (response.body()?.userModel != null) {
                        response.body()?.userModel
                            ?.accessToken = (
                                response.body()?.meta?.custom?.access_token ?: ""
                            )
                    }

                    // A 200 reply with no userModel posts nothing, so neither userLiveData nor
                    // error fires.
                    response.body()?.userModel?.let {
                        userLiveData.postValue(it)
                    }

                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                        error.postValue("error")
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }

                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
                error.postValue("error")
            }
        })
    }
}
