/*
 * Runs the editor's account flow for techbox on platform id 3. The first tap on its tile opens a
 * form that refuses an empty entry and then adds techsnap; the next tap shows the account list,
 * where the account is deleted. Row 0 of the tile list then opens the custom-platform dialog,
 * which refuses a URL without a name and then adds a platform named Blog. Each step is checked
 * both on the server through platforms() and in the editor's allSocialMediaList.
 */
package com.si.reach.profile

import android.widget.Toast
import com.si.reach.Dialogs.AddSocialDialog
import com.si.reach.R
import com.si.reach.fragments.SocialAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SocialAccountsTest : ProfileTestBase() {
    @Test
    fun addDeleteAndAddCustomAccount() {
        val (edit, social) = openEditor("techbox")
        // Snapchat has no account: the form opens; an empty name is refused
        var dialog = openPlatform(edit, social, 3)
        // single() expects the dialog to host only the form fragment while the platform has no
        // accounts.
        val form = dialog.childFragmentManager.fragments.single() as SocialAccountFragment
        form.binding.addButton.performClick()
        // Add with the field empty only shows this toast.
        assertEquals(edit.getString(R.string.please_fill_all_fields), ShadowToast.getTextOfLatestToast())
        form.binding.uriEditText.setText("techsnap")
        form.binding.addButton.performClick()
        // Waits on the server until platform 3 has an account, then checks it is the one typed.
        idleUntil { platforms().first { it["id"].asInt == 3 }.let { accounts(it).isNotEmpty() } }
        assertEquals("techsnap", accounts(platforms().first { it["id"].asInt == 3 }).single()["uri"].asString)
        // The dialog must be gone before the next openPlatform, so the tag lookup there returns
        // the new dialog.
        idleUntil { dialog.isRemoving || !dialog.isAdded }
        // Open it again: the list of its accounts, where the account is deleted
        social.allSocialMediaList.first { it.id == 3 }.let { assertEquals(1, it.socialAccounts?.size) }
        dialog = openPlatform(edit, social, 3)
        // With an account present, the same tile opens the account list; row 0's delete button
        // removes it.
        row(dialog.mViewDataBinding.rvSocialAccounts, 0).findViewById<android.view.View>(R.id.delete_button).performClick()
        idleUntil { accounts(platforms().first { it["id"].asInt == 3 }).isEmpty() }
        assertTrue(accounts(platforms().first { it["id"].asInt == 3 }).isEmpty())
        assertEquals(0, social.allSocialMediaList.first { it.id == 3 }.socialAccounts?.size)
        // The add row: a platform of one's own
        clickRow(social.binding!!.rvSocialMedia, 0)
        val custom = ShadowDialog.getShownDialogs().filterIsInstance<AddCustomSocialMediaDialog>().last()
        custom.binding.etUrl.setText("https://blog.techbox.example/")
        custom.binding.btnSave.performClick()
        // Only the URL is filled, so the save is refused with the missing-name message.
        assertEquals(edit.getString(R.string.err_enter_username), ShadowToast.getTextOfLatestToast())
        custom.binding.etName.setText("Blog")
        custom.binding.etUrl.setText("https://blog.techbox.example/")
        custom.binding.btnSave.performClick()
        idleUntil { social.allSocialMediaList.any { it.name == "Blog" } }
        assertTrue(social.allSocialMediaList.any { it.name == "Blog" })
        // The new platform is found on the server by name and must have exactly one account whose
        // uri is the URL.
        assertEquals("https://blog.techbox.example/", accounts(platforms().first { it["name"].asString == "Blog" }).single()["uri"].asString)
    }
}
