/*
 * Walks one appearance change end to end. From the own profile, the header's action button starts
 * the editor, and an info sheet opened there must survive recreating the editor. A background and
 * a text colour are picked, previewed and set. The saved properties are then checked on the
 * server's profile and in the stored userData. Finally, the activity results are replayed back up
 * to home, and the test checks the header's text colour and that a social tile again opens an
 * account dialog.
 */
package com.si.reach.profile

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import com.si.reach.Dialogs.ConfirmOpenAccountDialog
import com.si.reach.Dialogs.MultipleSocialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AppearanceTest : ProfileTestBase() {
    @Test
    fun appearanceChosenPreviewedSavedAndShown() {
        login("omar")
        val home = openHomeOnOwnProfile()
        val header = home.findViewById<EditableProfileHeader>(R.id.editable_header_component)
        idleUntil { header.isShown }
        header.binding.btnAction.performClick()
        // Peeked, not popped, so the same intent can be handed back through receiveResult at the
        // end; nextStartedActivity then pops it to build the editor.
        val started = shadowOf(home).peekNextStartedActivity()
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // An info sheet comes back when the editor is recreated, as on rotation.
        editor.get().findViewById<View>(R.id.tv_background_whats_this).performClick()
        // idleUntil with a constant true just runs pending main-looper work once, here so the
        // sheet is added before recreate.
        idleUntil { true }
        val edit = editor.recreate().get()
        idleUntil { true }
        // single() fails if recreating dropped the sheet or added a second one.
        val sheet = edit.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single()
        assertEquals(edit.getString(R.string.background), sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val look = edit.supportFragmentManager.findFragmentById(R.id.appearance_container) as AppearanceFragment
        val rvColors = look.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_colors)
        // Waits for more than two colours so that row index 2 exists before it is clicked.
        idleUntil { (rvColors.adapter?.itemCount ?: 0) > 2 }
        // Row 2 of each list is what the asserts below expect: background grad_up and text colour
        // #212121.
        clickRow(look.requireView().findViewById(R.id.rv_backgrounds), 2)
        clickRow(rvColors, 2)
        edit.viewDataBinding.btnPreview.performClick()
        val preview = follow(edit, PreviewActivity::class.java)
        preview.viewDataBinding.btnSet.performClick()
        idleUntil { preview.isFinishing }
        val props = call("GET", "v1/profile")["data"].asJsonObject["properties"].asJsonObject
        assertEquals("grad_up", props["background_type"].asString)
        assertEquals("#212121", props["text_color"].asString)
        assertEquals("#212121", SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).userData.properties?.text_color)
        // Preview's OK ends the editor with OK, and the profile takes the new text colour
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, shadowOf(preview).resultCode, null)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Home receives RESULT_OK for the editor intent peeked earlier; the next assertion expects
        // the header to have taken the new colour by then.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, null)
        assertEquals(Color.parseColor("#212121"), header.binding.tvFullName.currentTextColor)
        // once reloaded, a tile opens its account again (the preview's tiles do not)
        val social = home.findViewById<EditableProfileSocialMedia>(R.id.editable_social_media_component)
        // until fails the test if the list's adapter never becomes userSocialMediaViewsAdapter,
        // the one whose tiles the click below relies on.
        until { social.binding!!.rvSocialMedia.adapter === social.userSocialMediaViewsAdapter }
        clickRow(social.binding!!.rvSocialMedia, 0)
        // Either of the two account dialogs passes the check.
        assertTrue(ShadowDialog.getShownDialogs().any { it is ConfirmOpenAccountDialog || it is MultipleSocialDialog })
    }
}
