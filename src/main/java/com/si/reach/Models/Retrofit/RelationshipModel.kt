/*
 * Gson fills these fields from the JSON keys named in the annotations; each stays null when its
 * key is missing from the response.
 */
package com.si.reach.Models.Retrofit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RelationshipModel : Serializable{

    @SerializedName("incoming_status")
    @Expose
    var incomingStatus: String? = null

    @SerializedName("outgoing_status")
    @Expose
    var outgoingStatus: String? = null

    @SerializedName("viewable_ids")
    @Expose
    var viewableIDs: ArrayList<Int>? = null
        /**
         * Outside code can read the list but cannot assign it.
         */
        private set

}
