/*
 * Gson model reading the "data" array into a list of categories; it stays null when the reply
 * omits "data".
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.CategoryModel

class CategoriesResponseModel {
    @Expose
    @SerializedName("data")
    var data: ArrayList<CategoryModel>? = null
}
