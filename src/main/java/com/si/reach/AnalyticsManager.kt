/*
 * Sends the app's user-action events to Firebase Analytics, covering logins, sign-ups, profiles,
 * social accounts, reach actions, promotions, games, announcements, timeline offers, the quiz
 * game, search and language changes. Each public method builds a small map of string parameters
 * and passes it with a fixed event name to logEvent. The map usually holds an "action" made by
 * joining arguments with hyphens, and often a "label". makeParameters turns that map into the
 * builder block, so the stored user name and the call's own pairs travel together. Several methods
 * share one event name and differ only in their action text.
 */
package com.si.reach

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.si.reach.utils.SharedPrefManager

object AnalyticsManager {

    /**
     * Read from Firebase.analytics when the object is first used, so Firebase must be set up
     * before any tracking call.
     */
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    // Every event carries the logged-in user's name (when known) plus the given parameters.
    private fun makeParameters(parameters: Map<String, String>): (ParametersBuilder.() -> Unit) = {
        SharedPrefManager.getInstance(AppController.context).userData.userName?.let {
            param("user_name", it)
        }

        parameters.forEach {
            // Pairs are added after user_name, so a "user_name" key in the map replaces the stored
            // name in the event.
            param(it.key, it.value)
        }
    }

    /**
     * The name becomes the whole action, so trackLoginWithSocialMedia(actionGoogleLogin) logs
     * "login" with action "google-login".
     */
    fun trackLoginWithSocialMedia(socialMediaName: String) {
        val parameters = mapOf("action" to socialMediaName)
        firebaseAnalytics.logEvent("login", makeParameters(parameters))
    }

    fun trackSignUp(usertype: String) {
        val parameters = mapOf(
            "action" to "username-and-password-signup",
            "label" to usertype
        )
        // The action is fixed and only the user type varies, in the label.
        firebaseAnalytics.logEvent("sign_up",  makeParameters(parameters))
    }

    fun trackProfileViews(user: String) {
        val parameters = mapOf("action" to user)
        firebaseAnalytics.logEvent("profile_views",  makeParameters(parameters))
    }

    /**
     * For a user "x" on screen "explore", this logs "user_profile" with action "x-click" and label
     * "explore".
     */
    fun trackUserProfileClicks(username: String, screenName: String) {
        val parameters = mapOf(
            "action" to "$username-click",
            "label" to screenName
        )
        firebaseAnalytics.logEvent("user_profile",  makeParameters(parameters))
    }

    fun trackProfileShare(user: String, sharingMethod: String) {
        val parameters = mapOf(
            "action" to "$user-share",
            "label" to sharingMethod
        )
        firebaseAnalytics.logEvent("user_share_button",  makeParameters(parameters))
    }

    fun trackSocialMediaClick(name: String, url: String?) {
        trackSocialMedia(name, "click", url)
    }

    fun trackSocialMediaAdd(name: String, url: String?) {
        trackSocialMedia(name, "add", url)
    }

    fun trackSocialMediaDelete(name: String, url: String?) {
        trackSocialMedia(name, "delete", url)
    }

    fun trackSocialMediaEdit(name: String, url: String?) {
        trackSocialMedia(name, "edit", url)
    }

    /**
     * The four public social-media methods differ only in the action suffix, all under
     * "social_account". A null url still sends a label key, as an empty value, instead of leaving
     * it out.
     */
    private fun trackSocialMedia(name: String, action: String, url: String?) {
        val parameters = mapOf(
            "action" to "$name-$action",
            "label" to (url ?: "")
        )
        firebaseAnalytics.logEvent("social_account",   makeParameters(parameters))
    }

    fun trackUserBlock(target: String) {
        trackReachActions(target, "block")
    }

    fun trackUserUnBlock(target: String) {
        trackReachActions(target, "unblock")
    }

    fun trackUserFollow(target: String) {
        trackReachActions(target, "follow")
    }

    fun trackUserUnReach(target: String) {
        trackReachActions(target, "unreach")
    }

    /**
     * Block, unblock, follow and unreach all log "user_reach_button". For example,
     * trackUserFollow("x") gives action "x-follow", so reports must split on the suffix to tell
     * them apart.
     */
    private fun trackReachActions(target: String, action: String) {
        val parameters = mapOf("action" to "$target-$action")
        firebaseAnalytics.logEvent("user_reach_button",makeParameters(parameters))
    }

    fun trackClickPromote(screenName: String) {
        val parameters = mapOf(
            "action" to "click",
            "label" to screenName
        )
        // This shares the event name "promote_here" with trackPromoteForm, and the two differ only
        // by action "click" versus "form-submit".
        firebaseAnalytics.logEvent("promote_here",makeParameters(parameters))
    }

    fun trackPromoteForm(screenName: String) {
        val parameters = mapOf(
            "action" to "form-submit",
            "label" to screenName
        )
        firebaseAnalytics.logEvent("promote_here",makeParameters(parameters))
    }

