/*
 * The tests drive the quiz part of the app, starting from the main app's trivia tab and moving
 * through the quiz's own screens. They check both what the screens show and the player state the
 * quiz API reports afterwards. Screens are started in sequence, each from the intent the screen
 * before it started, with idleUntil waiting for the loads. The current player kept by Misc is
 * shared state between screens and tests: it holds the token that quiz sends, and each test sets
 * or clears it first.
 */
package com.si.reachq

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.si.reach.Activities.home.HomeActivity as ReachHome
import com.si.reach.AppTestBase
import com.si.reach.game.signIn
import com.si.reachq.activities.MainActivity
import com.si.reachq.activities.home.AccountActivity
import com.si.reachq.activities.home.HomeActivity
import com.si.reachq.activities.home.ShowActivity
import com.si.reachq.activities.home.CashoutActivity
import com.si.reachq.activities.home.LivesActivity
import com.si.reachq.activities.home.SuggestActivity
import com.si.reachq.activities.WebViewActivity
import com.si.reachq.models.Player
import com.veldano.streaming.view.R5VideoView
import org.json.JSONObject
import com.si.reachq.activities.signin.ProfileActivity
import com.si.reachq.helpers.Misc
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class ReachQTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** GETs (or POSTs [body] to) the quiz API as the signed-in quiz player. */
    private fun quiz(path: String, body: String? = null): JsonObject {
        // The Authorization header carries the quiz player's own token, not the main app's access
        // token.
        val r = Request.Builder().url(server.baseUrl() + "api/" + path).header("Authorization", "Bearer " + Misc.getCurrentPlayer(app).token)
        // Without a body the builder keeps its default GET.
        if (body != null) r.post(body.toRequestBody("application/json".toMediaType()))
        // The reply must be a JSON object, or asJsonObject throws.
        return JsonParser().parse(OkHttpClient().newCall(r.build()).execute().body!!.string()).asJsonObject
    }

    /** The next screen [from] starts, past permission requests; waits for it. */
    private fun startedBy(from: Activity): Intent {
        var next: Intent? = null
        // Each poll drains started intents in order and drops permission requests; a dropped
        // intent is gone for good, and the first other intent is kept and ends the wait.
        idleUntil { next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }; next != null }
        return next!!
    }

    /** Starts the [type] activity [from] starts, and returns it. */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // follow fails unless the started intent names the expected class, then sets up that
        // activity with the intent so its extras carry over.
        val next = startedBy(from)
        assertEquals(type.name, next.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /**
     * Gives the message of the newest alert dialog, or null while none has been shown.
     */
    private fun latestMessage() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() }

    @Test
    fun triviaTabOpensQuizThroughProfileHomeAndAccount() {
        signIn("lina")
        Misc.setCurrentPlayer(app, null) // the quiz's preferences outlive a test
        val home = Robolectric.buildActivity(ReachHome::class.java).setup().get()
        // Tab index 3 is the trivia tab, whose first game item leads into the quiz.
        home.viewDataBinding.tablayout.getTabAt(3)!!.select()
        val games = { home.findViewById<RecyclerView>(com.si.reach.R.id.rv_games)?.findViewHolderForAdapterPosition(0) }
        idleUntil { games() != null }
        games()!!.itemView.performClick()
        // The quiz player is set only after the game tap is handled, so the test waits for it
        // before following on to MainActivity.
        idleUntil { Misc.getCurrentPlayer(app) != null }
        val main = follow(home, MainActivity::class.java)

        // A new player first picks a username; a too short one is refused.
        val profile = follow(main, ProfileActivity::class.java)
        profile.findViewById<EditText>(R.id.usernameField).setText("li")
        profile.findViewById<TextView>(R.id.submitButton).performClick()
        idleUntil { latestMessage() != null }
        // Only the start of the message is checked here; its full text serves below as the
        // condition for the referral reply.
        assertTrue(latestMessage()!!.startsWith("The username must be"))
        profile.findViewById<EditText>(R.id.usernameField).setText("lina_q")
        profile.findViewById<TextView>(R.id.submitButton).performClick()
        // The username lands on the current player only after it is accepted, which ends the wait.
        idleUntil { Misc.getCurrentPlayer(app).username != null }
        assertEquals("lina_q", Misc.getCurrentPlayer(app).username)

        val quizHome = follow(profile, HomeActivity::class.java)
        val lb = quizHome.findViewById<RecyclerView>(R.id.lbList)
        // Both the leaderboard and the next game text fill in after setup, so the test awaits both
        // before reading them.
        idleUntil { lb.adapter!!.itemCount > 0 && quizHome.findViewById<TextView>(R.id.nextGameTextView).text.isNotEmpty() }
        assertEquals("1", quizHome.findViewById<TextView>(R.id.livesValue).text.toString())
        assertEquals(2, lb.adapter!!.itemCount)
        assertTrue(quizHome.findViewById<TextView>(R.id.tv_prize).text.contains("250"))
        assertFalse(quizHome.findViewById<TextView>(R.id.nextGameTextView).text.contains("-")) // the time, not the raw schedule

        // The menu opens the account: a wrong referral code is refused, a friend's gives a life each.
        quizHome.findViewById<android.view.View>(R.id.menuImageView).performClick()
        val account = follow(quizHome, AccountActivity::class.java)
        assertEquals("lina_q", account.findViewById<EditText>(R.id.usernameField).text.toString())
        account.findViewById<EditText>(R.id.referralCodeField).setText("NOPE1")
        account.findViewById<android.view.View>(R.id.referralCodeSubmit).performClick()
        // The latest dialog is still the username error, so waiting for a different message waits
        // for the referral reply's dialog.
        idleUntil { latestMessage() != "The username must be 3 to 20 letters, digits, _ or ." }
        assertEquals("This referral code is not valid.", latestMessage())
        account.findViewById<android.view.View>(R.id.inviteButton).performClick()
        val invite = startedBy(account)
        // The invite's share text must contain the player's referral code.
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Misc.getCurrentPlayer(app).referral))
        // Lives are still 1, so the refused code granted nothing.
        assertEquals(1, quiz("player")["lives"].asInt)

        // Logout clears the current player before any idling, then starts a screen with the close
        // extra.
        account.findViewById<android.view.View>(R.id.logoutButton).performClick()
        assertNull(Misc.getCurrentPlayer(app))
        assertTrue(startedBy(account).getBooleanExtra("close", false))
    }

    @Test
    fun cashoutSuggestLivesAndRules() {
        val token = signIn("omar").accessToken
        // Logging in to the quiz with the main app's OAuth token returns the player JSON that
        // becomes the current player.
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/login/member?oauth_token=$token")
            .post("".toRequestBody(null)).build()).execute().body!!.string()
        Misc.setCurrentPlayer(app, Player(JSONObject(login)))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val balance = home.findViewById<TextView>(R.id.balanceValue)
        // The test waits for the balance to be filled in before tapping it.
        idleUntil { balance.text.isNotEmpty() }

        // omar's 3 are below the cash-out minimum: refused, and the balance stays.
        balance.performClick()
        val cashout = follow(home, CashoutActivity::class.java)
        cashout.findViewById<EditText>(R.id.emailField).setText("omar@example.com")
        cashout.findViewById<android.view.View>(R.id.cashoutButton).performClick()
        idleUntil { latestMessage() != null }
        // The refusal names the minimum of 10, and the API then confirms the balance of 3 is
        // unchanged.
        assertEquals("The balance is below the minimum cash-out of 10.", latestMessage())
        assertEquals(3, quiz("player")["balance"].asInt)

        home.findViewById<android.view.View>(R.id.livesButton).performClick()
        // The lives screen is only checked to open; the following clicks go back to the quiz home.
        follow(home, LivesActivity::class.java)
        home.findViewById<android.view.View>(R.id.faqImageView).performClick()
        val rules = startedBy(home)
        assertEquals(WebViewActivity::class.java.name, rules.component!!.className)
        // Only the prefix is checked, so any query on the rules URL passes.
        assertTrue(rules.getStringExtra("docUrl")!!.startsWith(server.baseUrl() + "api/docs/rules"))

        home.findViewById<android.view.View>(R.id.menuImageView).performClick()
        val account = follow(home, AccountActivity::class.java)
        account.findViewById<android.view.View>(R.id.suggestButton).performClick()
        val suggest = follow(account, SuggestActivity::class.java)
        suggest.findViewById<EditText>(R.id.questionField).setText("Capital of Kuwait?")
        val answers = suggest.findViewById<LinearLayout>(R.id.answerFields)
        // The first three children of answerFields are the answer fields, filled in order.
        listOf("Kuwait City", "Jahra", "Salmiya").forEachIndexed { i, a -> (answers.getChildAt(i) as EditText).setText(a) }
        suggest.findViewById<android.view.View>(R.id.submitButton).performClick()
        // Once the confirmation dialog shows, the question field must be empty, showing that the
        // form was reset.
        idleUntil { latestMessage() == suggest.getString(R.string.tr_suggest_trivia_confirm) }
        assertEquals("", suggest.findViewById<EditText>(R.id.questionField).text.toString())
    }

    @Test
    fun liveShowOpensWithItsStreamAndTakesAnAnswer() {
        val token = signIn("sara").accessToken
        val login = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/login/member?oauth_token=$token")
            .post("".toRequestBody(null)).build()).execute().body!!.string()
        Misc.setCurrentPlayer(app, Player(JSONObject(login)))
        // With show 2 live, the quiz home starts ShowActivity by itself, with no tap.
        server.setShowLive(2, true)
        val start = startedBy(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        assertEquals(ShowActivity::class.java.name, start.component!!.className)
        assertEquals(2, start.getIntExtra("id", 0))
        // The start intent carries the show's socket URL and a red5config JSON whose name is
        // show-2.
        assertTrue(start.getStringExtra("socket")!!.endsWith("/api/shows/2/socket"))
        assertEquals("show-2", JSONObject(start.getStringExtra("red5config")!!).getString("name"))

        val show = Robolectric.buildActivity(ShowActivity::class.java, start).setup().get()
        // A renderer on the video view shows that the stream view was set up during activity
        // setup.
        assertTrue(show.findViewById<R5VideoView>(R.id.videoView).renderer != null)
        val answers = show.findViewById<LinearLayout>(R.id.answersLayout)
        val question = show.findViewById<TextView>(R.id.questionTextView)
        val status = { show.findViewById<TextView>(R.id.statusTextView).text.toString() }
        // Three answer views mean the first question has been laid out.
        idleUntil { answers.childCount == 3 }
        assertEquals("How many bits are in a byte?", question.text.toString())
        // A wrong answer costs one of sara's two lives instead of eliminating her.
        answers.getChildAt(0).performClick()
        idleUntil { status() == show.getString(R.string.tr_life_used) }
        assertEquals(show.getString(R.string.tr_life_used), status())
        assertEquals("1", show.findViewById<TextView>(R.id.livesValue).text.toString())

        // Her next, right answer counts; still in, she alone wins the show.
        idleUntil { question.text.startsWith("What does CPU") }
        answers.getChildAt(0).performClick()
        idleUntil { status() == show.getString(R.string.tr_correct) }
        assertEquals(show.getString(R.string.tr_correct), status())
        // The right answer's text gains its answer count in parentheses, 1 here because only this
        // player answered.
        assertEquals("Central Processing Unit  (1)", (answers.getChildAt(0) as TextView).text.toString())
        // Once the show ends, the question view shows the winner's username.
        idleUntil { question.text.toString() == "sara_q" }
        // tr_winners is formatted with a winner count of 1 and the prize of 250 passed through
        // moneyFormat.
        assertEquals(show.getString(R.string.tr_winners, 1, Misc.moneyFormat(show, 250)), status())
        // The balance of 262 includes the 250 prize, and lives stay at 1 after the one used.
        assertEquals(262, quiz("player")["balance"].asInt)
        assertEquals(1, quiz("player")["lives"].asInt)
    }
}
