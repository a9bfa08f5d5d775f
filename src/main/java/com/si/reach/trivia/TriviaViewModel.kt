/*
 * Loads trivia data over Retrofit and publishes it through LiveData for the screen to observe.
 * Both requests share one generic callback. A 200 with a body goes to that request's own LiveData.
 * Any other response puts its status code in error and shows the error body. A transport failure
 * puts the exception text in error.
 */
package com.si.reach.trivia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.AppController
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.BackendHost
import com.si.reach.Network.ResponseModels.ReachQTokenResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The trivia tab's data: the games list, and the quiz app's token for the signed-in user. Failures
 * set error.
 */
class TriviaViewModel : ViewModel() {
    /**
     * Only ever set with a non-null body, even though its type allows null.
     */
    val triviaGamesListLiveData = MutableLiveData<TriviaListGamesResponseModel?>()
    val reachQTokenLiveData = MutableLiveData<ReachQTokenResponseModel>()
    val error = MutableLiveData<String?>()

    fun getTriviaGamesList() {
        // The safe calls mean that when the client or the endpoint is null, no request is made and
        // error stays untouched.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.triviaGamesList
            ?.enqueue(callback { triviaGamesListLiveData.value = it })
    }

    /**
     * The quiz app's login, on its development or production host as development mode says.
     */
    fun getUserReachQGameToken(userToken: String?) {
        // The flag is read on each call, so a change of development mode takes effect on the next
        // request.
        val url = if (SharedPrefManager.getInstance(AppController.context).isDevelopmentMode)
            BackendHost.url("https://q.dev.portal.example/api/login/member")
        else
            BackendHost.url("https://q.portal.example/api/login/member")
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getReachQToken(url, userToken)
            ?.enqueue(callback { reachQTokenLiveData.value = it })
    }

    /**
     * Retrofit delivers these callbacks on the Android main thread, so the LiveData values are set
     * directly rather than posted.
     */
    private fun <T> callback(onSuccess: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Only exactly 200 counts as success: a 201, or a 200 with an empty body, sets error
            // to the code, for example "201" or "200".
            if (response.code() == 200 && body != null) {
                onSuccess(body)
            } else {
                error.value = response.code().toString()
                if (response.errorBody() != null) {
                    // Any exception while showing the error is only printed, so the callback still
                    // returns normally.
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // The text is the throwable's class name followed by its message, if any.
            error.value = t.toString()
        }
    }
}
