/*
 * Gson model mapping the reply's "data" array to countriesList; the property name differs from the
 * JSON key.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.CountryModel

class CountriesResponseModel {
    @Expose
    @SerializedName("data")
    var countriesList: ArrayList<CountryModel>? = null
}
