/*
 * Fetches and updates profile data over Retrofit and hands each result to observers through a
 * separate MutableLiveData field. Each method builds an ApiInterface from ApiClient and enqueues
 * one asynchronous call. Its callback either sets the matching LiveData and clears error, or sends
 * the failure to error, a toast or onFailure. Responses that describe the signed-in user are also
 * written to SharedPrefManager. Before that, the stored access token and token type are copied
 * onto the returned user, so the saved session keeps its credentials. Most methods return nothing,
 * so callers must observe the fields to see results.
 */
package com.si.reach.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.si.reach.AppController
import com.si.reach.Models.OfferModel
import com.si.reach.Models.SocialAccountModel
import com.si.reach.Models.SocialMediaModel
import com.si.reach.Models.UserModel
import com.si.reach.Models.UserModel.Relationship
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.BackendHost
import com.si.reach.Network.ProfileAppearanceBody
import com.si.reach.Network.ResponseModels.ColorsResponseModel
import com.si.reach.Network.ResponseModels.ColorsResponseModel.Data
import com.si.reach.Network.ResponseModels.OffersResponseModel
import com.si.reach.Network.ResponseModels.ReachQTokenResponseModel
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModel() {

    /**
     * Set by getUserProfile, editNameAndBio and editAppearance with the signed-in user, and by
     * getUserSocialMediaAccounts with another user, so observers see whichever response arrived
     * last.
     */
    var userLiveData = MutableLiveData<UserModel>()
    /**
     * Shared by every request: a success in one method sets it back to null even if another
     * request just failed.
     */
    var error = MutableLiveData<String?>()
    var reachQTokenLiveData = MutableLiveData<ReachQTokenResponseModel>()
    var offersLiveData = MutableLiveData<ArrayList<OfferModel>>()
    var isEdit = MutableLiveData<Boolean>()
    /**
     * Also returned by getUserViewableIDs, so callers can observe it directly.
     */
    val relationShipLiveData = MutableLiveData<Relationship>()
    /**
     * Filled only by getDefaultColors, and only when the response carries a non-null data object.
     */
    val colors =  MutableLiveData<Data>()

    fun getUserProfile(): Unit? {
        val call: Call<UserResponseModel>?
        val apiClient = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )

        // When ApiClient.getClient() yields null, call stays null, nothing is enqueued and no
        // LiveData changes.
        call = apiClient?.getOwnProfile(
            SharedPrefManager.getInstance(AppController.context).userToken
        )

        if (call != null) {
            call.enqueue(object : Callback<UserResponseModel> {

                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    // Only status 200 with a body counts as success; any other status, including
                    // other 2xx codes, goes to onFailure.
                    if (response.code() == 200 && response.body() != null) {

                        val sharedPrefManager = SharedPrefManager.getInstance(AppController.context)
                        val user = response.body()?.userModel
                        // The tokens are carried over from the stored user so that replacing
                        // userData below keeps the session credentials.
                        user?.accessToken=sharedPrefManager.userData.accessToken
                        user?.typeToken=sharedPrefManager.userData.typeToken
                        sharedPrefManager.userData.categories=user?.categories
                        if(user != null){
                            sharedPrefManager.userData=user
                        }
                        // A successful fetch of the own profile marks the session as logged in.
                        sharedPrefManager.loginStatus=true
                        userLiveData.value = response.body()?.userModel
                        error.value = null

                    } else {
                        // A generic Exception is passed, so error receives that exception's
                        // toString rather than any server message.
                        onFailure(call, Exception())
                    }
                }

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    error.value = t.toString()
                    ViewsUtils.showSomethingWentWrongToast(t)
                }

            })
        }

        return Unit
    }

    /**
     * Returns the error body as UTF-8 text, or null when there is none. request(Long.MAX_VALUE)
     * loads the whole body into the buffer, and reading from a clone leaves that buffer unread for
     * later readers such as Utils.showError.
     */
    private fun errorText(response: Response<*>): String? {
        val source = response.errorBody()?.source() ?: return null
        source.request(Long.MAX_VALUE)
        return source.buffer().clone().readUtf8()
    }

    fun getDefaultColors() {
        val call: Call<ColorsResponseModel>?
        val apiClient = ApiClient.getClient()?.create(
            ApiInterface::class.java
        )

        call = apiClient?.defaultColors

        if (call != null) {
            call.enqueue(object : Callback<ColorsResponseModel> {

                override fun onResponse(
                    call: Call<ColorsResponseModel>,
                    response: Response<ColorsResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        // If the body has no data, colors keeps its previous value while error is
                        // still cleared.
                        response.body()?.data?.let { colors.setValue(it) }
                        error.value = null
                    } else if (response.errorBody() != null) {
                        // The try covers both reading the body and showing it. Any exception turns
                        // into a plain Throwable in onFailure, whose toString then replaces the
                        // text set just before.
                        try {
                            error.value = errorText(response)
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else {
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<ColorsResponseModel>, t: Throwable) {
                    error.value = t.toString()
                    ViewsUtils.showSomethingWentWrongToast(t)
                }

            })
        }

    }

    /**
     * Sends the new name and bio for the id of the stored user; if no ApiClient is available,
     * nothing is sent.
     */
    fun editNameAndBio(full_name: String?, bio: String?) {
        val call: Call<UserResponseModel>?
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)

        // Read once here and captured by the callback, so the response is merged into the same
        // preferences instance.
        val sharedPrefManager = SharedPrefManager.getInstance(AppController.context)

        if (apiClient != null) {
            call = apiClient.editNameAndBio(
                id =  sharedPrefManager.userData.id,
                name = full_name,
                bio = bio
            )

            call.enqueue(object : Callback<UserResponseModel> {

                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val user = response.body()?.userModel
                        user?.accessToken = sharedPrefManager.userData.accessToken
                        user?.typeToken = sharedPrefManager.userData.typeToken
                        // Unlike getUserProfile, categories are copied from the stored user onto
                        // the response, so the saved categories survive the update.
                        user?.categories = sharedPrefManager.userData.categories
                        if (user != null) {
                            sharedPrefManager.userData = user
                        }
                        sharedPrefManager.loginStatus = true
                        userLiveData.value = response.body()?.userModel
                        error.value = null

                    } else if (response.errorBody() != null) {
                        try {
                            error.value = errorText(response)
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else {
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    error.value = t.toString()
                    ViewsUtils.showSomethingWentWrongToast(t)
                }

            })
        }

    }

    /**
     * Only the picture, name, bio, background image and three appearance properties of user are
     * sent. If user.properties is null, the three colour and type fields go out as null.
     */
    fun editAppearance(user: UserModel) {
        val call: Call<UserResponseModel>?
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)

        val sharedPrefManager = SharedPrefManager.getInstance(AppController.context)

        if (apiClient != null) {
            call = apiClient.editUserInfo(
                id =  sharedPrefManager.userData.id,
                ProfileAppearanceBody(
                    profile_picture = user.profilePicture,
                    name = user.name,
                    bio = user.bio,
                    background_image = user.background_image,
                    background_color = user.properties?.background_color,
                    text_color = user.properties?.text_color,
                    background_type = user.properties?.background_type)
            )

            call.enqueue(object : Callback<UserResponseModel> {

                override fun onResponse(
                    call: Call<UserResponseModel>,
                    response: Response<UserResponseModel>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        // This local user shadows the parameter; from here on it refers to the
                        // server's copy.
                        val user = response.body()?.userModel
                        user?.accessToken = sharedPrefManager.userData.accessToken
                        user?.typeToken = sharedPrefManager.userData.typeToken
                        user?.categories = sharedPrefManager.userData.categories
                        if (user != null) {
                            sharedPrefManager.userData = user
                        }
                        sharedPrefManager.loginStatus = true
                        userLiveData.value = response.body()?.userModel
                        error.value = null

                    } else if (response.errorBody() != null) {
                        try {
                            error.value = errorText(response)
                            Utils.showError(response)
                        } catch (e: Exception) {
                            onFailure(call, Throwable())
                        }
                    } else {
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                    error.value = t.toString()
                    ViewsUtils.showSomethingWentWrongToast(t)
                }

            })
        }

    }

    /**
     * Loads the profile of the given user id and publishes it to userLiveData without writing
     * anything to SharedPrefManager.
     */
    fun getUserSocialMediaAccounts(userId: String?) {
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)
        var call: Call<UserResponseModel>? = null
        if (apiClient != null) {
            call = apiClient.getUserProfile(userId)
        }

        call?.enqueue(object : Callback<UserResponseModel> {
            override fun onResponse(
                call: Call<UserResponseModel>,
                response: Response<UserResponseModel>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val userModel = response.body()?.userModel

                    val userGames = response.body()?.userModel?.game?.games ?: listOf()
                    // Each game becomes a SocialMediaModel with id -1 inserted at index 0.
                    // Repeated inserts at the front reverse the games: games [A, B] give a list
                    // starting B, A, then the existing accounts. If socialMediaAccounts is null,
                    // the games are dropped.
                    for (socialMedia in userGames) {
                        val socialMediaModel = SocialMediaModel()
                        socialMediaModel.id = -1
                        socialMediaModel.gameModel = socialMedia
                        userModel?.socialMediaAccounts?.add(0, socialMediaModel)
                    }

                    SocialAccountModel().apply {
                        label = userModel?.weeklyVisitsCount
                        prefix = userModel?.monthlyVisitsCount

                        viewsPublic=userModel?.isViewsPublic == true
                    }

                    userLiveData.value = userModel
                    error.value = null
                } else if (response.errorBody() != null) {
                    try {
                        // Here the error is shown first, and error receives response.toString()
                        // rather than the body text.
                        Utils.showErrorWithoutAuth(response)
                        error.value = response.toString()
                    } catch (t: Exception) {
                        onFailure(call, Throwable())
                    }
                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel>, t: Throwable) {
                error.value = t.toString()
                // error is still set, but the toast appears only while a user is logged in.
                if (SharedPrefManager.getInstance(AppController.context).loginStatus) {
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            }
        })
    }

    /**
     * Requests a token for userToken and attaches gameLogo to the result before publishing it to
     * reachQTokenLiveData.
     */
    fun getUserReachQGameToken(userToken: String?, gameLogo: String) {
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)
        var call: Call<ReachQTokenResponseModel>? = null
        val sharedPrefManager = SharedPrefManager.getInstance(AppController.context)

        // Development mode selects the development host; any other case, including a null manager,
        // uses the production host.
        val url = if (sharedPrefManager != null && sharedPrefManager.isDevelopmentMode)
            BackendHost.url("https://q.dev.portal.example/api/login/member")
        else
            BackendHost.url("https://q.portal.example/api/login/member")

        if (apiClient != null) {
            // The full endpoint URL is passed per call instead of coming from the client's base
            // address.
            call = apiClient.getReachQToken(url, userToken)
        }

        call?.enqueue(object : Callback<ReachQTokenResponseModel> {
            override fun onResponse(
                call: Call<ReachQTokenResponseModel>,
                response: Response<ReachQTokenResponseModel>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    // The caller's logo is set on the body object itself, so observers receive the
                    // token and logo together.
                    response.body()?.apply {
                        logo = gameLogo
                    }
                    reachQTokenLiveData.value = response.body()
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (t: Exception) {
                        onFailure(call, Throwable())
                    }
                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<ReachQTokenResponseModel>, t: Throwable) {

            }
        })
    }

    /**
     * Publishes the offers list of userId; a 200 body whose data is null sets offersLiveData to
     * null.
     */
    fun getUserOffers(userId: Int) {
        var call: Call<OffersResponseModel>? = null
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)

        if (apiClient != null) {
            call = apiClient.getUserOffers(userId)
        }

        call?.enqueue(object : Callback<OffersResponseModel> {
            override fun onResponse(
                call: Call<OffersResponseModel>,
                response: Response<OffersResponseModel>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    offersLiveData.value = response.body()?.data
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showErrorWithoutAuth(response)
                    } catch (t: Exception) {
                        onFailure(call, Throwable())
                    }
                } else {
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<OffersResponseModel>, t: Throwable) {

            }
        })
    }

    /**
     * Returns relationShipLiveData right away, before the request finishes; the value arrives
     * later through the callback.
     */
    fun getUserViewableIDs(userID: Int?): MutableLiveData<Relationship> {
        var call: Call<Relationship>? = null
        val apiClient = ApiClient.getClient()?.create(ApiInterface::class.java)

        if (apiClient != null) {
            call = apiClient.getUserViewableIDs(userID)
        }

        call?.enqueue(object : Callback<Relationship> {
            override fun onResponse(
                call: Call<Relationship>,
                response: Response<Relationship>
            ) {
                // A successful body replaces the current relationship value.
                if (response.code() == 200 && response.body() != null) {
                    relationShipLiveData.value = response.body()
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showErrorWithoutAuth(response)

                    } catch (t: Exception) {
                        // If showing the error throws, onFailure posts an empty Relationship and
                        // the line below posts another, so observers can receive two emissions.
                        onFailure(call, Throwable())
                    }
                    // An error response still produces an empty Relationship, so observers get a
                    // value instead of waiting.
                    relationShipLiveData.value = Relationship()
                } else {
                    // A non-200 status without an error body also ends in an empty Relationship
                    // through onFailure.
                    onFailure(call, Throwable())
                }
            }

            override fun onFailure(call: Call<Relationship>, t: Throwable) {
                // Network failures publish an empty Relationship rather than leaving the previous
                // value unchanged.
                relationShipLiveData.value = Relationship()
            }
        })

        return relationShipLiveData
    }
}
