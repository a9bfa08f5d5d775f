/*
 * MainActivity is opened past the first run with the disclosure already answered, and its
 * on-screen texts are clicked one at a time. Each click is read with next before the following
 * click, because next takes the started intent off the queue. The language step then checks the
 * stored language and the dialog the switch leaves showing.
 */
package com.si.reach.start

import com.si.reach.Activities.AboutUsActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.Activities.main.MainActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The landing screen's layout-wired buttons, the privacy link and the language switch. */
class LandingTest : FreshAppTest() {

    @Test
    fun buttonsOpenTheirScreens() {
        prefs.setFirstTime(false)
        // Status 1 is what an accepted disclosure leaves, as DisclosureTest shows, so no
        // disclosure dialog covers the buttons.
        prefs.setDisclosureDialogStatus(1)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            android.content.Intent(app, MainActivity::class.java).putExtra("intentLoginDialog", true)).setup().get()
        val root = main.window.decorView
        fun opens(text: String) = click(root, text).let { next(main) }
        assertEquals(RegistrationActivity::class.java.name, opens("Sign up").component?.className)
        assertEquals(LoginActivity::class.java.name, opens("Login").component?.className)
        assertEquals(HomeActivity::class.java.name, opens("Skip").component?.className)
        // Terms opens AboutUsActivity with pageName terms; the privacy link is found by its string
        // resource text, which also comes back as the title extra.
        assertEquals("terms", opens("Terms").let { assertEquals(AboutUsActivity::class.java.name, it.component?.className); it.getStringExtra("pageName") })
        assertEquals(main.getString(R.string.privacy), opens(main.getString(R.string.privacy)).getStringExtra("title"))

        // The language switch stores the other language and asks to restart.
        prefs.setAppLanguage("en")
        click(root, "Language")
        assertEquals("ar", prefs.appLanguage)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
