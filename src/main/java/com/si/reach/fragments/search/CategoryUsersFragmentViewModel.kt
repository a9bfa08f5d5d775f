/*
 * Fetches one page of users for a search category with a Retrofit `enqueue` call and publishes a
 * successful body to `usersListLiveData` for observers. Failures show a toast, and an error body
 * is handed to `Utils.showError`, with the same toast as a fallback if that throws.
 */
package com.si.reach.fragments.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.SearchCategories.UsersResponseModel
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryUsersFragmentViewModel : ViewModel() {
    var usersListLiveData = MutableLiveData<UsersResponseModel>()

    fun getSearchCategoryUsers(categoryID: Int, page: Int) {
        // If ApiClient.getClient() is null, no request is sent and nothing is reported.
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getSearchCategoryUsers(categoryID, page)
        call?.enqueue(object : Callback<UsersResponseModel> {
            override fun onFailure(call: Call<UsersResponseModel>, t: Throwable) {
                ViewsUtils.showSomethingWentWrongToast(t)
            }

            override fun onResponse(call: Call<UsersResponseModel>, response: Response<UsersResponseModel>) {
                // Only HTTP 200 with a non-null body updates the LiveData. A 200 with a null body
                // falls through to the `errorBody` check and, when that is null too, to
                // `onFailure` with an empty `Throwable`.
                if (response.code() == 200 && response.body() != null) {
                    var response = response.body()
                    // Setting `value` directly needs the main thread, which is where Retrofit
                    // delivers `enqueue` callbacks on Android.
                    usersListLiveData.value = response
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
