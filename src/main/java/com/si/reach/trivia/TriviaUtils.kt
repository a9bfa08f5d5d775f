/*
 * Starts the trivia game for the current user. The token response is serialized to JSON with Gson,
 * wrapped in a `JSONObject`, and turned into a `Player` that `Misc` stores as the current player.
 * `MainActivity` is then launched with the host name, host photo, in-game logo, development-mode
 * flag and app language as extras. A `JSONException` is only printed, so the activity still starts
 * even if no player was stored.
 */
package com.si.reach.trivia

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.si.reach.AppController
import com.si.reach.Network.ResponseModels.ReachQTokenResponseModel
import com.si.reach.utils.SharedPrefManager
import com.si.reachq.activities.MainActivity
import com.si.reachq.helpers.Misc
import com.si.reachq.models.Player
import org.json.JSONException
import org.json.JSONObject

object TriviaUtils {

    /**
     * These extra keys must match the names that `MainActivity` reads.
     */
    private const val INTENT_TRIVIA_HOST_NAME = "intentTriviaHostName"
    private const val INTENT_TRIVIA_HOST_PHOTO = "intentTriviaHostPhoto"
    private const val INTENT_TRIVIA_IN_GAME_LOGO = "inGameLogo"
    private const val INTENT_IS_DEV = "isDev"
    private const val INTENT_LANGUAGE = "intentLanguage"

    @JvmStatic
    fun openTriviaHomeActivity(
        context: Context,
        reachQTokenResponseModel: ReachQTokenResponseModel?,
        hostName: String?,
        hostPhoto: String?,
        logo: String?
    ) {
        try {
            Misc.setCurrentPlayer(
                context,
                Player(JSONObject(Gson().toJson(reachQTokenResponseModel)))
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.putExtra(INTENT_TRIVIA_HOST_NAME, hostName)
        mainIntent.putExtra(INTENT_TRIVIA_HOST_PHOTO, hostPhoto)
        // The dev flag and language come from the preferences of `AppController.context`, not from
        // the passed context.
        mainIntent.putExtra(
            INTENT_IS_DEV,
            SharedPrefManager.getInstance(AppController.context).isDevelopmentMode
        )
        mainIntent.putExtra(
            INTENT_LANGUAGE,
            SharedPrefManager.getInstance(AppController.context).appLanguage
        )
        mainIntent.putExtra(INTENT_TRIVIA_IN_GAME_LOGO, logo)
        context.startActivity(mainIntent)
    }
}
