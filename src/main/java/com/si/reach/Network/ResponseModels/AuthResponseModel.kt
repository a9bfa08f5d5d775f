/*
 * Gson model of an auth reply: the user is read from the "data" key and the token and its type
 * from meta.custom.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.UserModel

class AuthResponseModel {
    @Expose
    var meta: Meta? = null

    @Expose
    @SerializedName("data")
    var userModel: UserModel? = null

    inner class Meta {
        @Expose
        var custom: Custom? = null
    }

    inner class Custom {
        @Expose
        var access_token: String? = null

        @Expose
        var token_type: String? = null
    }
}
