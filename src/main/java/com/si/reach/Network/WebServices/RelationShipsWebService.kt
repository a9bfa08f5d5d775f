/*
 * Fetches a user's following, followers, follow-request and blocked lists, and posts relationship
 * actions and reports to the server. Each method builds a Retrofit call through ApiClient and
 * enqueues it, so it returns at once and the outcome arrives later in a callback. Lists go out
 * through usersListener. Action results go to a completion lambda, to the stored
 * relationshipsListener, or to a listener passed with the call. Only HTTP 200 with a body counts
 * as success. Otherwise an error body is handed to Utils.showError, and anything else ends in the
 * callback's onFailure, which logs and, for actions, shows a toast.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.UsersListResponseModel
import com.si.reach.R
import com.si.reach.utils.Constants
import com.si.reach.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RelationShipsWebService : WebServices {

    /**
     * Nullable: every list result is delivered with ?., so when this is null the fetched list is
     * dropped without any error.
     */
    var usersListener: UsersListener? = null
    /**
     * Only the first two constructors set this. The overload of userAction that takes
     * selectedSocialIDs reads it, so calling that method on an instance built with the
     * one-argument constructor throws, because an unset lateinit property cannot be read.
     */
    lateinit var relationshipsListener: RelationshipsListener

    constructor(context: Activity, usersListener: UsersListener?, relationshipsListener: RelationshipsListener) : super(context) {
        this.usersListener = usersListener
        this.relationshipsListener = relationshipsListener
    }

	constructor(context: Activity, relationshipsListener: RelationshipsListener) : super(context) {
		this.relationshipsListener = relationshipsListener
	}

	/**
	 * Builds an instance without listeners. It suits reportUserAction, which takes its listener as
	 * an argument, and the userAction overloads that do not read the stored listeners.
	 */
	constructor(context: Activity) : super(context)

	fun getFollowingList( userID : Int, searchText : String?) {
		// If getClient() returns null, the whole chain yields null and call?.enqueue does nothing,
		// so no request is sent and no callback ever fires.
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getFollowingList(userID, searchText)
		call?.enqueue(object : Callback<UsersListResponseModel> {
			override fun onResponse(call: Call<UsersListResponseModel>, response: Response<UsersListResponseModel>) {
				// Success needs exactly 200. Other 2xx codes, such as 201, fall into the error
				// branch, and without an error body they reach onFailure, which only logs.
				if (response.code() == 200 && response.body() != null) {
					// The following list is passed on as received. The followers, request and
					// blocked lists are re-flagged first.
					usersListener?.onUserListRetrieved(response.body()?.usersList)
				} else {
					if (response.errorBody() != null) {
						try {
							Utils.showError(response)
						} catch (e: Exception) {
							// An exception thrown while showing the error is swallowed and
							// replaced by an empty Throwable, so the log line keeps none of its
							// detail.
							onFailure(call, Throwable())
						}

					} else {
						onFailure(call, Throwable())
					}
				}
			}

			override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
				Log.e(tag, t.toString())
			}
		})
	}

	fun getFollowersList( userID : Int, searchText : String?) {
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getFollowersList(userID,searchText)
		call?.enqueue(object : Callback<UsersListResponseModel> {
			override fun onResponse(call: Call<UsersListResponseModel>, response: Response<UsersListResponseModel>) {
				if (response.code() == 200 && response.body() != null) {
					val usersList = response.body()?.usersList
					// Changes each user in place before the listener sees the list: isNewRequest
					// becomes false and the action becomes the follow constant.
					usersList?.forEach {
						it.isNewRequest=false
						it.reachUserAction=Constants.relationActionFollow
					}
					usersListener?.onUserListRetrieved(usersList)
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

			override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
				Log.e(tag, t.toString())
			}
		})
	}

	fun getFollowRequests( userID : Int) {
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getFollowRequestsUrl(userID)
		call?.enqueue(object : Callback<UsersListResponseModel> {
			override fun onResponse(call: Call<UsersListResponseModel>, response: Response<UsersListResponseModel>) {
				if (response.code() == 200 && response.body() != null) {
					val usersList = response.body()?.usersList
					usersList?.forEach {
						// Same marking as the followers list, except that isNewRequest is true and
						// the list goes to onMoreUsersRetrieved instead of onUserListRetrieved.
						it.isNewRequest=true
						it.reachUserAction=Constants.relationActionFollow
					}
					usersListener?.onMoreUsersRetrieved(usersList)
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

			override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
				Log.e(tag, t.toString())
			}
		})
	}

	/**
	 * Every call sends a new request for the blocked list of userPref.userData.id. Results arrive
	 * through usersListener.
	 */
	fun getBlockingList() {
			val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getBlockedUsersList(userPref.userData.id)
			call?.enqueue(object : Callback<UsersListResponseModel> {
				override fun onResponse(call: Call<UsersListResponseModel>, response: Response<UsersListResponseModel>) {
					if (response.code() == 200 && response.body() != null) {
						val usersList = response.body()?.usersList
						// Blocked users get exactly the same flags as followers.
						usersList?.forEach {
							it.isNewRequest=false
							it.reachUserAction=Constants.relationActionFollow
						}
						usersListener?.onUserListRetrieved(usersList)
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

				override fun onFailure(call: Call<UsersListResponseModel>, t: Throwable) {
					Log.e(tag, t.toString())
				}
			})
		}



	/**
	 * The completion receives the outgoing status and then the incoming status, and either is null
	 * when the body has no data. It is called only on success; failures just log and show a toast.
	 */
	fun userAction(userID: String?, action: String?,completion:(status:String?,status2:String?)->Unit) {
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.makeUserAction(userID, action)
		call?.enqueue(object : Callback<UserModel.Relationship> {
			override fun onResponse(call: Call<UserModel.Relationship>, response: Response<UserModel.Relationship>) {
				if (response.code() == 200 && response.body() != null) {
					completion(response.body()?.data?.outgoingStatus,response.body()?.data?.incomingStatus)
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

			override fun onFailure(call: Call<UserModel.Relationship>, t: Throwable) {
				Log.e(tag, t.toString())
				// The action methods also show a generic error toast using the WebServices
				// context, while the list fetches only log.
				Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
			}
		})
	}

	/**
	 * Sends the same request as the completion overload but discards the success result, so the
	 * caller sees only failures, through the log and the toast.
	 */
	fun userAction(userID: String?, action: String?) {
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.makeUserAction(userID, action)
		call?.enqueue(object : Callback<UserModel.Relationship> {
			override fun onResponse(call: Call<UserModel.Relationship>, response: Response<UserModel.Relationship>) {
				if (response.code() == 200 && response.body() != null) {
					print("sucess")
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

			override fun onFailure(call: Call<UserModel.Relationship>, t: Throwable) {
				Log.e(tag, t.toString())
				Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
			}
		})
	}

	/**
	 * The result goes to relationshipsListener2, not to the stored listener, so this method also
	 * works on instances built with the one-argument constructor.
	 */
	fun reportUserAction(userID: String?, action: String?,reason: String,relationshipsListener2: RelationshipsListener) {
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.reportUser(userID, action,reason)
		call?.enqueue(object : Callback<UserModel.Relationship> {
			override fun onResponse(call: Call<UserModel.Relationship>, response: Response<UserModel.Relationship>) {
				if (response.code() == 200 && response.body() != null) {
					// The !! cannot throw here, because this branch runs only after the body was
					// checked for null.
					relationshipsListener2.onRelationActionPerformed(response.body()!!.data?.outgoingStatus,response.body()!!.data?.incomingStatus)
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

			override fun onFailure(call: Call<UserModel.Relationship>, t: Throwable) {
				Log.e(tag, t.toString())
				Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
			}
		})
	}

	fun userAction(userID: String?, action: String?,selectedSocialIDs:ArrayList<String>) {
		// ArrayList.toString() sends ["3","7"] as "[3, 7]" and an empty list as "[]". Appending ""
		// leaves the string unchanged.
		val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.makeUserAction(userID, action,selectedSocialIDs.toString()+"")
		call?.enqueue(object : Callback<UserModel.Relationship> {
			override fun onResponse(call: Call<UserModel.Relationship>, response: Response<UserModel.Relationship>) {
				if (response.code() == 200 && response.body() != null) {
					// Reads the lateinit listener, which must have been set by a constructor.
					relationshipsListener.onRelationActionPerformed(response.body()?.data?.outgoingStatus,response.body()?.data?.incomingStatus)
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

			override fun onFailure(call: Call<UserModel.Relationship>, t: Throwable) {
				Log.e(tag, t.toString())
				Toast.makeText(context, context.getString(R.string.err), Toast.LENGTH_LONG).show()
			}
		})
	}
}
