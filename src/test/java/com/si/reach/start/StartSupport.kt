package com.si.reach.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonParser
import com.si.reach.R
import java.lang.reflect.Modifier
import com.si.reach.AppTestBase
import com.si.reach.Models.UserModel
import com.si.reach.utils.SharedPrefManager
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * SharedPrefManager keeps its first instance (and that test's preferences) for the life of the
 * class loader, which Robolectric shares between tests: each test here starts from a fresh one.
 */
abstract class FreshAppTest : AppTestBase() {
    @Before @After
    fun freshPreferences() {
        SharedPrefManager::class.java.getDeclaredField("sharedPrefManager").apply { isAccessible = true }.set(null, null)
    }
}

val app get() = RuntimeEnvironment.getApplication()
val prefs: SharedPrefManager get() = SharedPrefManager.getInstance(app)

/** Stores [user]'s account as a sign-in leaves it (token from the stand-in), past the first run. */
fun FreshAppTest.signedIn(user: String, loginStatus: Boolean = true): UserModel {
    val c = URL(AppTestBase.server.baseUrl() + "api/v1/oauth/token").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.write("grant_type=password&username=$user&password=secret123".toByteArray())
    val json = JsonParser().parse(c.inputStream.reader().readText()).asJsonObject
    val model = UserModel().apply { userName = user; accessToken = json["access_token"].asString; typeToken = "Bearer"; type = "personal" }
    prefs.setFirstTime(false)
    prefs.userData = model
    prefs.setLoginStatus(loginStatus)
    return model
}

/**
 * Makes [token] this device's Firebase token, cached as firebase-iid caches a generated one (default
 * app, sender, scope "*"). FirebaseApp and the iid store are static, so they are first rebuilt on
 * this test's application.
 */
fun firebaseToken(token: String) {
    FirebaseInstanceId::class.java.declaredFields.first { Modifier.isStatic(it.modifiers) && it.type.name.startsWith("com.google.firebase.iid.") }
        .apply { isAccessible = true }.set(null, null)
    FirebaseApp.clearInstancesForTest()
    FirebaseApp.initializeApp(app)
    app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*",
        """{"token":"$token","appVersion":"270","timestamp":${System.currentTimeMillis()}}""").commit()
}

/** The activity [from] started last, after idling until it started one (at most 10 s). */
fun FreshAppTest.next(from: Activity): Intent {
    idleUntil { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from " + from.javaClass.simpleName)
}

/** Every text under [view], shown or not. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}

/** Clicks the view under [root] whose text is [text]. */
fun click(root: View, text: String) {
    val found = root.touchables.firstOrNull { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\"")
    found.performClick()
}
