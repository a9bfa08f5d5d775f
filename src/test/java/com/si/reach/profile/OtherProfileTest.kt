package com.si.reach.profile

import android.content.Intent
import android.widget.PopupMenu
import com.si.reach.Dialogs.ReportDialog
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

class OtherProfileTest : ProfileTestBase() {
    fun status() = call("GET", "v1/users/4/relationship")["data"].asJsonObject["outgoing_status"].asString

    fun menu(toolbar: ViewableProfileToolbar, item: Int) {
        toolbar.binding.ivMenu.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idleUntil { true }
    }

    @Test
    fun reachShareReportAndUnblock() {
        login("sara")
        val home = openProfile("techbox")
        idleUntil { "Tech Box" in shown(home) }
        val header = home.findViewById<ViewableProfileHeader>(R.id.viewable_header_component)
        val toolbar = home.findViewById<ViewableProfileToolbar>(R.id.viewable_toolbar_component)
        idleUntil { header.userModel.relationship != null }
        // reach, then unreach
        header.binding.btnAction.performClick()
        idleUntil { status() == "follow" && header.userModel.relationship?.data?.outgoingStatus == "follow" }
        assertEquals("follow", header.userModel.relationship?.data?.outgoingStatus)
        header.binding.btnAction.performClick()
        idleUntil { header.userModel.relationship?.data?.outgoingStatus == "none" }
        assertEquals("none", status())
        // share
        toolbar.binding.ivAction.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("sharehub.example/techbox", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        // report: an empty reason is refused, then the user is blocked
        menu(toolbar, R.id.report)
        val report = ShadowDialog.getShownDialogs().filterIsInstance<ReportDialog>().last()
        report.mViewDataBinding.tvReport.performClick()
        assertNotNull(report.mViewDataBinding.etReason.error)
        assertTrue(report.isShowing)
        report.mViewDataBinding.etReason.setText("spam")
        report.mViewDataBinding.tvReport.performClick()
        idleUntil { toolbar.itemBlock.title == home.getString(R.string.unblock) }
        assertEquals("block", status())
        // unblock through the menu
        menu(toolbar, R.id.block)
        idleUntil { toolbar.itemBlock.title == home.getString(R.string.block) }
        assertEquals("none", status())
    }
}
