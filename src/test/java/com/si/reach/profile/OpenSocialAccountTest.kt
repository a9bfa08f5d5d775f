/*
 * Checks that a visitor can open one of two accounts on the same platform. omar adds a second
 * account on platform 1. Sara then opens omar's profile, taps the tile whose row shows Instagram,
 * and picks row 1 in the multiple-accounts dialog. In the confirm dialog, the ask-every-time
 * switch is turned off before OK. The started view intent must therefore end with the chosen uri,
 * and the stored preference must read false.
 */
package com.si.reach.profile

import android.content.Intent
import android.widget.Button
import android.widget.ListView
import com.si.reach.Dialogs.ConfirmOpenAccountDialog
import com.si.reach.Dialogs.MultipleSocialDialog
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OpenSocialAccountTest : ProfileTestBase() {
    @Test
    fun pickOneOfTwoAccountsConfirmAndOpen() {
        login("omar")
        // call() sends the token of the last login, so this request is made as omar.
        call("POST", "v1/users/2/social_accounts", "social_media_id=1&uri=omarburgers")
        login("sara")
        val home = openProfile("omar")
        val social = home.findViewById<ViewableProfileSocialMedia>(R.id.viewable_social_media_component)
        idleUntil { (social.binding?.rvSocialMedia?.adapter?.itemCount ?: 0) > 0 }
        val rv = social.binding!!.rvSocialMedia
        layout(home)
        // The tile is found by its text, not a fixed index; layout(home) above binds the view
        // holders this search needs, and first throws if none shows Instagram.
        val pos = (0 until rv.adapter!!.itemCount).first { rv.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> "Instagram" in texts(v) } ?: false }
        clickRow(rv, pos)
        val pick = ShadowDialog.getShownDialogs().filterIsInstance<MultipleSocialDialog>().single()
        val list = pick.findViewById<ListView>(R.id.lv_multiple_accounts)
        assertEquals(2, list.adapter.count)
        // getView builds row 1 straight from the adapter, so its button can be clicked without
        // laying out the ListView.
        val row = list.adapter.getView(1, null, list)
        row.findViewById<Button>(R.id.btn_open).performClick()
        val confirm = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmOpenAccountDialog>().single()
        // Unchecking the switch before OK is what makes the last assertion expect false.
        confirm.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.cb_ask_everytime).isChecked = false
        confirm.findViewById<Button>(R.id.tv_ok).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertTrue(open.dataString, open.dataString!!.endsWith("omarburgers"))
        assertFalse(SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).showOpenAccountDialogEveryTime())
    }
}
