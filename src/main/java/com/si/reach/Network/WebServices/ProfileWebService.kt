/*
 * Sends the signed-in user's profile edits, phonebook lookups, account deletion and logout to the
 * server as Retrofit calls built from ApiClient, each enqueued asynchronously. Each instance
 * method takes the user id from userPref.userData. On a 200 reply with a body, it writes the
 * result back into that stored user, either one field at a time or as a whole through
 * Utils.saveUserToPreferences. Every callback has the same shape. Success updates local state or a
 * listener, an error body goes to Utils.showError, and anything else drops into that callback's
 * own onFailure, which logs under TAG and shows a generic toast. The constructors decide which
 * listeners are set and store the context that the preference writes, the logout and the picture
 * refresh rely on.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log

import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Interfaces.PhonebookListener
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ProfilePictureBody
import com.si.reach.Network.ResponseModels.BaseResponseModel
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.Network.ResponseModels.UsersListResponseModel
import com.si.reach.utils.Utils
import com.si.reach.utils.ViewsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileWebService : WebServices {
    var listener: SocialMediaListener? = null
    var relationshipsListener: RelationshipsListener? = null
    /**
     * These stay null unless a constructor sets them. The phonebook listener is invoked with a
     * safe call, so when it is null the retrieved list is simply dropped.
     */
    var phonebookListener: PhonebookListener? = null

    constructor(context: Activity, listener: SocialMediaListener?, relationshipsListener: RelationshipsListener?) : super(context) {
        this.context = context
        this.listener = listener
        this.relationshipsListener = relationshipsListener
    }

    /**
     * All three listeners stay null with this constructor, so only the methods that report back
     * through preferences or toasts are useful on an instance built this way.
     */
    constructor(context: Activity) : super(context) {
        this.context = context
    }

    constructor(context: Activity, phonebookListener: PhonebookListener?, relationshipsListener: RelationshipsListener?) : super(context) {
        this.context = context
        this.phonebookListener = phonebookListener
        this.relationshipsListener = relationshipsListener
    }

    fun editUserName(username: String?) {
        // ApiClient.getClient() may return null. In that case the safe-call chain leaves call
        // null, nothing is enqueued, and neither callback runs, so the caller gets no toast and no
        // error.
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.editUsername(
                    userPref.userData.id,
                    username
                )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                // Branch order matters. A 200 reply with a body is success. A reply carrying an
                // error body goes to Utils.showError. Anything else takes the failure path. For
                // example, a 201 with a body has no error body, since Retrofit only fills it for
                // non-2xx codes, so it ends in onFailure.
                if (response.code() == 200 && response.body() != null) {
                    // also returns the same user object after setting the field, so the assignment
                    // passes the mutated user back through the userData setter. If the body has no
                    // userModel, userName is set to null.
                    userPref.userData = userPref.userData.also { it.userName = response.body()?.userModel?.userName }
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        // When Utils.showError throws, the generic failure path reports it
                        // instead. A fresh Throwable stands in for the cause, so the log line
                        // carries no detail from the response.
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    fun editEmail(email: String?) {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editEmail(
                userPref.userData.id,
                email
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    // Same write-back as editUserName. A body without userModel clears the stored
                    // email to null.
                    userPref.userData = userPref.userData.also { it.email = response.body()?.userModel?.email }
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    fun editGender(gender: String?) {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editGender(
                userPref.userData.id,
                gender
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    // A body without userModel clears the stored gender to null, exactly as the
                    // other single-field edits do.
                    userPref.userData = userPref.userData.also { it.gender = response.body()?.userModel?.gender }
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    fun editBirthDate(date: String?) {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editBirthdate(
                userPref.userData.id,
                date
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val userModel = response.body()?.userModel
                    // Unlike the username, email and gender edits, a 200 reply lacking userModel
                    // leaves the stored birthday untouched rather than setting it to null.
                    if (userModel != null) {
                        val user = userPref.userData
                        user.birthday = userModel.birthday
                        userPref.userData = user
                    }
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    /**
     * A null argument sends a null body instead of a ProfilePictureBody. On success nothing is
     * copied from the reply; the screen is refreshed instead.
     */
    fun changeProfilePicture(profilePictureBase64: String?) {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editUserPhoto(
                userPref.userData.id,
                if (profilePictureBase64 != null) ProfilePictureBody(profilePictureBase64) else null
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                // On success, context must be a HomeActivity, since it is cast and its onResume is
                // called directly to reload the picture. Any other Activity makes the cast throw
                // inside the callback.
                if (response.code() == 200 && response.body() != null) {
                    (context as HomeActivity).onResume()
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

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    /**
     * Kotlin's string template uses the list's toString. For example, ["music", "travel"] is sent
     * as "[music, travel]" and a null list as "null", so the server receives one bracketed text
     * value.
     */
    fun editUserKeywords(keywordsList: MutableList<String>?) {
        // The keywords are sent as the list's string form
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editKeyWords(
                userPref.userData.id,
                "$keywordsList"
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val user = userPref.userData
                    // The stored keywords are replaced by whatever the reply holds, and become
                    // null when the body has no userModel.
                    user.keywords = response.body()?.userModel?.keywords
                    userPref.userData = user
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    /**
     * The numbers are sent in the same bracketed toString form, so ["123", null] becomes "[123,
     * null]". No user id goes with this request.
     */
    fun getUsersPhonebookStatus(phoneNumbers: ArrayList<String?>) {
        val call = ApiClient.getClient()
            ?.create(ApiInterface::class.java)?.getUserPhonebookStatus("$phoneNumbers")
        call?.enqueue(object : Callback<UsersListResponseModel?> {
            override fun onResponse(
                call: Call<UsersListResponseModel?>,
                response: Response<UsersListResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    // usersList is forwarded as it is, possibly null, and only when a
                    // phonebookListener was given to the constructor.
                    phonebookListener?.onUsersPhonebookStatusRetrieved(response.body()?.usersList)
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

            override fun onFailure(call: Call<UsersListResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    /**
     * The flags are Ints, not Booleans, and are passed through unchanged, so their meaning is
     * whatever editProfile and the server give them.
     */
    fun editProfileSettings(
        isNotifiable: Int,
        isPublic: Int,
        fullName: String?,
        email: String?,
        gender: String?,
        birthday: String?,
        countryCode: String?,
        languageCode: String?,
        type: String?,
        isPromoter: Int,
        isMessageable: Int,
        isViewsPublic: Int,
        username: String?
    ) {
        // The arguments are positional and in a different order from this method's parameters:
        // isPromoter, isMessageable and isPublic are reordered, and languageCode, type and
        // countryCode come after birthday. Any change here must keep them lined up with
        // editProfile's declaration.
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.editProfile(
                    userPref.userData.id, isNotifiable, isPromoter,
                    isMessageable, isPublic, isViewsPublic, fullName, email, gender, birthday, languageCode, type, countryCode, username
                )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val userModel = response.body()?.userModel
                    if (userModel != null) {
                        // The whole returned user goes to Utils.saveUserToPreferences, rather than
                        // one field being copied as in the single-field edits, so every field the
                        // server sends replaces the local copy.
                        Utils.saveUserToPreferences(
                            context,
                            userModel
                        )
                    }
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call,Throwable())
                    }
                } else {
                    onFailure(call,Throwable())
                }
            }

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    /**
     * Nothing local changes until the reply arrives. Only a successful response with a userModel
     * updates the stored user, unlike the views and promotion edits below.
     */
    fun editProfilePrivacy(isPublic: Int) {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.editPrivacy(
                userPref.userData.id,
                isPublic
            )
        call?.enqueue(object : Callback<UserResponseModel?> {
            override fun onResponse(
                call: Call<UserResponseModel?>,
                response: Response<UserResponseModel?>
            ) {
                if (response.code() == 200 && response.body() != null) {
                    val userModel = response.body()?.userModel
                    if (userModel != null) {
                        Utils.saveUserToPreferences(context, userModel)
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

            override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    fun editViewsPrivacy(isPublic: Int) {
        // The preference write and the request setup run on an IO coroutine in GlobalScope. That
        // work is not tied to the Activity's lifecycle and keeps going after the screen closes.
        // The Retrofit callbacks still run wherever Retrofit delivers them.
        GlobalScope.launch(Dispatchers.IO) {
            // Any nonzero value counts as public: 1 and 2 both give true, and 0 gives false. The
            // flag is written before the request, so the local value keeps it even when the call
            // fails, until a successful reply saves the server's user.
            userPref.userData = userPref.userData.also { it.isViewsPublic = isPublic != 0 }
            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.editViewsPrivacy(
                        userPref.userData.id,
                        isPublic
                    )
            // enqueue returns at once, so the coroutine ends right after scheduling the call; the
            // reply is handled only in this callback.
            call?.enqueue(object : Callback<UserResponseModel?> {
                override fun onResponse(
                    call: Call<UserResponseModel?>,
                    response: Response<UserResponseModel?>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val userModel = response.body()?.userModel
                        if (userModel != null) {
                            Utils.saveUserToPreferences(context, userModel)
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

                override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }

    fun editPromotionPrivacy(isPublic: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            // Same as editViewsPrivacy: any nonzero isPublic sets isPromoter to true before the
            // request is sent. A later successful reply then overwrites the whole stored user with
            // the server's version.
            userPref.userData = userPref.userData.also { it.isPromoter = isPublic != 0 }
            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.editPromotion(
                        userPref.userData.id,
                        isPublic
                    )
            call?.enqueue(object : Callback<UserResponseModel?> {
                override fun onResponse(
                    call: Call<UserResponseModel?>,
                    response: Response<UserResponseModel?>
                ) {
                    if (response.code() == 200 && response.body() != null) {
                        val userModel = response.body()?.userModel
                        if (userModel != null) {
                            Utils.saveUserToPreferences(context, userModel)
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

                override fun onFailure(call: Call<UserResponseModel?>, t: Throwable) {
                    Log.e(TAG, t.toString())
                    ViewsUtils.showSomethingWentWrongToast(t)
                }
            })
        }
    }

    /**
     * Only the stored user's id is sent. On success the user is logged out locally through
     * userPref.logout.
     */
    fun deleteUser() {
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)
                ?.deleteAccount(
                    userPref.userData.id
                )
        call?.enqueue(object : Callback<BaseResponseModel?> {
            override fun onResponse(call: Call<BaseResponseModel?>, response: Response<BaseResponseModel?>) {
                // Success is judged by the message text, not the status code, and the match is
                // case-sensitive. For example, a 200 reply whose message is "Deleted successfully"
                // does not contain "Success", has no error body, and so ends in the failure toast.
                if (response.body() != null && response.body()?.message?.contains("Success") == true) {
                    // Logout takes the stored context, so it acts on the Activity this service was
                    // created with.
                    userPref.logout(context)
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

            override fun onFailure(call: Call<BaseResponseModel?>, t: Throwable) {
                Log.e(TAG, t.toString())
                ViewsUtils.showSomethingWentWrongToast(t)
            }
        })
    }

    companion object {
        private val TAG = ProfileWebService::class.java.name
        /**
         * Lives in the companion, so it needs no instance, listeners or userPref and can be called
         * during sign-out. The token parameter is accepted but only the two device tokens are
         * sent.
         */
        fun logoutUser(token: String?, deviceToken: String?, oneSignalDeviceToken: String?) {
            val call =
                ApiClient.getClient()?.create(ApiInterface::class.java)
                    ?.logoutUser(
                        deviceToken, oneSignalDeviceToken
                    )
            call?.enqueue(object : Callback<ResponseBody?> {
                // The reply is ignored whatever its status, so a rejected logout looks the same to
                // the caller as a successful one.
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Failures here are only logged, with no toast, unlike every instance method
                    // above.
                    Log.e(TAG, t.toString())
                }
            })
        }
    }
}
