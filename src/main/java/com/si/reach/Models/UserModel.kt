/*
 * A Serializable user record that Gson fills from JSON, with @SerializedName mapping keys to
 * properties and @Expose marking which fields take part when Gson is set to require that
 * annotation. Several getters turn a null or blank stored value into an empty string, so callers
 * can read them without null checks. Gson reads and writes the backing fields directly, so those
 * getters never change the JSON. The nested classes match JSON objects that hold their payload
 * under a "data" key, and the relationship status getters fall back to the nested relationship
 * data when no status was set directly.
 */
package com.si.reach.Models

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.Retrofit.RelationshipModel
import java.io.Serializable

class UserModel : Serializable {

    /**
     * Gson fills this from "id", or from "user_id" when "id" is absent; if both keys appear, the
     * one processed last wins.
     */
    @SerializedName("id", alternate = ["user_id"])
    @Expose
    var id: Int = 0
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("bio")
    @Expose
    var bio: String? = null
        get() {
            // Only null becomes "", so an empty string stored here is returned as it is.
            if (field == null) {
                return ""
            }
            return field
        }
    @SerializedName("username")
    @Expose
    var userName: String? = null
        get() {
            if (field == null) {
                return ""
            }
            return field
        }
    @SerializedName("name")
    @Expose
    var name: String? = null
        get() {
            // Both an empty value and the literal text "null" read as "", so a stored "null" never
            // shows as a name.
            if (TextUtils.isEmpty(field) || field == "null")
                return ""

            return field
        }
    @SerializedName("email")
    @Expose
    var email: String? = null


    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("birthday")
    @Expose
    var birthday: String? = null
    @SerializedName("gender")
    @Expose
    var gender: String? = null
        get() {
            // Null and empty both read as "", and any other value is returned unchanged.
            if (TextUtils.isEmpty(field))
                return ""

            return field
        }
    @SerializedName("is_notifiable")
    @Expose
    var isNotifiable:Boolean = false

    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null
    /**
     * The class has a no-arg constructor, so this true default stays in place when the JSON has no
     * "is_public" key.
     */
    @SerializedName("is_public")
    @Expose
    var isPublic: Boolean = true
    @SerializedName("is_active")
    @Expose
    var isActive: Boolean = false
    @SerializedName("socialMedia")
    @Expose
    var socialmedia: Socialmedia? = null

    @SerializedName("inProfileAds")
    @Expose
    var inprofileads: Socialmedia? = null
    @SerializedName("profile_video")
    @Expose
    var profileVideo: String? = null
    @SerializedName("profile_picture")
    @Expose
    var profilePicture: String? = null
    @SerializedName("weekly_visits_count")
    @Expose
    var weeklyVisitsCount: String? = null

    @SerializedName("monthly_visits_count")
    @Expose
    var monthlyVisitsCount: String? = null

    var createdAt: String? = null

    @SerializedName("cover_photo")
    @Expose
    var coverPhoto: String? = null
        /**
         * Only this class, or Gson through reflection, can assign it.
         */
        private set

    @SerializedName("card_image")
    @Expose
    var cardImage: String? = null
        private set

    var background_image: String? = null

    var properties: Properties?= null

    @SerializedName("access_token")
    @Expose
    var accessToken: String = ""

    @SerializedName("token_type")
    @Expose
    var typeToken: String = ""

    @SerializedName("relationship")
    @Expose
    var relationship: Relationship? = null

    @SerializedName("is_phone_verified")
    @Expose
    var isPhoneVerified: Boolean = false

    @SerializedName("is_email_verified")
    @Expose
    var isEmailVerified: Boolean = false

    /**
     * The renamed JVM accessors keep the explicit isFresh() and setFresh() functions below from
     * clashing with the property's generated getter and setter signatures.
     */
    @SerializedName("is_fresh")
    @Expose
    @get:JvmName("isFreshValue")
    @set:JvmName("setFreshValue")
    var isFresh: Boolean = false

    fun isFresh(): Boolean = isFresh

    fun setFresh(fresh: Boolean) { isFresh = fresh }

    @SerializedName("followers_count")
    @Expose
    var followersCount: Int = 0

    @SerializedName("follow_requests_count")
    @Expose
    var followRequestsCount: Int = 0

    @SerializedName("following_count")
    @Expose
    var followingsCount: Int = 0

    @SerializedName("categories")
    @Expose
    var categories: Categories? = null

    @SerializedName("keywords")
    @Expose
    var keywords: ArrayList<String>? = null

    @SerializedName("games")
    @Expose
    var game: Game? = null

