/*
 * Holds a search category decoded by Gson, with its id, name, slug and the users listed under it.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Equality and copy cover only id, name and slug, because users sits outside the constructor.
 */
data class SearchCategoryModel(@Expose
                           @SerializedName("id")
                           var id   : Int  = 0,
                               @Expose
                           @SerializedName("name")
                           var name : String?=null,
                               @Expose
                           @SerializedName("slug")
                           var slug  : String?=null) : Serializable {

    /**
     * The users.
     */
    @Expose
    @SerializedName("users")
    var users: Users? = null

    /**
     * The Class Users.
     */
    class Users : Serializable {

        /**
         * The users object nests its list under a data key, which is read here as usersList.
         */
        @Expose
        @SerializedName("data")
        var usersList: ArrayList<UserModel>? = null
    }
}
