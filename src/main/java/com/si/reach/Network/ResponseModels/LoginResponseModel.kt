/*
 * Gson reads both token fields; each stays null if the answer lacks it.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.SerializedName

/**
 * The OAuth token answer.
 */
class LoginResponseModel {
    @SerializedName("token_type")
    var tokenType: String? = null

    @SerializedName("access_token")
    var accessToken: String? = null
}
