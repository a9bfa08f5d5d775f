/*
 * Sends sign-up, password sign-in, social sign-in and password-reset requests through Retrofit,
 * and passes results to the caller through `NetworkResponseListener.getResult`. Each public method
 * builds an `ApiInterface` from `ApiClient`, enqueues one asynchronous call and returns at once.
 * On success it saves the user with `Utils.saveUserToPreferences` and reports 1. Error bodies go
 * to `Utils.showError` or to a toast. Which methods report -1 or 0, and which only log or show a
 * toast, differs from method to method, so callers cannot count on a callback for every outcome.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.si.reach.AppController
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.LoginBody
import com.si.reach.Network.ResponseModels.AuthResponseModel
import com.si.reach.Network.ResponseModels.LoginResponseModel
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The listener is stored as a property because every enqueued callback reports back through it
 * after the request finishes.
 */
class RegisterWebService(context: Activity, var listener: NetworkResponseListener) :
    WebServices(context) {

    /**
     * Sets the inherited `userPref` from the `SharedPrefManager` instance for this context; no
     * method shown here reads it.
     */
    init {
        userPref = SharedPrefManager.getInstance(context)
    }

    /**
     * If `ApiClient.getClient()` returns null, `call` is null and nothing is sent, so the listener
     * is never called.
     */
    fun LogInWithTwitter(oauth_token: String?, oauth_secret: String?) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<AuthResponseModel>? = apiService?.loginWithTwitter(oauth_token, oauth_secret)
        if (call != null) {
            call.enqueue(object : Callback<AuthResponseModel> {
                override fun onResponse(call: Call<AuthResponseModel>, response: Response<AuthResponseModel>) {
                    // Only status 200 counts as success. A 201 with a body has no error body, so
                    // it falls to the last branch and is handled as a failure.
                    if (response.code() == 200 && response.body() != null) {
                        // The token type and access token come from `meta.custom`, not from the
                        // user object, and are copied onto the user before it is saved. A missing
                        // value becomes "" rather than null.
                        response.body()?.userModel?.typeToken = response.body()?.meta?.custom?.token_type?:""
                        response.body()?.userModel?.accessToken = response.body()?.meta?.custom?.access_token?:""
                        // If the body has no `userModel`, nothing is saved, yet the listener below
                        // still receives 1.
                        response.body()?.userModel?.let { Utils.saveUserToPreferences(context, it) }
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }

                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                // Shows the generic `R.string.err` toast and never calls the listener, so on a
                // network failure or an unreadable error the caller hears nothing.
                override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()                }
            })
        }
    }

    /**
     * Same flow as the Twitter sign-in, with only the Facebook token sent.
     */
    fun LogInWithFacebook(oauth_token: String?) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<AuthResponseModel>? = apiService?.loginWithFacebook(oauth_token)
        if (call != null) {
            call.enqueue(object : Callback<AuthResponseModel> {
                override fun onResponse(call: Call<AuthResponseModel>, response: Response<AuthResponseModel>) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.userModel?.typeToken = response.body()?.meta?.custom?.token_type?:""
                        response.body()?.userModel?.accessToken = response.body()?.meta?.custom?.access_token?:""
                        response.body()?.userModel?.let { Utils.saveUserToPreferences(context, it) }
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }

                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
                }
            })
        }
    }
    /**
     * Same flow as the Twitter sign-in. The display name travels with the token, and either may be
     * null.
     */
    fun LogInWithApple(oauth_token: String?,name: String?) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<AuthResponseModel>? = apiService?.loginWithApple(oauth_token,name)
        if (call != null) {
            call.enqueue(object : Callback<AuthResponseModel> {
                override fun onResponse(call: Call<AuthResponseModel>, response: Response<AuthResponseModel>) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.userModel?.typeToken = response.body()?.meta?.custom?.token_type?:""
                        response.body()?.userModel?.accessToken = response.body()?.meta?.custom?.access_token?:""
                        response.body()?.userModel?.let { Utils.saveUserToPreferences(context, it) }
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }

                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * All fields are passed through unchecked, including a password that does not match its
     * confirmation. Any validation is left to the server's error body, which `Utils.showError`
     * shows.
     */
    fun makeRequestToRegister(
        userName: String?,
        email: String?,
        countryCode: String?,
        password: String?,
        confirmPassword: String?,
        gender: String?,
        birthday: String?,
        bio: String?,
        type: String?,
    ) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        // The argument order differs from this method's parameter order: the passwords come before
        // `countryCode`, and `type` before `bio`. Keep it matched to `ApiInterface.register` when
        // editing either side.
        val call: Call<AuthResponseModel>? = apiService?.register(
            userName,
            email,
            password,
            confirmPassword,
            countryCode,
            gender,
            birthday,
            type,
            bio
        )
        if (call != null) {
            call.enqueue(object : Callback<AuthResponseModel> {
                override fun onResponse(call: Call<AuthResponseModel>, response: Response<AuthResponseModel>) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.userModel?.typeToken = response.body()?.meta?.custom?.token_type?:""
                        response.body()?.userModel?.accessToken = response.body()?.meta?.custom?.access_token?:""
                        response.body()?.userModel?.let { Utils.saveUserToPreferences(context, it) }
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }

                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                // Unlike the social sign-ins, the toast text comes from `Utils.getFailure(t)` and
                // is shown briefly, and the listener is not called.
                override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    Toast.makeText(context, Utils.getFailure(t), Toast.LENGTH_SHORT).show()

                }
            })
        }
    }

    /**
     * Password grant sign-in. Unlike the other methods, it reports -1 to the listener on every
     * failure path, not only on success.
     */
    fun makeRequestToLogin(userName: String, password: String) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)

        // The body carries the user's credentials together with fixed client values and the grant
        // type "password".
        val loginBody = LoginBody(
            userName, password,
            "1",
            "YOUR_CLIENT_SECRET",
            "password"
        )

        val call: Call<LoginResponseModel?>? = apiService?.login(loginBody)

        if (call != null) {
            call.enqueue(object : Callback<LoginResponseModel?> {
                override fun onResponse(
                    call: Call<LoginResponseModel?>,
                    response: Response<LoginResponseModel?>
                ) {
                    if (response.code() == 200 && response.body() != null) {

                        // This response carries only token fields, so a new, otherwise empty
                        // `UserModel` is saved. Any profile data must be loaded separately.
                        val userModel = UserModel()

                        userModel.typeToken = response.body()?.tokenType ?: ""
                        userModel.accessToken = response.body()?.accessToken ?: ""
                        Utils.saveUserToPreferences(context, userModel)
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        try {
                            val jsonObject = JSONObject(response.errorBody()?.string())
                            Toast.makeText(
                                AppController.context,
                                jsonObject.optString("error"),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }
                        listener.getResult(-1)
                    } else {
                        this.onFailure(call, Throwable())
                        listener.getResult(-1)
                    }
                }

                // The listener is notified before logging. No toast is shown here, so any message
                // for a network failure is left to the listener.
                override fun onFailure(call: Call<LoginResponseModel?>, t: Throwable) {
                    listener.getResult(-1)
                    Log.e(TAG, t.toString())
                }
            })
        }
    }

    /**
     * Reports 1 only for status 200 with a non-null body. It reports 0 when there is an error
     * body, and network failures are only logged.
     */
    @Deprecated("")
    fun forgetPassword(email: String?) {

        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<ResponseBody?>? = apiService?.forgetPassword(
            email
        )
        if (call != null) {
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    if (response.code() == 200 && response.body() != null) {
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        // 0 is sent before `Utils.showError` runs, so the listener learns of the
                        // error even if showing it throws.
                        listener.getResult(0)
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }
                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                // Only logs: no toast and no listener call. A network error or a 200 with an empty
                // body leaves the caller waiting.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Log.e(TAG, t.toString())
                }
            })
        }
    }

    /**
     * Same success handling as the other social sign-ins. This method also reports -1 on an error
     * body and on any failure.
     */
    fun LogInWithGoogle(oauth_token: String?) {
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<AuthResponseModel>? = apiService?.loginWithGoogle(oauth_token)
        if (call != null) {
            call.enqueue(object : Callback<AuthResponseModel> {
                override fun onResponse(call: Call<AuthResponseModel>, response: Response<AuthResponseModel>) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.userModel?.typeToken = response.body()?.meta?.custom?.token_type?:""
                        response.body()?.userModel?.accessToken = response.body()?.meta?.custom?.access_token?:""
                        response.body()?.userModel?.let { Utils.saveUserToPreferences(context, it) }
                        listener.getResult(1)
                    } else if (response.errorBody() != null) {
                        // -1 is sent before the error is shown. If `showError` throws, `onFailure`
                        // sends -1 a second time.
                        listener.getResult(-1)
                        try {
                            Utils.showError(response)
                        } catch (e: Exception) {
                            this.onFailure(call, Throwable())
                        }

                    } else {
                        this.onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<AuthResponseModel>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    // Unlike the Twitter, Facebook and Apple sign-ins, the toast text comes from
                    // `Utils.getFailure(t)`, and the listener is told -1 after it is shown.
                    Toast.makeText(context, Utils.getFailure(t), Toast.LENGTH_LONG).show()
                    listener.getResult(-1)
                }
            })
        }
    }

}
