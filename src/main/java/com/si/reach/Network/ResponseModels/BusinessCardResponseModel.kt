/*
 * Gson model whose "data" key holds a list of users, null if the key is absent.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.UserModel

class BusinessCardResponseModel {
    @Expose
    @SerializedName("data")
    val userModel: List<UserModel>? = null
}
