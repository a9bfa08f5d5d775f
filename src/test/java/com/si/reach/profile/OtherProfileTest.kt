/*
 * Exercises other users' profiles as seen by sara. One test reaches and unreaches techbox through
 * the header button, shares the profile, reports it and then unblocks it. At each step it compares
 * the header's relationship with the server's outgoing_status read by status(). The other test
 * opens omar's business profile, checks its offers, taps the promotion tile to show the promote
 * dialog, and follows a social tile to the leaderboard. menu() opens the toolbar popup and calls
 * the item's listener directly.
 */
package com.si.reach.profile

import android.content.Intent
import android.widget.PopupMenu
import com.si.reach.Dialogs.ReportDialog
import com.si.reach.Dialogs.Promotion.PromoteDialog
import com.si.reach.Game.LeadershipBoardActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

class OtherProfileTest : ProfileTestBase() {
    /**
     * Reads the logged-in user's outgoing status towards user 4 from the server, to compare with
     * what the header shows.
     */
    fun status() = call("GET", "v1/users/4/relationship")["data"].asJsonObject["outgoing_status"].asString

    fun menu(toolbar: ViewableProfileToolbar, item: Int) {
        toolbar.binding.ivMenu.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is invoked directly with the item looked up by id, as a tap
        // on that item would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        // Lets whatever the item started run before the caller checks.
        idleUntil { true }
    }

    @Test
    fun reachShareReportAndUnblock() {
        login("sara")
        val home = openProfile("techbox")
        until { "Tech Box" in shown(home) }
        val header = home.findViewById<ViewableProfileHeader>(R.id.viewable_header_component)
        val toolbar = home.findViewById<ViewableProfileToolbar>(R.id.viewable_toolbar_component)
        until { header.userModel.relationship != null }
        // reach, then unreach
        header.binding.btnAction.performClick()
        // Waits for both the server and the header, so the second click starts from the followed
        // state.
        until { status() == "follow" && header.userModel.relationship?.data?.outgoingStatus == "follow" }
        assertEquals("follow", header.userModel.relationship?.data?.outgoingStatus)
        header.binding.btnAction.performClick()
        until { header.userModel.relationship?.data?.outgoingStatus == "none" }
        assertEquals("none", status())
        // share
        toolbar.binding.ivAction.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT; the text checked is the one inside
        // it.
        assertEquals("sharehub.example/techbox", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        // report: an empty reason is refused, then the user is blocked
        menu(toolbar, R.id.report)
        val report = ShadowDialog.getShownDialogs().filterIsInstance<ReportDialog>().last()
        // Clicked while the reason is empty: the field gets an error and the dialog stays open.
        report.mViewDataBinding.tvReport.performClick()
        assertNotNull(report.mViewDataBinding.etReason.error)
        assertTrue(report.isShowing)
        report.mViewDataBinding.etReason.setText("spam")
        report.mViewDataBinding.tvReport.performClick()
        // The block is seen through the menu item's title switching to unblock.
        until { toolbar.itemBlock.title.toString() == home.getString(R.string.unblock) }
        assertEquals("block", status())
        // unblock through the menu
        menu(toolbar, R.id.block)
        until { toolbar.itemBlock.title.toString() == home.getString(R.string.block) }
        assertEquals("none", status())
    }

    @Test
    fun businessShowsOffersPromoteAndOpensItsGame() {
        login("sara")
        val home = openProfile("omar")
        val offers = home.findViewById<ProfileOffersComponent>(R.id.user_offers_component)
        val promote = home.findViewById<ProfilePromotionComponent>(R.id.user_promotions_component)
        until { offers.isShown && promote.isShown }
        assertTrue(offers.binding!!.rvOffers.adapter!!.itemCount > 0)
        layout(home)
        // If no promotion has id -2, indexOfFirst gives -1 and row() throws.
        clickRow(promote.binding!!.rvPromotions, promote.socialMediaList.indexOfFirst { it.id == -2 })
        assertTrue(ShadowDialog.getShownDialogs().any { it is PromoteDialog && it.isShowing })
        val social = home.findViewById<ViewableProfileSocialMedia>(R.id.viewable_social_media_component)
        val rv = social.binding!!.rvSocialMedia
        // Picks the first tile whose view type is 6; the test expects that tile to start the
        // leaderboard.
        clickRow(rv, (0 until rv.adapter!!.itemCount).first { rv.adapter!!.getItemViewType(it) == 6 })
        val game = follow(home, LeadershipBoardActivity::class.java)
        // The leaderboard is opened for the profile's owner, passed as username.
        assertEquals("omar", game.intent.getStringExtra("username"))
    }
}
