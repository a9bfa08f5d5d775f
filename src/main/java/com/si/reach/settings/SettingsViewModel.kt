/*
 * Backs a settings screen by seeding LiveData fields from the user saved in SharedPrefManager and
 * answering display questions such as theme, language and password-row visibility. It also issues
 * Retrofit calls whose results land in LiveData or back in preferences. Each network method builds
 * its own ApiInterface from ApiClient and does nothing when the client, interface or call is null.
 * Follow lists come from a chain: getFollowRequests clears favUsers, then followers and following
 * are appended to that same list before followingLiveData publishes it. Non-200 replies go through
 * Utils.showError, and if that throws, the callback's own onFailure handles it.
 */
package com.si.reach.settings

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.AppController
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.BaseResponseModel
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.Network.ResponseModels.UsersListResponseModel
import com.si.reach.R
import com.si.reach.utils.Constants
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsViewModel : ViewModel() {
    /**
     * Receives the raw body of a successful device-mode check, which observers read as is.
     */
    var responseBodyLiveData = MutableLiveData<ResponseBody>()
    val privacy: MutableLiveData<String> = MutableLiveData()
    var baseResponseLiveData = MutableLiveData<BaseResponseModel>()
    val userType = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    var userCode = MutableLiveData<String>()
    val userPhone = MutableLiveData<String>()
    val userEmail = MutableLiveData<String>()
    val userGender = MutableLiveData<String>()
    val userBirthday = MutableLiveData<String>()
    /**
     * Shared accumulator for the follow chain. It is cleared only in getFollowRequests, so calling
     * getFollowersList or getFollowingList directly appends to whatever is already there.
     */
    val favUsers: ArrayList<UserModel> = ArrayList()
    /**
     * Snapshot of the saved user. Apart from init, nothing here reassigns it, so network methods
     * keep using this id even after preferences change.
     */
    var user: UserModel = SharedPrefManager.getInstance(AppController.context).userData
    val followingLiveData = MutableLiveData<ArrayList<UserModel>>()
    val followersLiveData = MutableLiveData<ArrayList<UserModel>>()
    val requestsLiveData = MutableLiveData<ArrayList<UserModel>>()
    val error = MutableLiveData<String>()
    var userLiveData = MutableLiveData<UserModel>()
    /**
     * Initialised from the user read above, since property initialisers run in declaration order;
     * getUserProfile later updates it.
     */
    val isPublicVisits = MutableLiveData(user.isViewsPublic)

    /**
     * postValue lets construction happen on any thread, with the values reaching observers on the
     * main thread later.
     */
    init {
        user = SharedPrefManager.getInstance(AppController.context).userData
        // Maps the boolean isPublic to a localized label: true gives the public_account string,
        // false gives private_account.
        privacy.postValue(
            if (user.isPublic) AppController.context.getString(R.string.public_account) else AppController.context.getString(
                R.string.private_account
            )
        )
        userType.postValue(user.type)
        userName.postValue(user.userName)
        userEmail.postValue(user.email)
        userPhone.postValue(user.phone)
        userGender.postValue(user.gender)
        userBirthday.postValue(user.birthday)
        userCode.postValue(user.countryCode)
    }

    /**
     * Reads preferences on each access rather than the cached user, so a save made by
     * editProfileSettings shows up the next time this is read.
     */
    val isNotifiable: Boolean
        get() = SharedPrefManager.getInstance(AppController.context).userData
            .isNotifiable

    fun isDarkMode(): Boolean {
        return SharedPrefManager.getInstance(AppController.context).isDarkModeEnabled

    }

    /**
     * Returns a View visibility constant for binding. A null or empty loginMethod gives VISIBLE,
     * and any non-empty value gives GONE.
     */
    fun hasChangePassword(): Int {
        if (TextUtils.isEmpty(user.loginMethod)) {
            return View.VISIBLE

        } else {
            return View.GONE
        }
    }

    /**
     * Returns a string resource id, not text. Only the exact code "en" yields english; any other
     * stored value, null included, yields arabic.
     */
    fun getLanguage(): Int {
        return if (SharedPrefManager.getInstance(AppController.context.getApplicationContext())
                .getAppLanguage() == "en"
        ) {
            R.string.english
        } else {
            R.string.arabic
        }
    }

    fun checkDeviceDevelopmentMode(deviceID: String?) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.isDeviceDevelopmentMode(deviceID)
        // When this is null, the request is skipped without notice and no LiveData changes.
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Only a 200 with a body publishes. A 200 with a null body falls to the else
                    // branch and, lacking an error body, reaches onFailure.
                    if (response.code() == 200 && response.body() != null) {
                        responseBodyLiveData.value = response.body()
                    } else {
                        if (response.errorBody() != null) {
                            // If showError throws while reading the error body, the generic toast
                            // path is used instead, so every failure shows something.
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

                // The single exit for all failures of this call: a generic toast built from the
                // throwable.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }

    /**
     * Sends the email and username form-encoded for the server to check; the verdict arrives in
     * baseResponseLiveData.
     */
    fun validateEmailAndUsername(email: String?, username: String?) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.validateEmailAndUsername(
            "application/x-www-form-urlencoded",
            email,
            username
        )
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<BaseResponseModel> {
                override fun onResponse(
                    call: Call<BaseResponseModel>,
                    response: Response<BaseResponseModel>
                ) {
                    // Unlike the other calls, a 200 with a null body still sets
                    // baseResponseLiveData, so observers can receive null.
                    if (response.code() == 200) {
                        baseResponseLiveData.value = response.body()
                    } else {
                        if (response.errorBody() != null) {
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

                // Failures here are only printed; no toast is shown and no LiveData changes.
                override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                    System.out.println(t.toString())
                }
            })
        }
    }

    /**
     * Sends the notification flag for the cached user's id. On success the returned user replaces
     * the one saved in preferences, which isNotifiable then reads; no LiveData is updated.
     */
    fun editProfileSettings(context: Context?, isNotifiable: Int) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.editNotifiable(user.id, isNotifiable)
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UserResponseModel> {
                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        // A 200 whose body has no userModel saves nothing and reports no error.
                        response.body()?.userModel?.let {
                            Utils.saveUserToPreferences(context, it)
                        }
                    } else {
                        if (response.errorBody() != null) {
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

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }

    fun editUserName(context: Context?, isNotifiable: Int) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.editNotifiable(user.id, isNotifiable)
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UserResponseModel> {
                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        response.body()?.userModel?.let {
                            Utils.saveUserToPreferences(context, it)
                        }
                    } else {
                        if (response.errorBody() != null) {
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

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }

    /**
     * Last link of the follow chain. It marks every returned user as followed, not a new request,
     * with the follow action, then appends them to favUsers and publishes the whole list.
     */
    fun getFollowingList(userID: Int, searchText: String?) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.getFollowingList(userID, searchText)
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UsersListResponseModel> {
                override fun onResponse(
                    call: Call<UsersListResponseModel>,
                    response: Response<UsersListResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val list = response.body()?.usersList

                        list?.forEach { userModel ->
                            userModel.isNewRequest = false
                            userModel.isFav = 1
                            userModel.reachUserAction = Constants.relationActionFollow
                        }

                        // Skipped when usersList is null, but favUsers is still published below,
                        // so earlier chain results still reach the screen.
                        if(list != null) {
                            favUsers.addAll(list)
                        }

                        // Publishes the favUsers reference itself, so later appends to favUsers
                        // change the list observers already hold.
                        followingLiveData.value = favUsers
                    } else {
                        if (response.errorBody() != null) {
                            try {
                                // After the error message, the partial list gathered so far is
                                // still published.
                                Utils.showError(response)
                                followingLiveData.value = favUsers
                            } catch (e: Exception) {
                                onFailure(call, Throwable())
                            }
                        } else {
                            onFailure(call, Throwable())
                        }
                    }
                }

                override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
                    // Publishing here ends the wait for observers even when the call fails, with
                    // whatever favUsers holds.
                    followingLiveData.value = favUsers
                    System.out.print(t.toString())
                }
            })
        }
    }

    /**
     * Middle link of the chain. It sets each follower's isFav to 1 when the outgoing relation
     * equals RELATIONSHIP_FOLLOW and to 0 otherwise, appends them, and only then requests the
     * following list with the same arguments. Nothing is published here.
     */
    fun getFollowersList(userID: Int, searchText: String?) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.getFollowersList(userID, searchText)
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UsersListResponseModel> {
                override fun onResponse(
                    call: Call<UsersListResponseModel>,
                    response: Response<UsersListResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val result = ArrayList<UserModel>()
                        response.body()?.usersList?.let {
                            // This loop variable shadows the user field, so the assignments change
                            // the follower models, not the cached user.
                            for (user in it) {
                                if (user.relationOutgoingStatus == Constants.RELATIONSHIP_FOLLOW) {
                                    user.isFav = 1
                                } else {
                                    user.isFav = 0
                                }
                                result.add(user)
                            }
                        }

                        favUsers.addAll(result)
                        // Started only after followers were appended, so favUsers keeps the order
                        // requests, followers, following. For example, when all three calls
                        // succeed with 2 requests, 3 followers and 4 following, the published list
                        // has 9 entries in that order.
                        getFollowingList(userID, searchText)
                    } else {
                        if (response.errorBody() != null) {
                            try {
                                Utils.showError(response)
                                // Errors here stop the chain before getFollowingList, so
                                // followingLiveData is not set and observers must watch error
                                // instead.
                                error.value = "error"
                            } catch (e: Exception) {
                                onFailure(call, Throwable())
                            }
                        } else {
                            onFailure(call, Throwable())
                        }
                    }
                }

                override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
                    error.value = "error"
                    System.out.print(t.toString())
                }
            })
        }
    }

    // Loads requests first, then chains into followers and following, collecting all into favUsers
    fun getFollowRequests(userID: Int) {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.getFollowRequestsUrl(userID)
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UsersListResponseModel> {
                override fun onResponse(
                    call: Call<UsersListResponseModel>,
                    response: Response<UsersListResponseModel>
                ) {
                    // Marks each request with isNewRequest true and derives isFav as for
                    // followers: an outgoing status of RELATIONSHIP_FOLLOW gives 1, anything else
                    // 0.
                    if (response.code() == 200 && response.body() != null) {
                        val requests = response.body()?.usersList
                        requests?.forEach {
                            it.isNewRequest = true
                            if (it.relationOutgoingStatus == Constants.RELATIONSHIP_FOLLOW) {
                                it.isFav = 1
                            } else {
                                it.isFav = 0
                            }


                        }

                        // Clearing here, at the head of the chain, keeps repeated loads from
                        // stacking old entries and puts requests first in the list.
                        favUsers.clear()

                        if(requests != null) {
                            favUsers.addAll(requests)
                        }

                        // Followers are requested without search text, and following inherits that
                        // null from getFollowersList.
                        getFollowersList(userID, null)
                    } else {
                        if (response.errorBody() != null) {
                            try {
                                Utils.showError(response)
                                error.value = "error"
                            } catch (e: Exception) {
                                onFailure(call, Throwable())
                            }
                        } else {
                            onFailure(call, Throwable())
                        }
                    }
                }

                override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
                    error.value = "error"
                    System.out.print(t.toString())
                }
            })
        }


    }

    /**
     * Fetches the profile with the saved token, stores it back in preferences, and refreshes the
     * visits flag, userLiveData and userPhone.
     */
    fun getUserProfile() {
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )
        val useProfileModelCall = apiInterface?.getOwnProfile(
            SharedPrefManager.getInstance(AppController.context).userToken
        )
        if (useProfileModelCall != null) {
            useProfileModelCall.enqueue(object : Callback<UserResponseModel> {
                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val sharedPref =
                            SharedPrefManager.getInstance(AppController.context)
                        // This local shadows the user field, which keeps its earlier snapshot.
                        val user = response.body()?.userModel
                        // The fetched model takes the tokens from the saved user before it
                        // overwrites preferences, so the stored session values carry into the new
                        // record.
                        user?.accessToken = sharedPref.userData.accessToken
                        user?.typeToken = sharedPref.userData.typeToken
                        user?.let {
                            isPublicVisits.postValue(user.isViewsPublic)
                            sharedPref.userData = user
                        }
                        // Set outside the let, so a 200 whose body lacks userModel publishes null
                        // here and posts a null phone.
                        userLiveData.value = user
                        userPhone.postValue(user?.phone)
                    } else {
                        // Any non-200 reply, or a 200 with no body, goes straight to the toast
                        // path without calling showError.
                        onFailure(call, Exception())
                    }
                }

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }
}
