/*
 * Covers the game lobby, the ball game, and its game-over and extra-life dialogs against the test
 * server; signIn and sharedText are top-level so other tests in the package can use them. signIn
 * takes a password-grant token over HTTP, loads the profile with it and saves both as the
 * logged-in user, so every screen built afterward runs as that user. openLobby signs in, grants
 * storage permissions and opens game 1 from omar's profile data. It then waits for the saved jump
 * sound and the hidden loader before any test touches the lobby. Lives are checked on the server's
 * game record through lives().
 */
package com.si.reach.game

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.si.reach.R
import org.andengine.entity.text.Text
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.si.reach.AppTestBase
import com.si.reach.Dialogs.RulesDialog
import com.si.reach.FlappyBallGame.BallGameActivity
import com.si.reach.Game.ExtraLifeDialog
import com.si.reach.Game.ExtraLifeNoteDialog
import com.si.reach.Game.GameOverDialog
import com.si.reach.Game.LeadershipBoardActivity
import com.si.reach.Models.GameModel
import com.si.reach.Models.UserModel
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Signs [username] in as the app's login does: the token and the profile saved in the preferences. */
fun AppTestBase.signIn(username: String): UserModel {
    val http = OkHttpClient()
    fun call(r: Request) = http.newCall(r).execute().body!!.string()
    // Uses the password grant with the shared test password, so it signs in only users whose
    // password is secret123.
    val body = """{"username":"$username","password":"secret123","client_id":"2","client_secret":"s","grant_type":"password"}"""
    val token = JsonParser().parse(call(Request.Builder().url(AppTestBase.server.baseUrl() + "api/v1/oauth/token")
        .post(body.toRequestBody("application/json".toMediaType())).build())).asJsonObject["access_token"].asString
    val data = JsonParser().parse(call(Request.Builder().url(AppTestBase.server.baseUrl() + "api/v1/profile")
        .header("Authorization", "Bearer $token").build())).asJsonObject["data"]
    // The profile's data object becomes the UserModel, and the token and Bearer type are set on it
    // so the saved user carries its credentials.
    val user = Gson().fromJson(data, UserModel::class.java).also { it.accessToken = token; it.typeToken = "Bearer" }
    val app = RuntimeEnvironment.getApplication()
    Utils.saveUserToPreferences(app, user)
    SharedPrefManager.getInstance(app).loginStatus = true
    return user
}

