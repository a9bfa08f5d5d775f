/*
 * Declares the backend HTTP endpoints as Retrofit methods. Retrofit generates the implementation
 * at runtime, and each member returns a Call that the caller executes or enqueues. Paths are
 * relative to the base URL that ApiClient picks, and every request also carries ApiClient's
 * Accept, Authorization and Content-Language headers. Retrofit leaves out null @Query, @Field and
 * @Header values, but throws when a @Path or @Body value is null.
 */
package com.si.reach.Network

import com.si.reach.Models.Announcement
import com.si.reach.Models.PageModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.ResponseModels.AuthResponseModel
import com.si.reach.Network.ResponseModels.BaseResponseModel
import com.si.reach.Network.ResponseModels.BusinessCardResponseModel
import com.si.reach.Network.ResponseModels.CategoriesResponseModel
import com.si.reach.Network.ResponseModels.ColorsResponseModel
import com.si.reach.Network.ResponseModels.CountriesResponseModel
import com.si.reach.Network.ResponseModels.CustomSocialAccountResponse
import com.si.reach.Network.ResponseModels.EmergencyUpdateResponse
import com.si.reach.Network.ResponseModels.GameResponseModel
import com.si.reach.Network.ResponseModels.LoginResponseModel
import com.si.reach.Network.ResponseModels.OffersResponseModel
import com.si.reach.Network.ResponseModels.PhoneLabelsResponseModel
import com.si.reach.Network.ResponseModels.ReachQTokenResponseModel
import com.si.reach.Network.ResponseModels.SearchCategories.SearchCategoriesResponseModel
import com.si.reach.Network.ResponseModels.SearchCategories.UsersResponseModel
import com.si.reach.Network.ResponseModels.SocialAccountResponseModel
import com.si.reach.Network.ResponseModels.TimelineResponse
import com.si.reach.Network.ResponseModels.UserResponseModel
import com.si.reach.Network.ResponseModels.UsersListResponseModel
import com.si.reach.trivia.TriviaListGamesResponseModel

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiInterface {
    /**
     * A property whose getter carries the annotation becomes a getter method to Retrofit, so each
     * read of it builds a new Call.
     */
    @get:GET("defaultColors")
    val          defaultColors: Call<ColorsResponseModel>

    /**
     * The include query is fixed in the path template; Retrofit merges it with any query
     * parameters.
     */
    @GET("users/{id}?include=socialMedia,games")
    fun getUserProfile(@Path("id") id: String?): Call<UserResponseModel>

    /**
     * The caller passes this Authorization value directly, rather than relying only on the one the
     * client adds.
     */
    @GET("profile?include=socialMedia,categories")
    fun getOwnProfile(@Header("Authorization") string: String?): Call<UserResponseModel>

    @get:GET("categories/list")
    val businessCategories: Call<UserModel.Categories>

    /**
     * Both overloads post to the same relationship path; the second also sends viewable_ids as one
     * preformatted string.
     */
    @POST("users/{id}/relationship")
    fun makeUserAction(@Path("id") id: String?, @Query("action") action: String?): Call<UserModel.Relationship>

    @POST("users/{id}/relationship")
    fun makeUserAction(@Path("id") id: String?, @Query("action") action: String?, @Query("viewable_ids") viewable_ids: String): Call<UserModel.Relationship>

    /**
     * Different path and response type from businessCategories above.
     */
    @get:GET("user_categories")
    val                    categories: Call<CategoriesResponseModel>

    @GET("countries")
    fun getCountries(): Call<CountriesResponseModel>

    /**
     * Sent as a form body; the caller also supplies a Content-Type header value.
     */
    @FormUrlEncoded
    @POST("register/validate")
    fun validateEmailAndUsername(@Header("Content-Type") header: String?, @Field("email") email: String?, @Field("username") username: String?): Call<BaseResponseModel>

    /**
     * Every argument becomes a form field, and null arguments are left out of the body.
     */
    @FormUrlEncoded
    @POST("register")
    fun register(@Field("username") username: String?, @Field("email") email: String?, @Field("password") password: String?,
                 @Field("password_confirmation") password_confirmation: String?, @Field("country_code") country_code: String?,
                 @Field("gender") gender: String?, @Field("birthday") birthday: String?, @Field("type") type: String?, @Field("bio") bio: String?): Call<AuthResponseModel>

    /**
     * Gson serializes LoginBody as the JSON request body.
     */
    @POST("oauth/token")
    fun login(@Body loginBody: LoginBody?): Call<LoginResponseModel?>

    /**
     * The secret argument is sent under the query name oauth_secret.
     */
    @POST("auth/twitter")
    fun loginWithTwitter(@Query("oauth_token") oauth_token: String?, @Query("oauth_secret") oauth_token_secret: String?): Call<AuthResponseModel>

    @POST("auth/facebook")
    fun loginWithFacebook(@Query("oauth_token") oauth_token: String?): Call<AuthResponseModel>

    @POST("auth/google")
    fun loginWithGoogle(@Query("oauth_token") oauth_token: String?): Call<AuthResponseModel>

    @POST("auth/apple")
    fun loginWithApple(@Query("oauth_token") oauth_token: String?, @Query("name") name: String?): Call<AuthResponseModel>

    /**
     * Starts phone sign-in with country code and phone; verifyPhone later posts the same pair plus
     * a code to finish it.
     */
    @FormUrlEncoded
    @POST("auth/phone/signIn")
    fun loginWithPhone(@Field("country_code") country_code: String?, @Field("phone") phone: String?): Call<BaseResponseModel>

    /**
     * Same path that makeUserAction posts to, read here with GET; the id is Int rather than
     * String.
     */
    @GET("users/{id}/relationship")
    fun getUserViewableIDs(@Path("id") id: Int?): Call<UserModel.Relationship>

    /**
     * The online state is sent as an Int query parameter.
     */
    @PUT("users/{userID}")
    fun updateUserStatus(@Path("userID") userID: Int, @Query("is_online") is_online: Int): Call<ResponseBody>

    /**
     * Both JSON-body edits PUT to users/{id}; a null body makes Retrofit throw instead of sending
     * the request.
     */
    @PUT("users/{id}")
    fun editUserPhoto(@Path("id") id: Int, @Body profile_picture: ProfilePictureBody?): Call<UserResponseModel>

    @PUT("users/{id}")
    fun editUserInfo(@Path("id") id: Int, @Body profile_appearance: ProfileAppearanceBody?): Call<UserResponseModel>

    /**
     * Every profile setting is sent as a query parameter on the PUT. The flags are Ints, and null
     * strings are dropped, so the request leaves those fields out.
     */
    @PUT("users/{id}?include=categories")
    fun editProfile(@Path("id") id: Int, @Query("is_notifiable") isNotifiable: Int,
                    @Query("is_promoter") isPromoter: Int,
                    @Query("is_messageable") isMessageable: Int,
                    @Query("is_public") isPublic: Int,
                    @Query("is_views_public") isViewsPublic: Int,
                    @Query("name") fullNameString: String?,
                    @Query("email") emailString: String?,
                    @Query("gender") genderString: String?,
                    @Query("birthday") birthdayString: String?,
                    @Query("language_code") languageCode: String?,
                    @Query("type") type: String?,
                    @Query("country_code") country_code: String?,
                    @Query("username") usernameString: String?): Call<UserResponseModel>

    /**
     * The single-field edits below share this pattern, and only those whose path includes
     * categories ask for them in the response.
     */
    @PUT("users/{id}?include=categories")
    fun editEmail(@Path("id") id: Int, @Query("email") email: String?): Call<UserResponseModel>

    @PUT("users/{id}")
    fun editUsername(@Path("id") id: Int, @Query("username") username: String?): Call<UserResponseModel>

    @PUT("users/{id}")
    fun editNameAndBio(@Path("id") id: Int, @Query("name") name: String?, @Query("bio") bio: String?): Call<UserResponseModel>

    @PUT("users/{id}?include=categories")
    fun editNotifiable(@Path("id") id: Int, @Query("is_notifiable") notifiable: Int): Call<UserResponseModel>

    @PUT("users/{id}?include=categories")
    fun editPromotion(@Path("id") id: Int, @Query("is_promoter") promoter: Int): Call<UserResponseModel>

    /**
     * The query key, not the parameter name, decides the field: this one sets is_public.
     */
    @PUT("users/{id}?include=categories")
    fun editPrivacy(@Path("id") id: Int, @Query("is_public") promoter: Int): Call<UserResponseModel>

    /**
     * Sets is_views_public despite the parameter name.
     */
    @PUT("users/{id}?include=categories")
    fun editViewsPrivacy(@Path("id") id: Int, @Query("is_views_public") promoter: Int): Call<UserResponseModel>

    /**
     * Sends the birthday query key despite the parameter name.
     */
    @PUT("users/{id}?include=categories")
    fun editBirthdate(@Path("id") id: Int, @Query("birthday") gender: String?): Call<UserResponseModel>

    @PUT("users/{id}?include=categories")
    fun editGender(@Path("id") id: Int, @Query("gender") gender: String?): Call<UserResponseModel>

    /**
     * Location is sent entirely in the query string, with coordinates as Floats.
     */
    @POST("users/{id}/locations")
    fun saveUserLocation(@Path("id") id: Int, @Query("city") city: String?,
                         @Query("country") country: String?,
                         @Query("country_code") country_code: String?,
                         @Query("latitude") latitude: Float,
                         @Query("longitude") longitude: Float): Call<ResponseBody>

    /**
     * Sends both device tokens so each can be unregistered in one call.
     */
    @POST("logout")
    fun logoutUser(@Query("device_token") device_token: String?,
                   @Query("onesignal_device_token") onesignal_device_token: String?): Call<ResponseBody>

    /**
     * The page argument becomes the last path segment.
     */
    @GET("pages/{page}")
    fun getPage(@Path("page") page: String?): Call<PageModel>

    @PUT("users/{id}")
    fun editKeyWords(@Path("id") id: Int, @Query("keywords") keywords: String?): Call<UserResponseModel>

    /**
     * Appearance settings go as a JSON body, not as query parameters.
     */
    @POST("users/{id}/socialMedia/properties")
    fun editSocialProperties(@Path("id") id: Int, @Body socialMediaAppearanceBody: SocialMediaAppearanceBody?): Call<SocialAccountResponseModel>

    /**
     * A form-encoded post; annotation order on the method does not matter to Retrofit.
     */
    @POST("users/social_accounts_custom/{userId}")
    @FormUrlEncoded
    fun addCustomSocialMedia(@Path("userId") userId: Int,
                             @Field("name") name: String?,
                             @Field("uri") uri: String?,
                             @Field("color") color: String?,
                             @Field("logo") logo: String?): Call<CustomSocialAccountResponse>

    /**
     * Creates an account under the user, while editSocialAccount changes one by its own id with
     * the same fields.
     */
    @POST("users/{id}/social_accounts")
    fun addSocialAccount(@Path("id") id: Int, @Query("uri") uri: String?,
                         @Query("social_media_id") social_media_id: String?,
                         @Query("prefix") prefix: String?,
                         @Query("label") label: String?): Call<SocialAccountResponseModel>

    /**
     * The whole order is sent as one sort_order string.
     */
    @PATCH("social_media")
    fun sortSocialAccounts(@Query("sort_order") social_media_ids: String?): Call<ResponseBody>


    @PUT("social_accounts/{id}")
    fun editSocialAccount(@Path("id") id: String?, @Query("uri") uri: String?,
                          @Query("social_media_id") social_media_id: String?,
                          @Query("prefix") prefix: String?,
                          @Query("label") label: String?): Call<SocialAccountResponseModel>

    /**
     * Another property-style endpoint, giving a fresh Call on each read.
     */
    @get:GET("phone_labels")
    val getPhoneLabels: Call<PhoneLabelsResponseModel>

    @POST("password/email")
    fun forgetPassword(@Query("email") email: String?): Call<ResponseBody?>

    /**
     * The reset code travels in the form field named token.
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun resetPassword(@Field("email") email: String?,
                      @Field("token") resetCode: String?,
                      @Field("password") password: String?,
                      @Field("password_confirmation") password_confirmation: String?): Call<ResponseBody>

    /**
     * Sends no user id; it depends on the Authorization header that the client adds.
     */
    @FormUrlEncoded
    @POST("password/change")
    fun changePassword(@Field("old_password") oldPassword: String?,
                       @Field("password") newPassword: String?,
                       @Field("password_confirmation") password_confirmation: String?): Call<ResponseBody>

    /**
     * Posts phone, country code and code; editPhone below posts phone and country code without a
     * code to phone/sms.
     */
    @POST("phone/verify")
    fun verifyPhoneNumber(@Query("phone") phone: String?,
                          @Query("country_code") country_code: String?,
                          @Query("code") code: String?): Call<ResponseBody>

    @POST("phone/sms")
    fun editPhone(@Query("phone") phone: String?, @Query("country_code") country_code: String?): Call<ResponseBody>

    /**
     * The id is a String path segment, as in editSocialAccount.
     */
    @DELETE("social_accounts/{id}")
    fun deleteSocialAccount(@Path("id") id: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("auth/phone/verifySignIn")
    fun verifyPhone(@Field("country_code") country_code: String?, @Field("phone") phone: String?, @Field("code") code: String?): Call<AuthResponseModel>

    /**
     * Deletes by numeric user id and parses the reply as BaseResponseModel.
     */
    @DELETE("users/{id}")
    fun deleteAccount(@Path("id") id: Int): Call<BaseResponseModel>

    /**
     * All four values go in the query; null ones are omitted.
     */
    @POST("advertisements/requests")
    fun promote(@Query("email") email: String?, @Query("phone") phone: String?, @Query("source") source: String?,
                @Query("source_id") source_id: String?): Call<ResponseBody>

    /**
     * Fetches the announcement for the explore page.
     */
    @GET("announcements/pages/explore")
    fun getMainAnnouncement(): Call<Announcement>

    /**
     * Only the followers and follow-request lists ask for relationship data in the response.
     */
    @GET("users/{id}/followers?include=relationship")
    fun getFollowersList(@Path("id") id: Int,
                         @Query("search") search: String?): Call<UsersListResponseModel>

    @GET("users/{id}/following")
    fun getFollowingList(@Path("id") id: Int,
                         @Query("search") search: String?): Call<UsersListResponseModel>

    @GET("users/{id}/follow_requests?include=relationship")
    fun getFollowRequestsUrl(@Path("id") id: Int): Call<UsersListResponseModel>


    @GET("users/{id}/blocking")
    fun getBlockedUsersList(@Path("id") id: Int): Call<UsersListResponseModel>

    /**
     * Location and country travel as request headers; a null value leaves its header out.
     */
    @GET("timeline")
    fun getTimeLine(@Header("geolocation") latlng: String?, @Header("country-code") countryCode: String?): Call<TimelineResponse>


    /**
     * The score is sent as a string query value.
     */
    @POST("games/{id}/scores")
    fun setUserGameScore(@Path("id") id: Int, @Query("score") score: String?): Call<ResponseBody>

    /**
     * Paged by an Int page number, while getUserOffers fetches one user's offers without paging.
     */
    @GET("offers")
    fun getOffers(@Query("page") page: Int): Call<OffersResponseModel>

    @GET("users/{id}/offers")
    fun getUserOffers(@Path("id") id: Int): Call<OffersResponseModel>

    /**
     * The running version goes in the current-version header.
     */
    @GET("app/settings/android")
    fun getUpdateStatus(@Header("current-version") currentVersion: String?): Call<EmergencyUpdateResponse>

    /**
     * The raw body is returned unparsed, and the caller reads it.
     */
    @POST("app/device-check")
    fun isDeviceDevelopmentMode(@Query("device_id") id: String?): Call<ResponseBody>

    /**
     * Both category lookups page with an Int page query.
     */
    @GET("categories")
    fun getSearchCategories(@Query("page") page: Int): Call<SearchCategoriesResponseModel>

    @GET("categories/{id}")
    fun getSearchCategoryUsers(@Path("id") id: Int,
                               @Query("page") page: Int): Call<UsersResponseModel>

    @FormUrlEncoded
    @POST
    fun getReachQToken(@Url url: String?, @Field("oauth_token") fireBaseToken: String?): Call<ReachQTokenResponseModel>

    /**
     * Upload endpoints differ only in path; the part's name, filename and content type come from
     * the MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("users/{id}/updateContact_card/social_accounts")
    fun updateContactCardFile(@Path("id") id: Int, @Part file: MultipartBody.Part?): Call<BaseResponseModel>

    @Multipart
    @POST("users/{id}/contact_card/social_accounts")
    fun uploadContactCardFile(@Path("id") id: Int, @Part file: MultipartBody.Part?): Call<BaseResponseModel>

    /**
     * Uses the relationship path with a report action and a free-text message.
     */
    @POST("users/{id}/relationship")
    fun reportUser(@Path("id") id: String?, @Query("action") report: String?, @Query("message") message: String?): Call<UserModel.Relationship>

    /**
     * Registers a push token; the next method does the same for the other provider's token.
     */
    @POST("devices")
    fun sendFirebaseToken(@Query("token") fireBaseToken: String?): Call<ResponseBody>

    @POST("onesignal_devices")
    fun sendOneSignalToken(@Query("token") oneSignalToken: String?): Call<ResponseBody>



    /**
     * Completes the profile with type, referral code and categories as query values.
     */
    @PUT("users/{userID}")
    fun completeProfile(@Path("userID") userID: Int, @Query("type") type: String?,
                        @Query("referral") referralCode: String?,
                        @Query("categories") categories: String?): Call<UserResponseModel>

    /**
     * The query key comes from user_id_param in the companion object.
     */
    @GET("business-cards/")
    fun getBusinessCards(@Query(user_id_param) businessId: String?): Call<BusinessCardResponseModel>

    /**
     * Property-style endpoint for the trivia game list.
     */
    @get:GET("games/types/trivia")
    val      triviaGamesList: Call<TriviaListGamesResponseModel>

    /**
     * Includes leaderboard and the user's score in the game response.
     */
    @GET("games/{id}?include=leaderboard,userscore")
    fun getGameDetails(@Path("id") id: Int): Call<GameResponseModel>

    /**
     * The username path value is an Int here but a String in updateChatRoomStatus.
     */
    @PUT("chats/{username}")
    fun updateMessageStatus(@Path("username") username: Int, @Query("indicator") status: String?): Call<ResponseBody>

    /**
     * The query key comes from status_param.
     */
    @PATCH("chats/{username}")
    fun updateChatRoomStatus(@Path("username") username: String?, @Query(status_param) status: String?): Call<ResponseBody>

    /**
     * These are compile-time constants, so annotation arguments can use them, as user_id_param and
     * status_param do above.
     */
    companion object {

        const val user_id_param = "user_id"

        const val post_id_param = "post_id"
        const val category_id_param = "category_id"
        const val status_param = "status"

        const val text_param = "text"
    }

    /**
     * All phone numbers go in one phone_book query string.
     */
    @POST("phone_book")
    fun getUserPhonebookStatus(@Query("phone_book") phoneNumbers: String?): Call<UsersListResponseModel?>


}
