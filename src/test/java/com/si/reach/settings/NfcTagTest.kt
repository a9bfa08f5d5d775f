/*
 * Checks writing NFC tags from settings. One option writes the user's profile link, and the other
 * writes a URL typed into a dialog. tag() builds a Tag whose tag service is a dynamic proxy that
 * records every NDEF write. touch() delivers that tag to the activity as an ACTION_NDEF_DISCOVERED
 * intent, as a touched tag would arrive. The written list is shared by both touches, so each check
 * reads its last element.
 */
package com.si.reach.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

class NfcTagTest : SettingsTestBase() {
    /** A writable NDEF tag: the device's tag service answers success and keeps what is written. */
    private fun tag(written: MutableList<NdefMessage>): Tag {
        // Answers by method name: ndefWrite stores args[1] and returns 0 for success, presence and
        // writability queries return true, connection calls return 0, and every other method
        // returns null.
        val service = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, m, args ->
            when (m.name) {
                "ndefWrite" -> { written += args[1] as NdefMessage; 0 }
                "isNdef", "isPresent", "isTagUpToDate", "ndefIsWritable" -> true
                "connect", "reconnect", "setTimeout", "getTimeout" -> 0
                else -> null
            }
        } as INfcTag
        // Describes a writable NDEF Type 2 tag with 1024 bytes of room; Ndef reads these extras
        // for the tag's limits and mode.
        val extras = Bundle().apply {
            putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024); putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE)
            putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2)
        }
        // Robolectric's connect() only flags the technology object, so the tag is marked connected here.
        return Tag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.NDEF), arrayOf(extras), 1, 0L, service)
            .also { it.setConnectedTechnology(TagTechnology.NDEF) }
    }

    @Test
    fun writesProfileLinkAndCustomText() {
        login("sara")
        val app = RuntimeEnvironment.getApplication()
        // The NFC feature is reported before the default adapter is fetched and enabled.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val controller = openSettings()
        val settings = controller.get()
        val written = mutableListOf<NdefMessage>()
        fun touch() {
            // newIntent goes through the controller, so the activity receives the tag as a new
            // intent; each touch builds a fresh Tag that shares the written list.
            controller.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag(written)))
            idleUntil { true }
        }

        settings.click(R.id.tv_write_tag)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_reach).performClick()
        val reading = ShadowDialog.getLatestDialog()
        touch()
        // The first record must decode to sara's profile URL, and the waiting dialog must close
        // after the write.
        assertEquals("https://profiles.example/sara", written.last().records[0].toUri().toString())
        assertFalse(reading.isShowing)
        assertEquals(settings.getString(R.string.nfc_success), ShadowToast.getTextOfLatestToast())

        settings.click(R.id.tv_write_tag)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_custom).performClick()
        val custom = ShadowDialog.getLatestDialog()
        val field = custom.findViewById<EditText>(R.id.et_custom_tag)
        // Pressing OK with an empty field sets an error on the field, and the dialog stays open
        // for the next step.
        custom.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(settings.getString(R.string.please_enter_url), field.error.toString())
        field.setText("https://example.org/x")
        custom.findViewById<View>(R.id.tv_ok).performClick()
        touch()
        assertEquals("https://example.org/x", written.last().records[0].toUri().toString())
        assertFalse(custom.isShowing)
    }
}
