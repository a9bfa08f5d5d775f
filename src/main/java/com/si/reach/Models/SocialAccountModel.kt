/*
 * Gson fills each field from the JSON key in its SerializedName; a missing key leaves the default,
 * 0, false or null. Being Serializable it can travel in an Intent or Bundle, which also needs a
 * non-null properties value to be Serializable.
 */
package com.si.reach.Models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One of a user's accounts on a social platform, with the tile's look in properties.
 */
class SocialAccountModel : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("social_media_id")
    var socialMediaId: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("url")
    var url: String? = null

    @SerializedName("uri")
    var uri: String? = null

    @SerializedName("prefix")
    var prefix: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("is_in_profile_ad")
    var isInProfileAd: Boolean = false

    @SerializedName("views_public")
    var viewsPublic: Boolean = false

    @SerializedName("properties")
    var properties: UserModel.Properties? = null
}
