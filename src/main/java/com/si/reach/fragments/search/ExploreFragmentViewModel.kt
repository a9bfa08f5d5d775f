/*
 * Loads search categories page by page, appends each page to one shared `searchCategoryList`, and
 * publishes that list through `searchCategoriesLiveData`. It also loads a timeline for a location
 * string and code into `timelineLiveData`. Both requests use Retrofit `enqueue`. Category failures
 * are dropped silently, while timeline failures show a toast.
 */
package com.si.reach.fragments.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.si.reach.Models.SearchCategoryModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.SearchCategories.SearchCategoriesResponseModel
import com.si.reach.Network.ResponseModels.TimelineResponse
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExploreFragmentViewModel : ViewModel() {
    /**
     * Nothing here clears this list, so each accepted page is appended after the pages before it.
     * The same instance is reposted to observers every time.
     */
    val searchCategoryList = ArrayList<SearchCategoryModel>()
    var searchCategoriesLiveData = MutableLiveData<ArrayList<SearchCategoryModel>>()
    var timelineLiveData = MutableLiveData<TimelineResponse>()

    fun getSearchCategories(page: Int) {
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getSearchCategories(page)
        call?.enqueue(object : Callback<SearchCategoriesResponseModel> {
            // Left empty, so category failures, including the error-body fallbacks below, give the
            // user no feedback.
            override fun onFailure(call: Call<SearchCategoriesResponseModel>, t: Throwable) {
            }

            override fun onResponse(call: Call<SearchCategoriesResponseModel>, response: Response<SearchCategoriesResponseModel>) {
                if (response.code() == 200 && response.body() != null) {
                    // Compares the whole accumulated list with the incoming page using list
                    // equality. For example, after page 1 returns [A,B], the list is [A,B]. A
                    // repeated [A,B] is equal, so it is skipped, but page 2 returning [C] is
                    // appended to give [A,B,C]. Once the list holds several pages, a repeated page
                    // 1 no longer matches and is appended again.
                    if (searchCategoryList != response.body()?.searchCategoriesList) {
                        response.body()?.searchCategoriesList?.let {
                            searchCategoryList.addAll(it)
                            // Reposts the same `ArrayList` instance, so observers always receive
                            // the full accumulated list rather than only the new page.
                            searchCategoriesLiveData.value=searchCategoryList
                        }
                    }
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
        })
    }

    fun getTimeline(latlng : String?, code : String?) {
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getTimeLine(latlng, code)
        call?.enqueue(object : Callback<TimelineResponse> {
            override fun onFailure(call: Call<TimelineResponse>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(call: Call<TimelineResponse>, response: Response<TimelineResponse>) {
                // Unlike the category call, this branch does not check the body for null. A 200
                // with no body sets the value to null if a value was set before.
                if (response.code() == 200) {
                    // Skips the update when the new body equals the current value according to
                    // `TimelineResponse.equals`, so observers are not notified again for unchanged
                    // data.
                    if (timelineLiveData.value != response.body()) {
                        timelineLiveData.value = response.body()
                    }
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
        })
    }

}
