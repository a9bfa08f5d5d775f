/*
 * Gson model of the games-list response. The `data` array becomes `triviaGamesList`, and
 * `meta.custom` carries the user's lives and balance as strings, which the fragment shows as text.
 * The nested fields have private setters, so only deserialization fills them.
 */
package com.si.reach.trivia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TriviaListGamesResponseModel {
    @Expose
    @SerializedName("data")
    var triviaGamesList: ArrayList<TriviaGameModel>? = null

    @Expose
    var meta: Meta? = null
        private set

    inner class Meta {
        @Expose
        var custom: Custom? = null
            private set

        inner class Custom {

            @Expose
            @SerializedName("user_lives")
            var userLives: String? = null
                private set

            @Expose
            @SerializedName("user_balance")
            var userBalance: String? = null
                private set
        }
    }
}
