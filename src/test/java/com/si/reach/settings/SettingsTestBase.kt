/*
 * Shared setup for the settings tests. It sends HTTP calls to the test server at server.baseUrl().
 * login writes the user into SharedPrefManager the way the app reads it. Further helpers read
 * profiles, set relationships, open SettingsActivity and act on its current navigation fragment.
 * exitStatus lets code that calls exit run inside a test. register, login and token all use the
 * password secret123.
 */
package com.si.reach.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.si.reach.AppTestBase
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Signs a user in on the backend stand-in and opens the settings screens. */
abstract class SettingsTestBase : AppTestBase() {
    /** SharedPrefManager keeps the first Application it saw; each test has its own. */
    @org.junit.Before
    fun forgetPrefManager() {
        // Sets the private static sharedPrefManager to null by reflection, so getInstance builds a
        // new manager for this test's Application instead of reusing one from an earlier test.
        SharedPrefManager::class.java.getDeclaredField("sharedPrefManager").apply { isAccessible = true }.set(null, null)
    }

    /**
     * A getter, so every read goes through getInstance and no manager is cached in the test.
     */
    val pref: SharedPrefManager get() = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())

    fun call(method: String, path: String, token: String? = null, form: Map<String, String> = emptyMap()): JsonObject {
        val c = URL(server.baseUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (form.isNotEmpty()) {
            c.doOutput = true
            // The form is sent as key=value pairs joined by &; only the values are URL-encoded,
            // and keys are sent as given.
            c.outputStream.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        // Status codes below 400 read the input stream and others read the error stream, so error
        // replies are parsed too; the body must be a JSON object.
        val s = (if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()
        return Gson().fromJson(s, JsonObject::class.java)
    }

    /** Stores [name]'s profile and token as a login does; a new user is registered when [register]. */
    fun login(name: String, register: Boolean = false): UserModel {
        // The register reply is not checked, so registering a name that already exists still
        // carries on to the login.
        if (register) call("POST", "register", form = mapOf("username" to name, "email" to "$name@mail.example",
            "password" to "secret123", "password_confirmation" to "secret123"))
        val token = call("POST", "oauth/token", form = mapOf("grant_type" to "password", "username" to name, "password" to "secret123"))
            .get("access_token").asString
        // The profile's data object becomes the UserModel, and the fresh token and the Bearer type
        // are then set on it.
        val user = Gson().fromJson(call("GET", "profile", token).get("data"), UserModel::class.java)
        user.accessToken = token
        user.typeToken = "Bearer"
        pref.userData = user
        pref.setLoginStatus(true)
        pref.setUserStatus(1)
        return user
    }

    /**
     * Requests a new token on every call, so helpers that call it inside polling loops log in
     * again each time.
     */
    fun token(name: String): String =
        call("POST", "oauth/token", form = mapOf("grant_type" to "password", "username" to name, "password" to "secret123")).get("access_token").asString

    /** [name]'s profile as the stand-in stores it, seen by techbox. */
    fun profile(name: String): JsonObject = call("GET", "users/$name", token("techbox")).getAsJsonObject("data")

    /** [name] takes [action] (follow, block …) towards [other] on the stand-in. */
    fun act(name: String, action: String, other: String) =
        call("POST", "users/${profile(other).get("id").asInt}/relationship?action=$action", token(name))

    /**
     * setup() runs create, start and resume, and idleUntil { true } then drains pending
     * main-looper work so the first fragment is in place.
     */
    fun openSettings(): ActivityController<SettingsActivity> =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().also { idleUntil { true } }

    /**
     * The current screen is the navigation host's primary navigation fragment; !! throws if none
     * is set yet.
     */
    fun SettingsActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun SettingsActivity.click(id: Int) {
        // Searches only the current fragment's view, so views that belong to the activity's own
        // layout cannot be clicked this way.
        current().requireView().findViewById<View>(id).performClick()
        idleUntil { true }
    }

    /** Runs [block] with System/Runtime.exit refused; returns the status it tried to exit with, or null. */
    fun exitStatus(block: () -> Unit): Int? {
        var status: Int? = null
        val old = System.getSecurityManager()
        // checkPermission is overridden to allow everything, so only exit is refused; checkExit
        // records the status and throws to stop the exit.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(s: Int) { status = s; throw SecurityException("exit $s") }
        })
        // The SecurityException from the exit is swallowed, which also ends block at that point;
        // finally restores the previous manager even if block fails in another way.
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(old) }
        return status
    }
}
