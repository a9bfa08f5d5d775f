/*
 * Checks the phonebook screen. Numbers from the device contacts are matched against registered
 * users, and a matched row's button follows that user. An unmatched row sends an SMS invite, and
 * for a blocked match the same button unblocks. Contacts is a ContentProvider registered under the
 * contacts authority, so the app's contacts query returns two fixed numbers. Sara's phone is
 * verified on the server first, which lets the first number match her.
 */
package com.si.reach.settings

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.R
import com.si.reach.fragments.PhonebookFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PhonebookTest : SettingsTestBase() {
    /** The phone's contacts: two numbers. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("+965 5550 1234")); addRow(arrayOf("+965 9999 0000")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun reachesRegisteredAndInvitesOthers() {
        val sara = token("sara")
        // Requesting the SMS code, then verifying with lastPhoneCode, records 55501234 (country
        // kw) as sara's verified number on the server.
        call("POST", "phone/sms", sara, mapOf("phone" to "55501234", "country_code" to "kw"))
        call("POST", "phone/verify", sara, mapOf("phone" to "55501234", "country_code" to "kw", "code" to server.lastPhoneCode("55501234")))
        login("pbook", register = true)
        pref.setDisclosureDialogStatus(1)
        // READ_CONTACTS is granted on the application shadow so that the contacts query is
        // permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val settings = openSettings().get()
        settings.click(R.id.tv_invite_contact)
        val rv = (settings.current() as PhonebookFragment).binding.rvPhones
        // Both the adapter count and the laid-out child count must reach 2 before
        // findViewHolderForAdapterPosition can return both rows.
        idleUntil { rv.adapter!!.itemCount == 2 && rv.childCount == 2 }
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("Sara Ali", row(0).findViewById<TextView>(R.id.tv_user_name).text.toString())
        // A number with no registered user gets no reach button.
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.btn_reach).visibility)

        row(0).findViewById<View>(R.id.btn_reach).performClick()
        val sid = profile("sara").get("id").asInt
        fun outgoing() = call("GET", "users/$sid/relationship", token("pbook")).getAsJsonObject("data").get("outgoing_status").asString
        idleUntil { outgoing() == "follow" }
        assertEquals("follow", outgoing())
        // The row shows the reply: reached.
        idleUntil { row(0).findViewById<TextView>(R.id.btn_reach).text.isEmpty() }
        assertEquals("", row(0).findViewById<TextView>(R.id.btn_reach).text.toString())

        row(1).findViewById<View>(R.id.iv_invite).performClick()
        // The invite is wrapped in a chooser; the inner intent is addressed to the contact number,
        // and its body ends with the inviting username.
        val sms = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("+965 9999 0000", sms.getStringExtra("address"))
        assertTrue(sms.getStringExtra("sms_body")!!.endsWith("pbook"))

        // A blocked contact's button unblocks.
        act("pbook", "block", "sara")
        // A fresh settings activity is opened so that the list reloads with the block in place.
        val again = openSettings().get()
        again.click(R.id.tv_invite_contact)
        val blocked = (again.current() as PhonebookFragment).binding.rvPhones
        idleUntil { blocked.childCount == 2 }
        blocked.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_reach).performClick()
        // For a blocked user the same button removes the block, leaving no outgoing relationship.
        idleUntil { outgoing() == "none" }
        assertEquals("none", outgoing())
    }
}
