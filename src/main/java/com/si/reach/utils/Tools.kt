package com.si.reach.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Build
import android.widget.Toast

/**
 * NFC helpers for the settings screen, and a plain toast.
 */
object Tools {

    /**
     * True when the device has NFC and it is switched on.
     */
    @JvmStatic
    fun checkNFC(nfcAdapter: NfcAdapter?): Boolean = nfcAdapter != null && nfcAdapter.isEnabled

    /**
     * Sends tags of the given MIME type, or with one of the given techs, to this activity while it
     * is in front. They arrive through onNewIntent, because the activity is not started again
     * (SINGLE_TOP).
     */
    @JvmStatic
    fun foregroundDispatchSetup(
        activity: Activity,
        nfcAdapter: NfcAdapter,
        mimeType: String,
        techList: Array<Array<String>>
    ) {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The system adds the tag to the intent, so from Android 12 on it must be mutable.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
        val ndef = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        try {
            ndef.addDataType(mimeType)
        } catch (e: IntentFilter.MalformedMimeTypeException) {
            throw IllegalArgumentException("Bad MIME type: $mimeType", e)
        }
        val filters = arrayOf(ndef, IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED))
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, filters, techList)
    }

    @JvmStatic
    fun displayToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
