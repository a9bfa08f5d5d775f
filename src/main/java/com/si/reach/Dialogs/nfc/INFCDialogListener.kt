/*
 * Callbacks from the NFC chooser and custom-tag dialogs to their host.
 */
package com.si.reach.Dialogs.nfc

interface INFCDialogListener {
    fun onReachTagClicked()
    fun onCustomTagClicked()
    fun onConfirmCustomTagClicked(tag : String)
}
