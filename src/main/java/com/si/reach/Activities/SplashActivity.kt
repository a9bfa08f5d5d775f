/*
 * Entry screen that registers push tokens and then routes the user onward. init sends the Firebase
 * token, if one exists, and the OneSignal user ID through one shared token web service. A
 * deep-link URI is parsed into a username and game id and opened in HomeActivity as a fresh task.
 * Without a URI, a logged-in user goes to HomeActivity with extras chosen by a notification "type"
 * extra, and a logged-out user goes to the intro screens on first run or to HomeActivity after 1.5
 * seconds. A disclosure dialog may then show, and onDestroy cancels the pending delayed start.
 */
package com.si.reach.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.google.firebase.iid.FirebaseInstanceId
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.DisclosureDialog
import com.si.reach.Network.WebServices.PushNotificationsTokenWebService
import com.si.reach.PushNotificationsManager
import com.si.reach.R
import com.si.reach.databinding.ActivitySplashBinding
import com.si.reach.utils.Constants
import com.si.reach.utils.SharedPrefManager

class SplashActivity : ParentActivity<ActivitySplashBinding>() {
    /**
     * Same object as viewDataBinding, kept under the concrete type; set at the start of init.
     */
    lateinit var binding: ActivitySplashBinding
    /**
     * Created with the activity on the main thread, so posted runnables run there.
     */
    private val splashHandler = Handler()

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun init(mViewDataBinding: ActivitySplashBinding, savedInstanceState: Bundle?) {
        super.init(mViewDataBinding, savedInstanceState)
        binding = mViewDataBinding

        // When this is null only the OneSignal ID is sent.
        val refreshedToken = FirebaseInstanceId.getInstance().token

        val pushNotificationsTokenWebService = PushNotificationsTokenWebService(this)
        if (refreshedToken != null) {
            pushNotificationsTokenWebService.sendFireBaseToken(refreshedToken)
        }

        PushNotificationsManager.sendOneSignalUserIDToServer(pushNotificationsTokenWebService)

        val  data  : Uri? = intent.data
        if (data != null) {
            val path = data.path
            if (path != null) {
                var username = ""
                // For "/alice/games/42", text before "/game" is "/alice", giving username
                // "alice".
                if (path.indexOf("/game", 1) > 0 && !path.contains("quiz"))
                    // Searching from index 1 skips the leading slash, so a match is at least 1;
                    // quiz paths are excluded here even if they contain "/game".
                    username = path.substring(1, path.indexOf("/game", 1)).replace("/", "")
                else if (path.contains("quiz")) {
                    // For "/alice/quiz/7", text before "/quiz" gives username "alice".
                    username = path.substring(1).substringBefore("/quiz").replace("/", "")
                    println("username aho $username")
                } else {
                    // For "/alice/private" this gives "alice"; only these profile links are
                    // tracked in analytics.
                    username = path.replaceFirst("/", "").replace("/private", "")
                        AnalyticsManager.trackUserProfileClicks(username,path)
                    }
                var isGame = false
                // A path such as "/alice/gamer" contains "/game" but not "/games", so it gets
                // username "alice" from the first branch yet keeps gameId -1.
                if (path.contains("/games") || path.contains("quiz"))
                    isGame = true
                // Any exception while building or starting the intent is only printed, and the
                // splash stays on screen.
                try {
                    var gameId = -1
                    if (isGame)
                        // For "/alice/games/42" this is 42; a non-numeric last segment keeps
                        // gameId -1.
                        gameId = path.trimEnd('/').substringAfterLast("/").toIntOrNull() ?: -1

                    val i = Intent(context, HomeActivity::class.java)
                    i.putExtra("intentSelectedObject", username)
                    i.putExtra("selectedUser", true)
                    i.putExtra(Constants.GAME_ID, gameId)
                    // Set for every deep link, profile links included; those carry gameId -1.
                    i.putExtra(Constants.LINK_IS_GAME, true)
                    // CLEAR_TASK takes effect only together with NEW_TASK; combined, they replace
                    // the whole back stack with HomeActivity.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } else
            if (userPref!!.loginStatus) {
                // No "type" extra means a plain launch; intentSelectProfile is passed on,
                // defaulting to false.
                if (intent.extras == null || !intent.hasExtra("type")) {
                    val i = Intent(
                        this, HomeActivity::class.java
                    )
                        .putExtra(
                            "intentSelectProfile",
                            intent.getBooleanExtra("intentSelectProfile", false)
                        )
                    startActivity(i)
                    finish()
                } else {
                    // A null or unrecognised type matches no branch below, so nothing starts and
                    // the splash stays open.
                    val type = intent.extras!!.getString("type")
                    if (type.equals("user")) {
                        val i = Intent(this, HomeActivity::class.java)
                        i.putExtra("selectedUser", true)
                        i.putExtra("intentIsNotification", true)
                        i.putExtra("intentSelectedObject", intent.extras?.getString("target_username"))
                        startActivity(i)
                        finish()
                    } else if (type.equals("followers")) {
                        val i = Intent(this, HomeActivity::class.java)
                        i.putExtra("intentIsNotification", true)
                        // Only the followers branch adds CLEAR_TOP.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(i)
                        finish()
                    } else if (type.equals("game")) {
                        val i = Intent(this, HomeActivity::class.java)
                        i.putExtra("selectedUser", true)
                        i.putExtra("intentIsNotification", true)
                        i.putExtra("intentSelectedObject", intent.extras?.getString("target_username"))
                        i.putExtra("intentGameNotification", true)
                        startActivity(i)
                        finish()
                    }
                }
            } else {
                if (SharedPrefManager.getInstance(this).isFirstTime)
                    // The splash is not finished here, so it stays beneath the intro screens in
                    // the back stack.
                    startActivity(Intent(this, IntroScreensActivity::class.java))
                else if (!intent.getBooleanExtra("intentLoginDialog", false)) {
                    // Hides the main layout for the 1500 ms wait before HomeActivity opens.
                    binding.rlMainLayout.visibility = View.GONE
                    splashHandler.postDelayed({
                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }, 1500)
                }
            }



        // This check runs after the navigation above; a splash that has already finished shows no
        // dialog.
        if (!isFinishing && userPref!!.disclosureDialogStatus == SharedPrefManager.DISCLOSURE_FIRST_TIME) {
            val dialog = DisclosureDialog(this)
            dialog.show()
        }

    }

    override fun onDestroy() {
        // A null token removes every pending callback, so the delayed HomeActivity start cannot
        // fire after the splash is destroyed.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
