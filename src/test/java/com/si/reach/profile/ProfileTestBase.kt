/*
 * Gives the profile tests their shared steps on top of AppTestBase. login and call send requests
 * with OkHttp to server.baseUrl(), keeping the token in a field so later calls act as the last
 * user logged in. login also writes the user into SharedPrefManager and restarts ApiClient, so
 * screens built afterwards see that user. The open helpers build HomeActivity or
 * EditProfileActivity with Robolectric, follow builds whatever was started last, and layout and
 * row measure windows by hand so RecyclerView rows exist to click. texts and shown collect visible
 * text for assertions.
 */
package com.si.reach.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Dialogs.AddSocialDialog
import com.si.reach.R
import com.si.reach.AppTestBase
import com.si.reach.Models.UserModel
import com.si.reach.Network.ApiClient
import com.si.reach.utils.SharedPrefManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Logs in through the backend stand-in and reads what it stored. */
abstract class ProfileTestBase : AppTestBase() {
    /**
     * Empty until login; call() adds it as a Bearer header only when non-empty, and each login
     * replaces it.
     */
    var token = ""

    /** Logs [name] in as the login screen does: the profile with its token, stored as userData. */
    fun login(name: String): UserModel {
        // Password grant, with the same password for every user name.
        val auth = call("POST", "v1/oauth/token", "grant_type=password&username=$name&password=secret123")
        token = auth["access_token"].asString
        // The profile is fetched with the new token already in the field, and its data object is
        // parsed into UserModel.
        val user = Gson().fromJson(call("GET", "v1/profile?include=socialMedia,categories")["data"], UserModel::class.java)
        user.accessToken = token
        user.typeToken = "Bearer"
        val prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication())
        prefs.userData = user
        prefs.loginStatus = true
        prefs.isStartUpLanguageDialogViewed = true
        // Called last, once userData already holds the user with the new token.
        ApiClient.restartRetrofitClient()
        return user
    }

    fun call(method: String, path: String, form: String? = null): JsonObject {
        // GET sends no body; other methods send the form, or an empty form body when none is
        // given, since OkHttp rejects POST without a body. Example: call("POST",
        // "v1/users/1/relationship?action=approve") sends an empty body.
        val body = (form ?: if (method == "GET") null else "")?.toRequestBody("application/x-www-form-urlencoded".toMediaType())
        val req = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .header("Accept", "application/json").apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        // use closes the response; the body must parse as a JSON object or Gson throws.
        OkHttpClient().newCall(req).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** Home opened on [userName] as a shared link opens it. */
    fun openProfile(userName: String): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("selectedUser", true).putExtra("intentSelectedObject", userName)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** Idles until [done] holds; fails if it never does. */
    fun until(done: () -> Boolean) {
        idleUntil(done)
        // idleUntil can return with done still false, so it is checked once more; the message
        // names the caller's frame, index 1 of the stack trace.
        if (!done()) throw AssertionError("timed out at " + Throwable().stackTrace[1])
    }

    /** Home on its profile tab, as after logging in. */
    fun openHomeOnOwnProfile(): HomeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("intentSelectProfile", true)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** The activity [a] started last, built and shown. */
    fun <T : Activity> follow(a: Activity, cls: Class<T>): T {
        // Pops the intent, so each started activity can be followed only once.
        val next = shadowOf(a).nextStartedActivity
        // Fails naming the started class if it is not cls, or null if nothing was started.
        assertEquals(cls.name, next?.component?.className)
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Lays out [a]'s window so lists bind their rows. */
    fun layout(a: Activity) {
        idleUntil { true }
        val root = a.window.decorView
        // Fixed 1080 by 4000 pixels, exact in both directions, so lists get room to bind many
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** Row [pos] of [rv], its window laid out (a dialog's too). */
    fun row(rv: RecyclerView, pos: Int): View {
        val root = rv.rootView
        // Two passes: if the row is not bound after the first layout, scrollToPosition is applied
        // and the second layout binds it.
        repeat(2) {
            // An AT_MOST height lets a dialog's window size itself up to 4000; layout then uses
            // the measured height.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, 1080, root.measuredHeight)
            rv.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
            rv.scrollToPosition(pos)
        }
        // Example: a list of 3 asked for row 5 ends here with "row 5 of 3 not shown".
        throw AssertionError("row $pos of ${rv.adapter?.itemCount} not shown")
    }

    fun clickRow(rv: RecyclerView, pos: Int) {
        row(rv, pos).performClick()
        // Lets the work the click started run before the caller checks.
        idleUntil { true }
    }

    /** The social platforms the logged-in user stores, as the own profile shows them. */
    fun platforms(): List<JsonObject> = call("GET", "v1/profile?include=socialMedia")["data"].asJsonObject["socialMedia"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    /**
     * Reads the UserSocialAccounts list nested in one platform object returned by platforms().
     */
    fun accounts(p: JsonObject) = p["UserSocialAccounts"].asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /** The profile in edit mode, its platforms loaded. */
    fun openEditor(name: String): Pair<EditProfileActivity, EditableProfileSocialMedia> {
        login(name)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val profile = edit.supportFragmentManager.findFragmentById(R.id.profile_container) as ProfileFragment
        // Waits until more than one platform is listed before handing back the editor and its
        // component.
        idleUntil { (profile.profileSocialMediaComponent as EditableProfileSocialMedia).allSocialMediaList.size > 1 }
        return edit to profile.profileSocialMediaComponent as EditableProfileSocialMedia
    }

    /**
     * Taps the tile whose platform id is id and returns the dialog shown under the tag dialog; a
     * missing id gives indexOfFirst -1 and row() throws.
     */
    fun openPlatform(edit: EditProfileActivity, social: EditableProfileSocialMedia, id: Int): AddSocialDialog {
        layout(edit)
        clickRow(social.binding!!.rvSocialMedia, social.allSocialMediaList.indexOfFirst { it.id == id })
        return edit.supportFragmentManager.findFragmentByTag("dialog") as AddSocialDialog
    }

    /**
     * Walks the view tree depth first, keeping the text of each TextView that is shown; EditTexts
     * and Buttons count too, as they extend TextView.
     */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else listOf()
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    /**
     * All shown text of the window, in tree order.
     */
    fun shown(a: Activity) = texts(a.window.decorView)
}
