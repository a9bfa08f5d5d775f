package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.SerializedName

/**
 * The quiz app's sign-in answer; it is turned into the quiz app's current Player as it is.
 */
class ReachQTokenResponseModel {
    @SerializedName("token")
    var token: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("referral")
    var referral: String? = null

    @SerializedName("logo")
    var logo: String? = null
}
