package com.si.reach.start

import android.app.Dialog
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.BuildConfig
import com.si.reach.Dialogs.AnnouncementDialog
import com.si.reach.Dialogs.StartupLanguageDialog
import com.si.reach.Dialogs.UpdateDialog
import com.si.reach.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Home's background work after a sign-in that left loginStatus unset (social, phone, sign-up):
 * the profile refresh signs the user in, and the update offer, the announcement and the startup
 * language picker show; a second start with the picker viewed and no newer version shows neither.
 */
class HomeWorkTest : FreshAppTest() {

    @After
    fun seedVersions() = server.appVersions("1.0.0", "2.0.0")

    private inline fun <reified T : Dialog> shown() = ShadowDialog.getShownDialogs().filterIsInstance<T>().filter { it.isShowing }

    @Test
    fun homeRefreshesAndPrompts() {
        server.appVersions("1.0.0", "99.0.0")
        val token = signedIn("omar", loginStatus = false).accessToken
        Robolectric.buildActivity(HomeActivity::class.java).create().start().resume()
        idleUntil { prefs.loginStatus && shown<UpdateDialog>().isNotEmpty() && shown<AnnouncementDialog>().isNotEmpty() }
        assertTrue(prefs.loginStatus)
        assertEquals("Omar Kitchen", prefs.userData.name)
        assertEquals(token, prefs.userData.accessToken)
        val update = shown<UpdateDialog>().single()
        assertTrue(update.findViewById<android.view.View>(R.id.btn_cancel).isShown)
        assertTrue("Find people" in texts(shown<AnnouncementDialog>().single().window!!.decorView))
        assertEquals(1, shown<StartupLanguageDialog>().size)
        assertTrue(prefs.isStartUpLanguageDialogViewed)

        ShadowDialog.reset()
        server.appVersions("1.0.0", BuildConfig.VERSION_NAME)
        Robolectric.buildActivity(HomeActivity::class.java).create().start().resume()
        idleUntil { shown<AnnouncementDialog>().isNotEmpty() }
        assertEquals(listOf<Dialog>(), shown<UpdateDialog>() + shown<StartupLanguageDialog>())
    }
}
