/*
 * Builds a contact card from the editor, checks the uploaded file, then saves again with one more
 * row to replace it. saveCard taps the tile of type 9, follows the card screen started for result,
 * picks rows, saves, and hands RESULT_OK back to the editor. card reads the accounts of the
 * platform with new_type 9 from the server. Each uploaded card is fetched by its url and read as
 * text.
 */
package com.si.reach.profile

import android.app.Activity
import com.si.reach.contactcard.ContactCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URL

class ContactCardTest : ProfileTestBase() {
    /**
     * first throws if no platform has new_type 9.
     */
    fun card() = accounts(platforms().first { it["new_type"].asInt == 9 })

    /** The contact-card tile opens the card screen; [pick] rows are tapped, then Save. */
    fun saveCard(edit: EditProfileActivity, social: EditableProfileSocialMedia, pick: List<Int>) {
        layout(edit)
        clickRow(social.binding!!.rvSocialMedia, social.allSocialMediaList.indexOfFirst { it.type == 9 })
        // Peeked so it stays queued for follow, and kept to return the result to the editor
        // afterwards.
        val started = shadowOf(edit).peekNextStartedActivityForResult().intent
        val screen = follow(edit, ContactCardActivity::class.java)
        idleUntil { !screen.progressDialog.isShowing }
        // nothing chosen yet: Save is off
        if (screen.contactCardsAdapter.getSelectedCardsList().isEmpty()) assertFalse(screen.binding.btnSave.isEnabled)
        pick.forEach { clickRow(screen.binding.rvContactCards, it) }
        assertTrue(screen.binding.btnSave.isEnabled)
        screen.binding.btnSave.performClick()
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        shadowOf(edit).receiveResult(started, Activity.RESULT_OK, null)
        // Waits until the editor's own list shows an account under type 9, so the next step sees
        // the saved card.
        idleUntil { social.allSocialMediaList.first { it.type == 9 }.socialAccounts?.isNotEmpty() == true }
    }

    @Test
    fun buildUploadThenReplaceTheCard() {
        login("sara")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val profile = edit.supportFragmentManager.findFragmentById(com.si.reach.R.id.profile_container) as ProfileFragment
        val social = profile.profileSocialMediaComponent as EditableProfileSocialMedia
        idleUntil { social.allSocialMediaList.size > 1 }
        saveCard(edit, social, listOf(0))
        // single() requires exactly one card account, so the second save must replace the card and
        // not add another.
        val first = URL(card().single()["url"].asString).readText()
        assertTrue(first, first.contains("BEGIN:VCARD") && first.contains("Sara"))
        // again: the card's rows come preselected; one more is added and the card replaced
        saveCard(edit, social, listOf(1))
        val second = URL(card().single()["url"].asString).readText()
        // With one more row picked, the new card must differ from the first and be longer.
        assertTrue(second != first && second.length > first.length)
    }
}