    @SerializedName("announcement")
    @Expose
    var announcement: Announcement? = null

    @SerializedName("platform")
    @Expose
    private var platform: String? = null

    var reachUserAction: String? = null

    @SerializedName("is_views_public")
    @Expose
    var isViewsPublic: Boolean = false

    @SerializedName("object")
    @Expose
    private var `object`: String? = null

    @SerializedName("has_promote_cta")
    @Expose
    var isHasPromoteCta: Boolean = false

    @SerializedName("social_accounts_count")
    @Expose
    var socialAccountsCount: Int = 0

    @SerializedName("readable_created_at")
    @Expose
    private var readableCreatedAt: String? = null

    @SerializedName("readable_updated_at")
    @Expose
    private var readableUpdatedAt: String? = null

    @SerializedName("unread_messages_count")
    @Expose
    var unreadMessagesCount: Int = 0

    @SerializedName("is_messageable")
    @Expose
    var isMessageable: Boolean = false
    @SerializedName("is_promoter")
    @Expose
    var isPromoter: Boolean = false

     var isFav: Int = 0
    var isGame: Boolean = false
    var isGameNotification: Boolean = false
    var isNewRequest: Boolean = false

    var activeSocialmediaList: List<SocialMediaModel>? = null

    // Falls back to the nested socialMedia data when no accounts were set directly
    var socialMediaAccounts: ArrayList<SocialMediaModel>? = null
        get() {
        // A directly set list wins only when it is non-empty. For example, an empty list set here
        // while socialMedia holds 2 accounts returns those 2 accounts.
        if (field != null) {
            if (!field!!.isEmpty()) {
                return field
            }
        }

        // The result can still be null, or an empty list, when the nested data has none.
        return if (socialmedia == null) null else socialmedia!!.data
    }

    var profileAdsAccounts: ArrayList<SocialMediaModel>? = null
    //location below
    var locationLatitude: Float = 0f
    var locationLongitude: Float = 0f
    var locationCity: String? = null
    var locationCountry: String?= null
    var locationCountryCode: String?= null
    @SerializedName("logged_in_by")
    @Expose
    var loginMethod: String?= null
    var gameId: Int = 0
    var status: Int = 0
    var blocksCount: Int = 0

    var relationIncomingStatus: String? = null
        get() {
            // A non-empty stored status wins. When the stored status is null or empty, the value
            // comes from relationship.data, and it is null when either of those is missing. If
            // that lookup throws, the stored value is returned.
            try {
                if (TextUtils.isEmpty(field)) {
                    return if (relationship == null || relationship?.data == null) null else relationship?.data!!.incomingStatus
                }
            } catch (e: Exception) {
                return field
            }

            return field
        }

    var relationOutgoingStatus: String? = null
        get() {
            try {
                if (TextUtils.isEmpty(field)) {
                    // Same fallback as the incoming status, reading outgoingStatus instead.
                    return if (relationship == null || relationship?.data == null) null else relationship?.data!!.outgoingStatus
                }
            } catch (e: Exception) {
                return field
            }

            return field
        }


    /**
     * Holds the account list under "data", and is shared by both the socialMedia and inProfileAds
     * fields.
     */
    class Socialmedia : Serializable {
        @SerializedName("data")
        @Expose
        var data: ArrayList<SocialMediaModel>? = null
    }

    class Game : Serializable {
        @SerializedName("data")
        @Expose
        var games: List<GameModel>? = null
            /**
             * Only the class itself or Gson through reflection sets the list.
             */
            private set
    }


    /**
     * Wraps the category list that the JSON holds under its "data" key.
     */
    class Categories(@SerializedName("data")
                     @Expose
                     var data: List<CategoryModel>) : Serializable


    /**
     * None of these fields has an annotation, so Gson matches them by their snake_case field
     * names.
     */
    class Properties : Serializable {

        var background_type: String? = null
        var background_color: String? = null
        var text_color: String? = null
        var border_color: String? = null
        var shape: String? = null
        var show_logo: Boolean? = null

        /**
         * Sets five of the six fields and leaves background_type null.
         */
        constructor(
            background_color: String?,
            text_color: String?,
            border_color: String?,
            shape: String?,
            show_logo: Boolean?
        ) {
            this.background_color = background_color
            this.text_color = text_color
            this.border_color = border_color
            this.shape = shape
            this.show_logo = show_logo
        }

        constructor() {}
    }

    /**
     * Wraps the RelationshipModel that the status getters above read.
     */
    class Relationship : Serializable {
        @SerializedName("data")
        @Expose
        var data: RelationshipModel? = null
    }
}
