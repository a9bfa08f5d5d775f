/*
 * Uploads a vCard string as a multipart file for a user and reports the outcome through
 * uploadFileLiveData. editFile picks the update endpoint over the upload one. The value becomes
 * true only for an HTTP 200 reply, and false for any other code or a network failure.
 */
package com.si.reach.contactcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import com.si.reach.Network.ResponseModels.BaseResponseModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactCardViewModel : ViewModel() {

    val uploadFileLiveData = MutableLiveData<Boolean>()

    fun uploadMediaFile(userID: Int, value: String, editFile: Boolean) {
        val filePart =
            MultipartBody.Part.createFormData(
                "uri",
                "vcard.vcf",
                RequestBody.create(
                    "text/vcard".toMediaTypeOrNull(),
                    value
                )
            )
        // If the client or interface is null, call is null and no value is ever posted.
        val apiInterface: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = if (editFile) {
            apiInterface?.updateContactCardFile(userID, filePart)
        } else {
            apiInterface?.uploadContactCardFile(userID, filePart)
        }
        call?.enqueue(object : Callback<BaseResponseModel> {
            override fun onResponse(
                call: Call<BaseResponseModel>,
                response: Response<BaseResponseModel>
            ) {
                // Retrofit on Android runs callbacks on the main thread, so value can be set
                // directly here.
                uploadFileLiveData.value = (response.code() == 200)
            }

            override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                uploadFileLiveData.value = false
            }
        })
    }
}
