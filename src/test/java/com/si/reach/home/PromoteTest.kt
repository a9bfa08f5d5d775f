/*
 * Walks the promotion form opened from the explore screen. It covers the country picker's search,
 * an e-mail check that sends nothing, a phone the server rejects, a successful submit, and a
 * second form. Submits are counted through the test server's list of stored promotions. Dialogs
 * are reached through ShadowDialog.getLatestDialog, so each step depends on which dialog opened
 * last.
 */
package com.si.reach.home

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.si.reach.Dialogs.Promotion.PromoteDialog
import com.si.reach.Dialogs.Promotion.PromoteSuccessDialog
import com.si.reach.R
import com.si.reach.explore.ExploreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PromoteTest : HomeTestBase() {
    @Test
    fun promotionRequestIsStoredAndThanked() {
        signIn("sara")
        val home = startHome()
        shownFragment<ExploreFragment>(home).viewDataBinding.llPromoteHere.performClick()
        idleFor(300)
        val form = ShadowDialog.getLatestDialog() as PromoteDialog

        form.findViewById<TextView>(R.id.tv_country_code).performClick()
        val picker = ShadowDialog.getLatestDialog()
        val countries = picker.findViewById<ListView>(R.id.lvCountryList)
        // The padded query still narrows the list to one country; performItemClick then picks that
        // row as a user tap would.
        picker.findViewById<EditText>(R.id.edtSearchCountryList).setText(" egy ")
        idleUntil { countries.adapter.count == 1 }
        countries.performItemClick(countries.adapter.getView(0, null, countries), 0, 0)
        idleFor(300)
        // Picking the country fills both the dial code "+20" and the code "EG".
        assertEquals("+20", form.findViewById<TextView>(R.id.tv_country_code).text.toString())
        assertEquals("EG", form.findViewById<TextView>(R.id.tv_country_selection).text.toString())

        // A wrong e-mail sends nothing.
        val before = server.promotions().size
        form.findViewById<EditText>(R.id.et_email).setText("sara@")
        form.findViewById<EditText>(R.id.et_phone).setText("55512345")
        form.findViewById<TextView>(R.id.btn_submit).performClick()
        idleFor(500)
        // "sara@" is rejected before any request, so the stored count is unchanged.
        assertEquals(before, server.promotions().size)

        // A phone that the server refuses shows its message and leaves the form to try again.
        form.findViewById<EditText>(R.id.et_email).setText("sara@example.com")
        form.findViewById<EditText>(R.id.et_phone).setText("12345")
        form.findViewById<TextView>(R.id.btn_submit).performClick()
        // The button is disabled while a submit is pending and enabled again when the answer
        // arrives, and that is what the wait watches.
        idleUntil { form.findViewById<TextView>(R.id.btn_submit).isEnabled }
        // The toast shows the server's own validation message for the phone "12345".
        assertEquals("The phone must be a valid phone number.", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isShowing && form.findViewById<TextView>(R.id.btn_submit).isEnabled)

        form.findViewById<EditText>(R.id.et_phone).setText("55512345")
        form.findViewById<TextView>(R.id.btn_submit).performClick()
        idleUntil { ShadowDialog.getLatestDialog() is PromoteSuccessDialog }
        assertTrue(ShadowDialog.getLatestDialog() is PromoteSuccessDialog)
        // On success the form closes and PromoteSuccessDialog replaces it; "search_page" records
        // that the form came from explore.
        assertTrue(!form.isShowing)
        val stored = server.promotions().last()
        assertEquals("sara@example.com", stored["email"].asString)
        assertEquals("55512345", stored["phone"].asString)
        assertEquals("search_page", stored["source"].asString)

        // A second form waits for its own answer.
        shownFragment<ExploreFragment>(home).viewDataBinding.llPromoteHere.performClick()
        idleFor(300)
        val again = ShadowDialog.getLatestDialog() as PromoteDialog
        again.findViewById<EditText>(R.id.et_email).setText("sara@example.com")
        again.findViewById<EditText>(R.id.et_phone).setText("12345")
        again.findViewById<TextView>(R.id.btn_submit).performClick()
        idleUntil { again.findViewById<TextView>(R.id.btn_submit).isEnabled }
        assertTrue(again.isShowing)
    }
}
