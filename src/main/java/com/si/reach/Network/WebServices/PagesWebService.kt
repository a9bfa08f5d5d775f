/*
 * Fetches a content page by its identifier and passes its title and content to pagesListener,
 * running the request asynchronously on a fresh ApiInterface.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log

import com.si.reach.Interfaces.PagesListener
import com.si.reach.Models.PageModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PagesWebService(context: Activity,
                       var pagesListener: PagesListener
) : WebServices(context) {

   fun getPage(page: String?) {
        val client = ApiClient.getClient()
        val apiInterface = client?.create(ApiInterface::class.java)
        val call = apiInterface?.getPage(page)
        call?.enqueue(object : Callback<PageModel> {
            override fun onResponse(call: Call<PageModel>, response: Response<PageModel>) {
                // No status check: any response whose body and its data are both present triggers
                // the listener, otherwise nothing is reported; a failed request is only logged.
                if (response.body() != null) {
                    if (response.body()?.data != null) {
                        pagesListener.onPageRetrieved(response.body()?.data?.title, response.body()?.data?.content)
                    }
                }
            }

            override fun onFailure(call: Call<PageModel>, t: Throwable) {
                Log.e(TAG, t.toString())
            }
        })
    }
}
