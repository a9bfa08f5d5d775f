/*
 * Holds one game as Gson reads it from JSON, with each property bound to its snake_case key by
 * @SerializedName. Nested objects arrive wrapped in a data key, so a player's lives are read as
 * userscore?.data?.lives and the leaderboard rows as leaderboard?.data. GameModel and all of its
 * nested classes implement Serializable.
 */
package com.si.reach.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, its equals, hashCode, copy and toString use only userName and id, so two games
 * with the same pair compare equal whatever else they hold. userName has no annotations, so Gson
 * matches it to a key named userName.
 */
data class GameModel(var userName : String? = null, @Expose
                     @SerializedName("id")
                     var id  : Int = 0) : Serializable {

    @Expose
    @SerializedName("banner_ad")
    var bannerAd: String? = null

    @Expose
    @SerializedName("fullscreen_ad")
    var fullscreenAd: String? = null

    @Expose
    @SerializedName("end_at")
    var endAt: String? = null

    @Expose
    @SerializedName("start_at")
    var startAt: String? = null

    @Expose
    @SerializedName("max_lives")
    var maxLives: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("userscore")
    var userscore: Userscore? = null

    @Expose
    @SerializedName("user")
    var user: UserModel? = null

    @Expose
    @SerializedName("prize")
    var prize: String? = null

    @Expose
    @SerializedName("leaderboard")
    var leaderboard: Leaderboard? = null

    @Expose
    @SerializedName("ad_lives_intervals")
    var adLivesIntervals: Int = 0

    /**
     * Private setters still let Gson fill the value, because Gson writes fields by reflection.
     */
    @Expose
    @SerializedName("cover_image")
    var coverImage: String? = null
        private set

    @Expose
    @SerializedName("banner_ad_url")
    var bannerAdUrl: String? = null

    @Expose
    @SerializedName("players_count")
    var playersCount: String? = null

    @Expose
    @SerializedName("score_sound")
    var scoreSound: String? = null

    @Expose
    @SerializedName("ball1x_image")
    var ball1xImage: String? = null

    @Expose
    @SerializedName("ball2x_image")
    var ball2xImage: String? = null

    @Expose
    @SerializedName("ball3x_image")
    var ball3xImage: String? = null

    @SerializedName("in_game_logo")
    var inGameLogo: String? = null
        private set

    @SerializedName("type")
    var type: Int = 0
        private set

    @SerializedName("color")
    var color: String? = null
        private set

    /**
     * Leaderboard and Userscore only unwrap the data key of their JSON objects.
     */
    class Leaderboard : Serializable {
        @Expose
        @SerializedName("data")
        var data: ArrayList<Score>? = null
    }

    class Userscore : Serializable {
        @Expose
        @SerializedName("data")
        var data: Data? = null
    }

    class Data : Serializable {
        @Expose
        @SerializedName("lives")
        var lives: Int = 0

        @Expose
        @SerializedName("score")
        var score: Int = 0
    }

    class Score : Serializable {
        @Expose
        @SerializedName("player_id")
        var playerId: Int = 0

        @Expose
        @SerializedName("player_name")
        var playerName: String? = null

        @Expose
        @SerializedName("score")
        var score: Int = 0

        @Expose
        @SerializedName("lives")
        var lives: Int = 0
    }


}