/** The text a share chooser started by [activity] carries. */
fun sharedText(activity: Activity): String? =
    (shadowOf(activity).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.getStringExtra(Intent.EXTRA_TEXT)

class GameTest : AppTestBase() {
    // Where the lobby saves the jump sound; openLobby waits on it and the flap test checks it was
    // played.
    private val sound = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS), "ReachGame/wav_jumpsound.wav")

    /** Opens game 1 (omar's) as its profile tile does, and waits until the ball and the jump sound are saved. */
    private fun openLobby(player: String): LeadershipBoardActivity {
        signIn(player)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The first game in omar's included games is taken as game 1, and it is opened with
        // username omar whichever player is signed in.
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v1/users/omar?include=games").build()).execute().body!!.string()
        val game = Gson().fromJson(JsonParser().parse(json).asJsonObject["data"].asJsonObject["games"].asJsonObject["data"].asJsonArray[0], GameModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), LeadershipBoardActivity::class.java)
            .putExtra("intentSelectedObject", game).putExtra("username", "omar")
        val lobby = Robolectric.buildActivity(LeadershipBoardActivity::class.java, intent).setup().get()
        // The wait covers both the sound file and the loader hiding, so later taps do not race the
        // lobby's loading.
        idleUntil { sound.length() > 44 && lobby.viewDataBinding.loader.visibility == View.GONE }
        return lobby
    }

    @Test
    fun lobbyShowsBoardSharesAndStartsTheGame() {
        // The default zone is set to UTC so the timer check below shows the end time is read in
        // Asia/Kuwait, not in the device's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val lobby = openLobby("omar")
        val b = lobby.viewDataBinding
        assertEquals("omar", b.tvPlayerName.text.toString())
        assertEquals("3", b.tvLives.text.toString())
        assertEquals("0", b.tvScore.text.toString())
        assertEquals("3", b.tvPlayersCount.text.toString())
        assertEquals(3, b.rvLeaderboard.adapter!!.itemCount)
        assertEquals(1, b.rvPrizes.adapter!!.itemCount)
        assertTrue(b.tvTimerDays.text.toString().toInt() > 0 && b.tvTimerSeconds.text.toString().toInt() >= 0)
        // The end time is Kuwait's wall clock, so the hours left count to that instant.
        val left = Duration.between(Instant.now(), LocalDateTime.parse("2030-12-31T23:59:59").atZone(ZoneId.of("Asia/Kuwait"))).toHours() % 24
        // floorMod allows one direction of slack: shown 0 against a computed 23 gives
        // floorMod(-23, 24) = 1 and passes, while shown 22 against 23 gives 23 and fails. So the
        // view may read at most one hour above the computed value.
        assertTrue(Math.floorMod(b.tvTimerHours.text.toString().toInt() - left.toInt(), 24) <= 1)
        assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ReachGame/JPEG_GAME_CHARACTER.png").length() > 0)

        b.ivShare.performClick()
        // The shared text must end with the share link for omar's game 1.
        assertTrue(sharedText(lobby)!!.endsWith("https://share.example/omar/games/1"))
        b.tvRules.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RulesDialog && ShadowDialog.getLatestDialog().isShowing)
        assertEquals(lobby.getString(R.string.game_rules), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_rules).text.toString())
        assertEquals(lobby.getString(R.string.turn_notification_on), b.ivSubscribe.text.toString())
        b.ivSubscribe.performClick()
        // After subscribing, the button's label is empty.
        assertEquals("", b.ivSubscribe.text.toString())

        b.tvPlay.performClick()
        val game = shadowOf(lobby).nextStartedActivity
        assertEquals(BallGameActivity::class.java.name, game.component!!.className)
        // Play starts BallGameActivity in play mode, with game 1 as the selected object.
        assertTrue(game.getBooleanExtra("intentPlayMode", false))
        assertEquals(1, (game.getSerializableExtra("intentSelectedObject") as GameModel).id)
    }

    @Test
    fun touchFlapsCountsAndAHitEndsWithTheScorePosted() {
        val lobby = openLobby("sara")
        lobby.viewDataBinding.tvPlay.performClick()
        // The game is built from the intent the lobby started, so it keeps play mode and game 1.
        val game = Robolectric.buildActivity(BallGameActivity::class.java, shadowOf(lobby).nextStartedActivity).setup().get()
        val scene = game.engine.scene
        // The scene must hold exactly one Text: it shows the best score before play and the
        // running count after taps.
        val score = (0 until scene.childCount).map { scene.getChildByIndex(it) }.filterIsInstance<Text>().single()
        assertEquals("Best - 42", score.text.toString())
        val surface = game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        for (i in 1..2) {
            // Each down and up pair is one tap, and two pairs must make the score read 2.
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
            surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200f, 200f, 0))
        }
        assertEquals("2", score.text.toString())
        assertTrue(shadowOf(game.soundManager.soundPool).wasPathPlayed(sound.path))

        // Ten seconds of main-looper time with no more taps must end the round and show
        // GameOverDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val over = ShadowDialog.getLatestDialog() as GameOverDialog
        assertTrue(over.isShowing)
        assertEquals("2", over.mViewDataBinding.tvScore.text.toString())
        assertEquals("42", over.mViewDataBinding.tvBest.text.toString())
        // Retry is hidden after a round played in play mode.
        assertEquals(View.GONE, over.mViewDataBinding.ivRetry.visibility)
        // The server's lives for sara in game 1 must reach 0 once the round's result is handled.
        idleUntil { lives() == 0 }
        assertEquals(0, lives())
    }

    @Test
    fun withoutLivesOnlyPracticeWhichPostsNothingAndOffersRetry() {
        val lobby = openLobby("techbox")
        // techbox has no lives, so Play is disabled and only Practice opens the game, without play
        // mode.
        assertTrue(!lobby.viewDataBinding.tvPlay.isEnabled)
        lobby.viewDataBinding.tvPractice.performClick()
        val intent = shadowOf(lobby).nextStartedActivity
        assertTrue(!intent.getBooleanExtra("intentPlayMode", false))
        val game = Robolectric.buildActivity(BallGameActivity::class.java, intent).setup().get()
        val surface = game.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val over = ShadowDialog.getLatestDialog() as GameOverDialog
        assertEquals("17", over.mViewDataBinding.tvBest.text.toString())
        // In practice, retry closes the dialog and keeps the game running, and the lives on the
        // server stay 0.
        over.mViewDataBinding.ivRetry.performClick()
        assertTrue(!over.isShowing && !game.isFinishing)
        assertEquals(0, lives())
    }

    /** The signed-in user's lives left in game 1, as the stand-in stores them. */
    private fun lives(): Int {
        // The token comes from whoever signIn saved last, and the lives are read from userscore
        // inside game 1's record.
        val token = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userData.accessToken
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v1/games/1").header("Authorization", "Bearer $token").build()).execute().body!!.string()
        return JsonParser().parse(json).asJsonObject["data"].asJsonObject["userscore"].asJsonObject["data"].asJsonObject["lives"].asInt
    }

    @Test
    fun livesNoteSharesMyUsername() {
        val lobby = openLobby("lina")
        lobby.viewDataBinding.tvLives.performClick()
        val note = ShadowDialog.getLatestDialog() as ExtraLifeNoteDialog
        // The note's share button text ends with the signed-in username, and sharing sends only
        // that name.
        assertTrue(note.findViewById<TextView>(R.id.btn_share_code).text.endsWith("lina"))
        note.findViewById<View>(R.id.btn_share_code).performClick()
        assertEquals("lina", sharedText(lobby))
    }

    @Test
    fun gameNotificationOpensTheProfileWithTheExtraLifeInfo() {
        signIn("sara")
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent carries type game and target_username omar, as a tapped game push
        // does, and it is routed through SplashActivity to Home.
        val push = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("type", "game").putExtra("target_username", "omar")
        val splash = Robolectric.buildActivity(com.si.reach.Activities.SplashActivity::class.java, push).setup().get()
        Robolectric.buildActivity(com.si.reach.Activities.home.HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // A lambda rather than a value, so each call looks up the shown ExtraLifeDialog again;
        // singleOrNull gives null unless exactly one is shown.
        val info = { ShadowDialog.getShownDialogs().filterIsInstance<ExtraLifeDialog>().singleOrNull() }
        idleUntil { info() != null }
        assertTrue(info()!!.isShowing)
        // The dialog's window spans the full width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, info()!!.window!!.attributes.width)
        assertEquals(app.getString(R.string.extra_life_info), info()!!.findViewById<TextView>(R.id.tv_extra_life).text.toString())
        info()!!.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(!info()!!.isShowing)
    }
}
