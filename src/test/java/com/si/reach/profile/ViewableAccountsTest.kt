/*
 * Checks what a follower sees on a private account. Logged in as lina, the test approves user 1's
 * relationship and opens sara's profile, whose toolbar menu must offer edit_privacy. That item
 * starts a screen where both platforms start chosen, and platform 3 is taken out before Done.
 * Reading user 3's social media as sara must then list only platform 1.
 */
package com.si.reach.profile

import android.widget.PopupMenu
import com.si.reach.Activities.AddSocialAccountsActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

class ViewableAccountsTest : ProfileTestBase() {
    @Test
    fun privateAccountChoosesWhatAFollowerSees() {
        login("lina")
        call("POST", "v1/users/1/relationship?action=approve")
        val home = openProfile("sara")
        val toolbar = home.findViewById<ViewableProfileToolbar>(R.id.viewable_toolbar_component)
        // runCatching waits until itemBlock can be read without throwing before the menu is
        // opened.
        idleUntil { runCatching { toolbar.itemBlock }.isSuccess }
        toolbar.binding.ivMenu.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(popup.menu.findItem(R.id.edit_privacy).isVisible)
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.edit_privacy))
        val choose = follow(home, AddSocialAccountsActivity::class.java)
        // all start chosen; Snapchat is taken out
        assertEquals(2, choose.selectedMediaIDs.size)
        val snap = choose.socialsList.indexOfFirst { it.id == 3 }
        val grid = choose.viewDataBinding.socialPlatformsGridView
        // A grid tap is simulated with performItemClick on the view the adapter builds for that
        // position.
        grid.performItemClick(grid.adapter.getView(snap, null, grid), snap, 0)
        choose.viewDataBinding.doneTextView.performClick()
        idleUntil { choose.isFinishing }
        assertTrue(choose.isFinishing)
        // Logs back in as sara, so the read of user 3 is made with her token.
        login("sara")
        val seen = call("GET", "v1/users/3?include=socialMedia")["data"].asJsonObject["socialMedia"].asJsonObject["data"].asJsonArray
        assertEquals(listOf(1), seen.map { it.asJsonObject["id"].asInt })
    }
}
