/*
 * Asks the server for the update status of the given version and publishes the response's data
 * object through emergencyUpdateLiveData for an observer to read.
 */
package com.si.reach.Activities.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.EmergencyUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivityViewModel : ViewModel() {

    var emergencyUpdateLiveData: MutableLiveData<EmergencyUpdateResponse.Data> = MutableLiveData()

    fun getUpdate(currentVersion: String?) {
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getUpdateStatus(currentVersion)
        call?.enqueue(object : Callback<EmergencyUpdateResponse> {
            override fun onFailure(call: Call<EmergencyUpdateResponse>, t: Throwable) {}

            override fun onResponse(call: Call<EmergencyUpdateResponse>, response: Response<EmergencyUpdateResponse>) {
                // Only an HTTP 200 whose body carries non-null data sets the LiveData; the return
                // then skips the fallback below.
                if (response.code() == 200 && response.body() != null) {
                    response.body()?.data?.let {
                        emergencyUpdateLiveData.value = response.body()?.data
                        return
                    }
                }
                // Any other response without an error body goes to onFailure with a bare
                // Throwable, which, like a network failure, leaves the LiveData unchanged.
                if (response.errorBody() == null) {
                    onFailure(call, Throwable())
                }
            }
        })
    }
}
