/*
 * Describes one trivia game as Gson reads it from the `data` array of the games-list response.
 * Each field is mapped by its `SerializedName` key. `banner` and `inGameLogo` have private
 * setters, so only deserialization fills them. The adapter and fragment then read them.
 */
package com.si.reach.trivia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.si.reach.Models.UserModel

class TriviaGameModel {

    @SerializedName("banner_ad")
    var banner: String? = null
        private set
    fun setBanner() {
        this.banner = banner
    }

    /**
     * Passed by the fragment to the trivia home screen as the in-game logo of the first game.
     */
    @SerializedName("in_game_logo")
    var inGameLogo: String? = null
        private set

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
    @SerializedName("prize")
    var prize: String? = null

    @Expose
    @SerializedName("start_at")
    var startAt: String? = null

    @Expose
    @SerializedName("end_at")
    var endAt: String? = null

    /**
     * The fragment reads `userName` and `profilePicture` from it for the game host.
     */
    @Expose
    @SerializedName("influencer")
    var influencer: UserModel? = null
}
