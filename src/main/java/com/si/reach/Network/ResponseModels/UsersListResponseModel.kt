/*
 * The users list answer: Gson reads the JSON "data" array into usersList, null when absent.
 */
package com.si.reach.Network.ResponseModels

import com.google.gson.annotations.SerializedName
import com.si.reach.Models.UserModel

class UsersListResponseModel {
    @SerializedName("data")
    var usersList: ArrayList<UserModel>? = null
}
