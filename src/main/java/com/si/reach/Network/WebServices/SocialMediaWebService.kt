/*
 * Sends the signed-in user's social-account requests through Retrofit and returns the results
 * asynchronously. Each method builds a call from ApiClient's ApiInterface and enqueues it. Its
 * callback treats certain status codes as success: social-account payloads go to the
 * SocialMediaListener, and the custom-channel result goes to the socialMediaChannelListener
 * lambda. Error bodies are shown as a toast or through Utils.showError, and every other case ends
 * in the callback's onFailure, which only logs. The constructor used decides which of the two
 * listeners is set; the other stays null, so results meant for it are dropped.
 */
package com.si.reach.Network.WebServices

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.si.reach.Interfaces.SocialMediaListener
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.CustomSocialAccountResponse
import com.si.reach.Network.ResponseModels.SocialAccountResponseModel
import com.si.reach.Network.SocialMediaAppearanceBody
import com.si.reach.utils.SocialMediaToast
import com.si.reach.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialMediaWebService : WebServices {

    /**
     * Receives added, edited and appearance-edited accounts. Only the first constructor sets it;
     * with the others it stays null and those results are ignored.
     */
    var listener:SocialMediaListener? = null

    constructor(context: Activity, listener: SocialMediaListener?) : super(context) {
        this.listener = listener
    }

    constructor(context: Activity, socialMediaChannelListener: (CustomSocialAccountResponse?)->Unit) : super(context) {
        this.socialMediaChannelListener = socialMediaChannelListener
    }

    constructor(context: Activity) : super(context)

    /**
     * Receives the body of a successful custom-channel request, which can itself be null. Only the
     * second constructor sets it.
     */
    var socialMediaChannelListener:((CustomSocialAccountResponse?)->Unit)? = null

    fun editSocialMediaProperties(socialMediaId:String,backgroundColor:String?,textColor:String?,borderColor:String?,shape:String?,showLogo:Boolean?){
        var call:Call<SocialAccountResponseModel>? = null
        // The user id comes from the preferences the base class loads. If getClient() returns
        // null, call stays null, so nothing is sent and no callback runs.
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.editSocialProperties(userPref.userData.id,SocialMediaAppearanceBody(
            socialMediaId,backgroundColor,textColor,borderColor,shape,showLogo
        ))

        call?.enqueue(object : Callback<SocialAccountResponseModel>{
            override fun onFailure(call: Call<SocialAccountResponseModel>, t: Throwable) {
                Log.e(TAG,t.toString())
            }

            override fun onResponse(
                call: Call<SocialAccountResponseModel>,
                response: Response<SocialAccountResponseModel>
            ) {
                // Success needs a 200 or 202 status and also a non-null socialAccountModel. A 200
                // whose model is null falls through to the error branches below.
                if ((response.code() == 200 || response.code() == 202) && response.body()?.socialAccountModel != null){
                    // With no listener set, this leaves onResponse at once, so the caller is not
                    // told about the success.
                    listener?: return
                    listener?.onPropertiesEdited(response.body()?.socialAccountModel)
                }
                else if (response.errorBody()!=null){try {
                    // Shows the "message" field of the JSON error body as a toast. This needs
                    // context to be an AppCompatActivity; a failed cast or an unparseable body
                    // lands in the catch, which only logs through onFailure.
                    SocialMediaToast(context as AppCompatActivity,JSONObject(response.errorBody()?.string()).optString("message"),true).show()
                }catch (e:Exception){onFailure(call, Throwable())}}
                else
                    onFailure(call, Throwable())
            }

        })
    }

    /**
     * Uses the same status and error handling as editSocialMediaProperties but reports success
     * through onSocialMediaAdded.
     */
    fun addNewSocial(uri:String?,socialMediaId:String?,prefix:String?,label:String?){
        var call:Call<SocialAccountResponseModel>? = null
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.
            addSocialAccount(userPref.userData.id,uri,socialMediaId,prefix,label)

        call?.enqueue(object : Callback<SocialAccountResponseModel>{
            override fun onFailure(call: Call<SocialAccountResponseModel>, t: Throwable) {
                Log.e(TAG,t.toString())
            }

            override fun onResponse(
                call: Call<SocialAccountResponseModel>,
                response: Response<SocialAccountResponseModel>
            ) {
                if ((response.code() == 200 || response.code() == 202) && response.body()?.socialAccountModel != null){
                    listener?: return
                    listener?.onSocialMediaAdded(response.body()?.socialAccountModel)
                }
                else if (response.errorBody()!=null){try {
                    SocialMediaToast(context as AppCompatActivity,JSONObject(response.errorBody()?.string()).optString("message"),true).show()
                }catch (e:Exception){onFailure(call, Throwable())}}
                else
                    onFailure(call, Throwable())
            }

        })
    }

    fun editSocial(socialAccountId: String?,uri:String?,socialMediaId:String?,prefix:String?,label:String?){
        var call:Call<SocialAccountResponseModel>? = null
        // Only the account id identifies the target here; unlike the two requests above, no user
        // id from preferences is sent.
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.
            editSocialAccount(socialAccountId,uri,socialMediaId,prefix,label)

        call?.enqueue(object : Callback<SocialAccountResponseModel> {
            override fun onFailure(call: Call<SocialAccountResponseModel>, t: Throwable) {
                Log.e(TAG, t.toString())
            }

            override fun onResponse(
                call: Call<SocialAccountResponseModel>,
                response: Response<SocialAccountResponseModel>
            ) {
                // Here a non-null body is enough, so onSocialMediaEdited can receive a null
                // socialAccountModel. Errors go through Utils.showError rather than a toast.
                if ((response.code() == 200 || response.code() == 202) && response.body() != null) {
                    listener?.onSocialMediaEdited(response.body()?.socialAccountModel)
                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }
                } else
                    onFailure(call, Throwable())
            }
        })
    }

    fun deleteSocial(socialAccountId: String?){
        var call:Call<ResponseBody>? = null
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.deleteSocialAccount(socialAccountId)

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, t.toString())
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // Only a 202 with a body is taken as success, and no listener is told. Any other
                // status with an error body goes to Utils.showError.
                if ((response.code() == 202) && response.body() != null) {

                } else if (response.errorBody() != null) {
                    try {
                        Utils.showError(response)
                    } catch (e: Exception) {
                        onFailure(call, Throwable())
                    }
                } else
                    onFailure(call, Throwable())
            }
        })
    }

    fun sortSocialAccounts(socialMediasIDs:String?){
        var call:Call<ResponseBody>? = null
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.sortSocialAccounts(socialMediasIDs)

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, t.toString())
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // A 401 goes through Utils.showError. Any other code except 200 is only logged,
                // and a 200 gives the caller no notice.
                if (response.code() == 401){
                    try {
                        Utils.showError(response)
                    }catch (ex:Exception){
                        onFailure(call, Throwable())
                    }
                }
                else if (response.code() != 200){
                    onFailure(call, Throwable())
                }
            }
        })
    }

    /**
     * The request carries the userID passed in by the caller, not the id held in preferences.
     */
    fun addNewSocialMediaChannel(userID: Int,
                                 name: String?,
                                 uri: String?,
                                 color: String?,
                                 logo: String?){
        var call : Call<CustomSocialAccountResponse>? = null
        call = ApiClient.getClient()?.create(ApiInterface::class.java)?.addCustomSocialMedia(
            userID, name, uri, color, logo
        )
        call?.enqueue(object : Callback<CustomSocialAccountResponse>{
            override fun onFailure(call: Call<CustomSocialAccountResponse>, t: Throwable) {
                // Logs under the literal tag "TAG" rather than the inherited TAG field.
                Log.e("TAG",t.toString())
            }

            override fun onResponse(
                call: Call<CustomSocialAccountResponse>,
                response: Response<CustomSocialAccountResponse>
            ) {
              // Only 200 counts as success here, and the body is handed to the lambda even when it
              // is null.
              if (response.code() == 200){
                  socialMediaChannelListener ?.invoke(response.body())
              }
              else if (response.errorBody()!=null){try { Utils.showError(response) }catch (e:Exception){onFailure(call, Throwable())}}
              else
                  onFailure(call, Throwable())
            }
        })
    }

}
