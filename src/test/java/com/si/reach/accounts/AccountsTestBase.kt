package com.si.reach.accounts

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.AppTestBase
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Helpers for the account jobs' tests: start screens, follow started intents, ask the stand-in. */
abstract class AccountsTestBase : AppTestBase() {
    /** SharedPrefManager keeps one instance and its file per process; start each test with neither. */
    @Before
    fun freshPreferences() {
        SharedPrefManager::class.java.getDeclaredField("sharedPrefManager").apply { isAccessible = true }.set(null, null)
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPrefManager::class.java.name + "_shared_preferences", 0)
            .edit().clear().commit()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen [a] started last (system requests such as permission prompts are skipped). */
    fun started(a: Activity): Intent? {
        val s = shadowOf(a)
        while (s.peekNextStartedActivity() != null && s.peekNextStartedActivity().component == null) s.nextStartedActivity
        return s.peekNextStartedActivity()
    }

    /** Starts the activity [a] started last, as the system would. */
    fun next(a: Activity): Activity {
        started(a)
        val i = shadowOf(a).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(i.component!!.className) as Class<Activity>, i)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(a: Activity): T = (a as ParentActivity<T>).viewDataBinding

    fun alertText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_alert_message_alert_dialog)?.text?.toString()

    /** Calls the backend stand-in directly (form fields), to check or prepare what it stores. */
    fun api(method: String, path: String, token: String? = null, vararg form: Pair<String, String>): JsonObject {
        val c = URL(server.baseUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.setRequestProperty("Accept", "application/json")
        if (form.isNotEmpty()) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.write(form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        }
        val s = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser().parse(s).asJsonObject
    }

    fun profile(token: String?): JsonObject = api("GET", "profile", token).getAsJsonObject("data")

    /** A new account on the stand-in, fresh (no type chosen yet); returns its token. */
    fun register(name: String, vararg more: Pair<String, String>): String =
        api("POST", "register", null, "username" to name, "email" to "$name@example.com", "password" to "secret123",
            "password_confirmation" to "secret123", *more)
            .getAsJsonObject("meta").getAsJsonObject("custom").get("access_token").asString
}
