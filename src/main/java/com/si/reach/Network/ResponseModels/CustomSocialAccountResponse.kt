/*
 * Gson model that reads one social media entry from the reply's "data" object into
 * socialAccountModel.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.SocialMediaModel

class CustomSocialAccountResponse {
    @Expose
    @SerializedName("data")
    var socialAccountModel: SocialMediaModel? = null
}
