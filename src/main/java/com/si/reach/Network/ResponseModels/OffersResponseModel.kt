/*
 * The offers answer: Gson puts the JSON "data" array into data, null when absent.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.SerializedName
import com.si.reach.Models.OfferModel

class OffersResponseModel {
    @SerializedName("data")
    var data: ArrayList<OfferModel>? = null
}
