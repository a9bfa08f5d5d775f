/*
 * Serializable Gson wrapper holding the AnnouncementModel found under the JSON key data, or null.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Announcement : Serializable {

    @SerializedName("data")
    @Expose
    var data: AnnouncementModel? = null
}
