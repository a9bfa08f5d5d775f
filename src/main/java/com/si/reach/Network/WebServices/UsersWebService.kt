/*
 * Searches users in the Algolia index held in Constants.index and passes the decoded hits to the
 * UsersListener. Each search method clears usersList and runs its query asynchronously. Its
 * completion handler then turns the "hits" array into UserModel objects with Gson and calls the
 * listener. Both methods share the same usersList, so the listener gets that one list object each
 * time.
 */
package com.si.reach.Network.WebServices

import android.app.Activity

import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.utils.Constants
import com.si.reach.utils.ViewsUtils

import org.json.JSONException

class UsersWebService(context: Activity, listener: UsersListener) : WebServices(context) {
    private val usersListIp = "https://social-hub.example/api/v2/users"
    private val adsListIp = "https://social-hub.example/api/v1/advertisements"


    var listener: UsersListener = listener
    var usersList = ArrayList<UserModel>()
    var adsList = ArrayList<AdModel?>()
    var usersIDs = ArrayList<Int>()
    fun searchCategoryUsersList(searchString: String?, categoryID: Int) {
        usersList.clear()
        val completionHandler =
            CompletionHandler { content, error ->
                try {
                    // A null content, as when the search fails, ends the handler quietly without
                    // calling the listener.
                    if (content == null) return@CompletionHandler
                    val j = content.getJSONArray("hits")
                    usersList.addAll(
                        Gson()
                            .fromJson(
                                j.toString(),
                                object :
                                    TypeToken<List<UserModel?>?>() {}.type
                            )
                    )

                    // Category results always go to onMoreUsersRetrieved, whatever page they
                    // belong to.
                    listener.onMoreUsersRetrieved(usersList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        // Search asynchronously
        val query = Query(searchString)
            .setFilters("categories:$categoryID")
        // The filter keeps only hits whose categories attribute matches categoryID.
        Constants.index.searchAsync(query, completionHandler)
    }

    fun searchUsersList(searchString: String?, page: Int) {
        usersList.clear()
        val completionHandler =
            CompletionHandler { content, error ->
                usersIDs.clear()
                // Clearing again inside the handler makes the list hold only this response's hits.
                usersList.clear()
                try {
                    // If content or its hits array is null, the text "null" is parsed and yields
                    // no list. The exception this causes ends in the catch below, which shows a
                    // toast.
                    usersList.addAll(
                        Gson()
                            .fromJson(
                                content?.optJSONArray("hits").toString(),
                                object :
                                    TypeToken<List<UserModel?>?>() {}.type
                            )
                    )

                    // Page 0 is reported as a new list and later pages as more users, so page is
                    // what decides the listener method.
                    if (page == 0) listener.onUserListRetrieved(usersList)
                    else listener.onMoreUsersRetrieved(usersList)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    ViewsUtils.showSomethingWentWrongToast(ex)
                }
            }

        // Search asynchronously
        val query = Query(searchString).setPage(page)
        println("user latlong : " + userPref.userData.locationLatitude + " , " + userPref.userData.locationLongitude)

        Constants.index.searchAsync(query, completionHandler)
    }
}
