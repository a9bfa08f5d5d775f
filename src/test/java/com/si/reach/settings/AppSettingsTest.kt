/*
 * Checks the app-settings screen. The notification switch must update both the stored user and the
 * server. The second language option must switch the language to ar and restart the app through
 * SplashActivity, and the dark-mode switch must also restart it. exitStatus wraps the steps whose
 * restart calls exit, so the test can continue and assert the status was 0.
 */
package com.si.reach.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.si.reach.Activities.SplashActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AppSettingsTest : SettingsTestBase() {
    @Test
    fun notificationsDarkModeAndLanguage() {
        login("omar")
        // Forces en so that the label check and the later switch to ar start from a known state.
        pref.appLanguage = "en"
        val settings = openSettings().get()
        settings.click(R.id.tv_app_settings)
        val v = settings.current().requireView()
        assertEquals(settings.getString(R.string.english), v.findViewById<TextView>(R.id.tv_language).text.toString())
        val notify = v.findViewById<CompoundButton>(R.id.sw_notification)
        assertTrue(notify.isChecked)
        notify.performClick()
        // The change is saved asynchronously; the wait covers the local flag, then is_notifiable
        // confirms the server copy.
        idleUntil { !pref.userData.isNotifiable }
        assertFalse(pref.userData.isNotifiable)
        assertFalse(profile("omar").get("is_notifiable").asBoolean)

        settings.click(R.id.tv_language)
        assertEquals(SettingsSelectionFragment::class.java, settings.current().javaClass)
        assertEquals(settings.getString(R.string.langugae), settings.binding.tvTitle.text.toString())
        // Choosing the language ends in an exit with status 0; exitStatus intercepts it so the
        // test keeps running.
        assertEquals(0, exitStatus {
            settings.current().requireView().findViewById<View>(R.id.settingsLanguageComponent).findViewById<View>(R.id.tv_selection_two).performClick()
        })
        assertEquals("ar", pref.appLanguage)
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        settings.onBackPressed()
        idleUntil { true }
        // The title and the switch label are now expected as the Arabic resource strings.
        assertEquals("إعدادات التطبيق", settings.binding.tvTitle.text.toString())
        assertEquals("الإشعارات", settings.current().requireView().findViewById<TextView>(R.id.sw_notification).text.toString())
        settings.current().requireView().findViewById<CompoundButton>(R.id.sw_dark_mode).performClick()
        assertTrue(pref.isDarkModeEnabled)
        // Night mode recreates the activity; the restart then exits.
        assertEquals(0, exitStatus { ShadowDialog.getLatestDialog().dismiss(); idleUntil { true } })
        assertEquals(SplashActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)

    }
}
