package com.si.reach.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AppTestBase
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.UserLocationManager
import com.si.reach.Adapters.OffersCategoriesAdapter
import com.si.reach.utils.SharedPrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Before
import java.time.Duration

/** Shared steps of the home tests: a signed-in user, the start through the splash, shown text. */
abstract class HomeTestBase : AppTestBase() {

    /** Points the Algolia client at the stand-in's HTTPS listener. */
    @Before
    fun pointSearchAtBackend() {
        System.setProperty("reach.search", "127.0.0.1:" + server.tlsPort())
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSslContext().socketFactory)
    }

    /** The offers category chip is kept across tests too. */
    @Before @After
    override fun resetSingletons() {
        super.resetSingletons()
        OffersCategoriesAdapter.sSelected = 0
    }

    /** Signs [name] in at the stand-in and stores the session as the login screen does. */
    fun signIn(name: String): UserModel {
        val token = JsonParser().parse(call("POST", "api/v1/oauth/token", "grant_type=password&username=$name&password=secret123", null))
            .asJsonObject["access_token"].asString
        val data = JsonParser().parse(call("GET", "api/v1/profile", null, "Bearer $token")).asJsonObject["data"]
        val user = Gson().fromJson(data, UserModel::class.java)
        user.accessToken = token
        user.typeToken = "Bearer"
        val pref = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
        pref.setUserData(user)
        pref.setLoginStatus(true)
        pref.isStartUpLanguageDialogViewed = true
        return user
    }

    fun call(method: String, path: String, form: String?, auth: String?): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Accept", "application/json")
        auth?.let { c.setRequestProperty("Authorization", it) }
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /**
     * Restarts the stand-in from its seed plus [users] users in [category] and [offers] active
     * offers with no end date, so that those lists hold more than one page of 10.
     */
    fun seedMore(category: Int, users: Int, offers: Int) {
        val seed = JsonParser().parse(File("stubs/backend/seed.json").readText()).asJsonObject
        for (i in 1..users) seed.getAsJsonArray("users").add(JsonParser().parse(
            """{"id": ${100 + i}, "username": "more$i", "name": "More $i", "email": "more$i@example.com", "password": "secret123", "is_public": true, "categories": [$category]}"""))
        for (i in 1..offers) seed.getAsJsonArray("offers").add(JsonParser().parse(
            """{"id": ${100 + i}, "user_id": 2, "title": "Offer $i", "categories": [1], "cta": "Go $i", "cta_background_color": "#43A047", "cta_text_color": "#FFFFFF"}"""))
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("backend.seed", file.path)
        server.reset()
        System.clearProperty("backend.seed")
    }

    /** Scrolls [rv] to its last row until no more rows come. */
    fun pageToEnd(rv: RecyclerView) {
        var count = -1
        while (count != rv.adapter!!.itemCount) {
            count = rv.adapter!!.itemCount
            rv.scrollToPosition(count - 1)
            idleFor(500)
        }
    }

    /** Launches the app as its launcher does and follows the splash to the home screen. */
    fun startHome(): HomeActivity {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setFirstTime(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(1600)
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idleFor(500)
        return home
    }

    /** The fragment shown in main_container. */
    inline fun <reified T> shownFragment(home: HomeActivity): T = home.supportFragmentManager.findFragmentById(R.id.main_container) as T

    /** Taps row [i] of a list once it is laid out. */
    fun tapRow(rv: RecyclerView, i: Int) {
        rv.scrollToPosition(i)
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idleFor(300)
    }

    /** Taps the shown text that reads [text] (or the row holding it). */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idleFor(500)
    }

    fun type(field: EditText, text: String) {
        field.setText(text)
        idleFor(700)
    }

    fun idleFor(ms: Long) {
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun shown(home: HomeActivity): List<String> = texts(home.findViewById(R.id.main_container))
}
