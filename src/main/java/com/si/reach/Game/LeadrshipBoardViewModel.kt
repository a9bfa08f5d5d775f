/*
 * Fetches one game's details over the network and publishes them through gameLiveData for
 * observers. getGameDetails enqueues an asynchronous call; on HTTP 200 with non-null data it sets
 * the LiveData, otherwise it routes to Utils.showError or onFailure.
 */
package com.si.reach.Game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.si.reach.Models.GameModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.GameResponseModel
import com.si.reach.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeadrshipBoardViewModel : ViewModel() {

    var gameLiveData = MutableLiveData<GameModel>()

    fun getGameDetails(gameID : Int){
        // If getClient() returns null, no request is sent and gameLiveData keeps its old value.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getGameDetails(gameID)
            ?.enqueue(object : Callback<GameResponseModel>{
                override fun onResponse(
                    call: Call<GameResponseModel>,
                    response: Response<GameResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.data?.let {
                            // value is assigned directly rather than posted, so this must run on
                            // the main thread.
                            gameLiveData.value = it
                        }
                    } else {
                        if (response.errorBody() != null) {
                            // If showError throws, onFailure is taken with a blank Throwable
                            // instead.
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

                override fun onFailure(call: Call<GameResponseModel>, t: Throwable) {
                }
            })
    }

}
