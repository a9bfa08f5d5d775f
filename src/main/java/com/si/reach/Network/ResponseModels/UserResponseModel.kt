/*
 * Gson model reading the user object from the reply's "data" key into userModel.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.UserModel

class UserResponseModel {
    @Expose
    @SerializedName("data")
    var userModel: UserModel? = null
}