    /**
     * All six game methods log the single event "game". Only the banner click adds a label,
     * holding the url.
     */
    fun didViewGameBanner(user: String) {
        val parameters = mapOf("action" to "$user-game-banner-view")
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun didClickGameBanner(user: String, url: String) {
        val parameters = mapOf(
            "action" to "$user-game-banner-click",
            "label" to url
        )
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun didLaunchGame(user: String) {
        val parameters = mapOf("action" to "$user-game-play")
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun didPracticeGame(user: String) {
        val parameters = mapOf("action" to "$user-game-practice")
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun didClickGame(user: String) {
        val parameters = mapOf("action" to "$user-game-click")
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun didOpenLeaderboard(user: String) {
        val parameters = mapOf("action" to "$user-game-leaderboard")
        firebaseAnalytics.logEvent("game",makeParameters(parameters))
    }

    fun announcementView(user: String) {
        val parameters = mapOf("action" to "$user-announcement-view")
        firebaseAnalytics.logEvent("announcement",makeParameters(parameters))
    }

    fun announcementClick(user: String) {
        val parameters = mapOf("action" to "$user-announcement-click")
        firebaseAnalytics.logEvent("announcement",makeParameters(parameters))
    }

    fun trackScreenView(screenName: String) {
        // The event name is built from the argument, so trackScreenView(loginScreenName) logs
        // "signin_screen_view". Its only parameter is user_name, and only when one is stored.
        firebaseAnalytics.logEvent("${screenName}_screen_view", makeParameters(emptyMap()))
    }

    fun trackOfferVisit(username: String, offerId: String, label: String) {
        val parameters = mapOf(
            "action" to "$username-$offerId-visit",
            "label" to label
        )
        // Visit, view and click all log "timeline" with action "username-offerId-suffix". For
        // offer "7" seen by "x", the view call gives "x-7-view".
        firebaseAnalytics.logEvent("timeline",makeParameters(parameters))
    }

    fun trackOfferView(username: String, offerId: String, label: String) {
        val parameters = mapOf(
            "action" to "$username-$offerId-view",
            "label" to label
        )
        firebaseAnalytics.logEvent("timeline",makeParameters(parameters))
    }
    fun trackOfferClick(username: String,offerId: String,label: String){

        val parameters = mapOf(
            "action" to "$username-$offerId-click",
            "label" to label
        )
        firebaseAnalytics.logEvent("timeline",makeParameters(parameters))
    }
    /**
     * These quiz methods put the caller's userName under "user_name". Because makeParameters adds
     * the map after the stored name, this argument is what the event carries.
     */
    fun oqPlayButtonSelect(userName: String,gameID: String){
        val parameter = mapOf(
                   "user_name" to userName,
            "game_id" to gameID
        )
        firebaseAnalytics.logEvent("q_click_play",makeParameters(parameter))
    }
    fun oqSelectCorrectAnswer(userName: String,gameID: String){
        val parameter = mapOf(
            "user_name" to userName,
            "game_id" to gameID
        )
        firebaseAnalytics.logEvent("q_correct_answer",makeParameters(parameter))
    }
    fun oqSelectWrongAnswer(userName: String,gameID: String){
        val parameter = mapOf(
            "user_name" to userName,
            "game_id" to gameID
        )
        firebaseAnalytics.logEvent("q_wrong_answer",makeParameters(parameter))
    }
    fun userSelectTriviaTap(userName: String){
        val parameter = mapOf(
            "user_name" to userName
        )
        firebaseAnalytics.logEvent("click_trivia_tab",makeParameters(parameter) )
    }
    fun trackReferal(userName: String){
        val parameter = mapOf(
            "user_name" to userName
        )
        firebaseAnalytics.logEvent("q_referral",makeParameters(parameter))
    }
    fun oqExitGame(userName: String){
        val parameter = mapOf(
            "user_name" to userName
        )
        firebaseAnalytics.logEvent("q_exit_game",makeParameters(parameter))
    }
    /**
     * resultCount is sent as a string under "value", not as a number, and the screen name goes in
     * "action" instead of in a label.
     */
    fun trackSearch(searchItem: String, resultCount: String, screenName: String){
        val parameter = mapOf(
            "action" to screenName,
            "label" to searchItem,
            "value" to resultCount
        )

        firebaseAnalytics.logEvent("search", makeParameters(parameter))
    }

    /**
     * Takes no argument: the logged language is read from preferences at call time, so this should
     * run after the new language is saved.
     */
    fun trackChangeLanguage() {
        val parameters = mapOf(
            "action" to currentAppleLanguage()
        )

        firebaseAnalytics.logEvent("change_app_language", makeParameters(parameters))
    }

    /**
     * Only the exact value "ar" yields "arabic". Every other value, including a missing one,
     * yields "english".
     */
    private fun currentAppleLanguage(): String {
        return if (SharedPrefManager.getInstance(AppController.context).appLanguage == "ar") {
            return "arabic"
        } else "english"
    }

    /**
     * These constants give callers fixed screen names and action strings that match the values the
     * methods above expect, such as arguments to trackScreenView or trackLoginWithSocialMedia.
     */
    const val loginScreenName = "signin"
    const val registerScreenName = "signup"
    const val forgetPasswordScreenName = "forget_password"
    const val resetPasswordScreenName = "reset_password"
    const val offersScreenName = "timeline"
    const val exploreScreenName = "explore"
    /**
     * Unlike the other screen names, this one ends in a hyphen, so any text a caller adds follows
     * it directly.
     */
    const val exploreCategoriesScreenName = "explore-"
    const val profileScreenName = "user_profile"
    const val actionNormalLogin = "username-and-password-login"
    const val actionGoogleLogin = "google-login"
    const val actionTwitterLogin = "twitter-login"
    const val actionFacebookLogin = "facebook-login"
    const val actionSkipLogin = "skip-login"
    const val categorySearch = "search"
    const val labelSearchResults = "search-results"
    const val labelHomePage = "home-page"

}
