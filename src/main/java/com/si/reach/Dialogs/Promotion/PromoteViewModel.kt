package com.si.reach.Dialogs.Promotion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoteViewModel : ViewModel(){

    /**
     * Holds the body of this request's 201 response, or null once it has failed. Each request gets
     * a new one, so a form never sees an earlier form's answer. Android delivers Retrofit enqueue
     * callbacks on the main thread, so setting value directly is allowed here.
     */
    var responseLiveData: MutableLiveData<ResponseBody> = MutableLiveData()

    fun promote(authKey: String, email: String, phone:String, source:String, sourceID : String){
        responseLiveData = MutableLiveData()
        // If the client is null, no request is sent and no callback runs.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.promote(email, phone, source , sourceID)?.enqueue(
            object : Callback<ResponseBody> {

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    when {
                        // Only 201 counts as success. Other codes with an error body go to
                        // Utils.showError, and anything else goes to onFailure; both post null.
                        response.code() == 201 -> responseLiveData.value = response.body()
                        response.errorBody() != null -> try {
                            Utils.showError(response)
                            responseLiveData.value = null
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                        else -> {
                            onFailure(call, Throwable())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Utils.showError(Utils.getFailure(t))
                    responseLiveData.value = null
                }
            }
        )
    }
}
