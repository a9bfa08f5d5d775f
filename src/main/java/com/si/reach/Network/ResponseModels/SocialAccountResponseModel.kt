/*
 * Gson model reading a single social account from the reply's "data" object into
 * socialAccountModel.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.SocialAccountModel

class SocialAccountResponseModel {
    @Expose
    @SerializedName("data")
    var socialAccountModel: SocialAccountModel? = null
}
