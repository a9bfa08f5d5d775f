/*
 * Builds the app's disclosure prompt as an AlertDialog.Builder and keeps one shared instance in
 * the companion object. Whichever context first calls getInstance(context) is the one used to
 * create it. OK records acceptance in SharedPrefManager, while Cancel and cancelling the dialog
 * (for example with back) both record refusal. Each path stores exactly one status.
 */
package com.si.reach.Dialogs

import android.content.Context
import com.si.reach.R
import com.si.reach.utils.SharedPrefManager

class DisclosureDialog(context: Context): android.app.AlertDialog.Builder(context) {

    companion object{
        /**
         * Holds the shared builder for the whole process; it is replaced only through setInstance,
         * for example after being cleared with null.
         */
        private var instance: DisclosureDialog? = null

        fun getInstance():DisclosureDialog?{
            return instance
        }

        fun setInstance(disclosureDialog: DisclosureDialog?){
            instance = disclosureDialog
        }

        /**
         * The builder is created lazily on the first call; later calls return that same builder
         * and ignore the context they pass.
         */
        fun getInstance(context: Context):DisclosureDialog?{
            if (getInstance() == null){
                setInstance(DisclosureDialog(context))
            }

            return getInstance()
        }
    }

    init {
        val localSharedPref = SharedPrefManager.getInstance(context)

        setMessage(context.resources.getString(R.string.app_disclosure))
        setNegativeButton(context.resources.getString(R.string.btn_cancel)) { dialog, which ->
            //save preference disclosure (declined)
            localSharedPref.setDisclosureDialogStatus(SharedPrefManager.DISCLOSURE_REFUSE)

            dialog.dismiss()
        }
        setPositiveButton(context.resources.getString(R.string.btn_ok)) { dialog, which ->
            //save preference disclosure (accepted)
            localSharedPref.setDisclosureDialogStatus(SharedPrefManager.DISCLOSURE_ACCEPT)

            dialog.dismiss()
        }
        // Covers dismissal without a button press, recording it the same way as Cancel.
        setOnCancelListener {
            //save preference disclosure (declined)
            localSharedPref.setDisclosureDialogStatus(SharedPrefManager.DISCLOSURE_REFUSE)
        }
    }
}
