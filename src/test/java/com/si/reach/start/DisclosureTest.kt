/*
 * Each test builds SplashActivity with Robolectric and takes the latest AlertDialog as the one it
 * showed. answer presses one button, launches the splash again and returns the status the
 * preference manager then reports. Robolectric still reports the first dialog as latest after that
 * second launch, so an identical object proves that no new dialog was built.
 */
package com.si.reach.start

import android.app.AlertDialog
import android.content.DialogInterface
import com.si.reach.Activities.SplashActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The disclosure shows on the first run; OK is kept and it shows no more; Cancel is kept as declined. */
class DisclosureTest : FreshAppTest() {

    private fun launch(): AlertDialog? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun answer(button: Int): Int {
        val dialog = launch()!!
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.app_disclosure), shadowOf(dialog).message)
        dialog.getButton(button).performClick()
        idleUntil { true }
        // Comparing by identity rather than by null matters here, because Robolectric's latest
        // AlertDialog survives the second launch.
        assertSame(dialog, launch())  // the next launch shows none
        return prefs.getDisclosureDialogStatus()
    }

    @Test
    fun acceptIsKept() = assertEquals(1, answer(DialogInterface.BUTTON_POSITIVE))

    @Test
    fun declineIsKept() = assertEquals(-1, answer(DialogInterface.BUTTON_NEGATIVE))

    @Test
    fun aSplashThatMovesOnShowsNone() {
        signedIn("sara")
        // A signed-in user's splash starts nothing that shows the dialog, and the status keeps 0,
        // the value it has before any answer.
        assertNull(launch())
        assertEquals(0, prefs.getDisclosureDialogStatus())
    }
}
