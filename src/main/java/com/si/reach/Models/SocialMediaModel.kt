/*
 * Maps one social-media JSON record onto properties through Gson, naming each JSON key with
 * @SerializedName, and implements Serializable so instances can pass through Java serialization.
 * The nested Usersocialaccounts class mirrors a JSON object that holds a data list, and
 * socialAccounts unwraps that list.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SocialMediaModel : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("color")
    var color: String? = null

    @Expose
    @SerializedName("border_color")
    var borderColor: String? = null

    @Expose
    @SerializedName("text_color")
    var textColor: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("show_logo")
    var showLogo: Boolean? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("label_placeholder")
    val labelPlaceholder: String? = null

    @Expose
    @SerializedName("shape")
    var shape: String? = null

    @Expose
    @SerializedName("action_name")
    var actionName: String? = null

    @Expose
    @SerializedName("socail_media_id")
    var socialMediaId: Int = 0

    @Expose
    @SerializedName("social_media_name")
    var socialMediaName: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("new_type")
    var type: Int = 0

    @Expose
    @SerializedName("user")
    val user: UserModel? = null

    @Expose
    @SerializedName("UserSocialAccounts")
    var usersocialaccounts: Usersocialaccounts? = null

    var isAdded: Boolean = false
    var isAd: Boolean = false
    var gameModel: GameModel? = null
    var tempBio: String? = null
    var tempProfileVideo: String? = null

    /**
     * Gives null when the wrapper object is absent or when its data list is absent.
     */
    val socialAccounts: ArrayList<SocialAccountModel>?
        get() = usersocialaccounts?.data

    class Usersocialaccounts : Serializable {
        @Expose
        @SerializedName("data")
        var data: ArrayList<SocialAccountModel>? = null
    }
}
