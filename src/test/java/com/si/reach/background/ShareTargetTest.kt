package com.si.reach.background

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.si.reach.AppTestBase
import androidx.appcompat.app.AppCompatActivity
import com.si.reach.Models.UserModel
import com.si.reach.profile.MyProfileToolbar
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The served analytics SDK keeps its events to itself when Play services is missing (it logs
 * "App measurement disabled"), so the events handed to it are kept here.
 */
@Implements(FirebaseAnalytics::class)
class ShadowAnalyticsLog {
    @Implementation
    fun logEvent(name: String, params: Bundle?) { events += name to params }
    companion object { val events = mutableListOf<Pair<String, Bundle?>>() }
}

/** The share target picked in the chooser the profile toolbar opens is recorded as a user_share_button event. */
@Config(shadows = [ShadowAnalyticsLog::class])
class ShareTargetTest : AppTestBase() {
    @Test
    fun chosenTargetIsRecorded() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.chat"; nonLocalizedLabel = "Chat" }
        })
        ShadowAnalyticsLog.events.clear()
        val profile = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val toolbar = MyProfileToolbar(profile, Robolectric.buildAttributeSet().build())
        toolbar.initHeader(UserModel().apply { userName = "sara" }, profile)
        toolbar.binding.ivAction.performClick()
        // The chooser reports the picked app through the IntentSender it was handed.
        val chooser = shadowOf(profile).nextStartedActivity
        (chooser.getParcelableExtra<IntentSender>("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER"))!!.sendIntent(app, 0,
            Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.chat", "org.example.chat.Share")), null, null)
        idleUntil { ShadowAnalyticsLog.events.isNotEmpty() }

        val (name, params) = ShadowAnalyticsLog.events.single()
        assertEquals("user_share_button", name)
        assertEquals("sara-share", params!!.getString("action"))
        assertEquals("Chat", params.getString("label"))
    }
}
