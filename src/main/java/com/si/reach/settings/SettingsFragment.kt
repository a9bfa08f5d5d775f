/*
 * Runs a settings screen with four user actions: inviting contacts, writing a URI to an NFC tag,
 * logging out, and switching between development and production mode by shaking the device. NFC
 * writing is driven by shared state. A dialog listener sets tagText, and a later NFC intent passed
 * to intentHandler with an Ndef-capable tag calls writeNfcTag, which clears tagText and closes the
 * dialogs on success. Foreground dispatch is turned on in onResume and off in onPause, so tags
 * reach the host activity while this screen is resumed. Developer mode looks up the advertising id
 * on a background thread and asks the view model about the device. An accelerometer listener is
 * registered only when the reply or the stored mode allows it.
 */
package com.si.reach.settings

import android.Manifest.permission.READ_CONTACTS
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorListener
import android.hardware.SensorManager
import android.nfc.FormatException
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.AsyncTask
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Dialogs.AlertDialog
import com.si.reach.Dialogs.DisclosureDialog
import com.si.reach.Dialogs.nfc.INFCDialogListener
import com.si.reach.Dialogs.nfc.NFCChooserDialog
import com.si.reach.Dialogs.nfc.NFCCustomTagDialog
import com.si.reach.Dialogs.nfc.NFCReadingDialog
import com.si.reach.Network.ApiClient
import com.si.reach.R
import com.si.reach.databinding.FragmentSettingsBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.AdvertisingIdClient
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Tools
import org.json.JSONObject
import java.io.IOException

class SettingsFragment : ParentFragment<FragmentSettingsBinding>() {

    /**
     * Request code passed with the READ_CONTACTS permission request.
     */
    private val PERMISSION_REQUEST_CONTACT = 3

    /**
     * MIME filter handed to foreground dispatch; the wildcard matches any type.
     */
    private val MIMETYPE = "*/*"

    /**
     * Set by intentHandler to the most recent tag whose tech list includes Ndef.
     */
    var t: Tag? = null
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Result of Tools.checkNFC for the current adapter; the write-tag tap checks it again when it
     * is false.
     */
    var hasNfc = false
    /**
     * URI waiting to be written; while it is null, incoming tags are stored but nothing is
     * written.
     */
    var tagText: String? = null

    /**
     * Filled from the server's is_dev flag in setupDeveloperMode.
     */
    private var isDevelopmentDevice: Boolean = false
    /**
     * The manager and listener are kept so that onDestroy, and any later registration, can
     * unregister the previous listener.
     */
    private var sensorManager: SensorManager? = null
    private var sensorListener: SensorListener? = null
    /**
     * The dialogs are held in fields so writeNfcTag can dismiss whichever ones are still showing
     * after a successful write.
     */
    var nfcChooserDialog: NFCChooserDialog? = null
    var nfcCustomTagDialog: NFCCustomTagDialog? = null
    var nfcReadingDialog: NFCReadingDialog? = null

    lateinit var settingsViewModel: SettingsViewModel
    lateinit var binding: FragmentSettingsBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun init(b: FragmentSettingsBinding) {
        super.init(b)
        // Stored so the click handlers and other methods can reach the views.
        binding = b

        (requireActivity() as SettingsActivity).binding.tvTitle.text = getString(R.string.settings)

        // Scoped to this fragment, so the view model lives as long as the fragment does.
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)


        binding.lifecycleOwner = this

        // Looks up the adapter at setup; the write-tag handler tries again if no NFC was found
        // then.
        initNFC()

        binding.tvInviteContact.setOnClickListener {
            // The branches run in order: the disclosure must be accepted first, then the contacts
            // permission must be granted, and only then does the tap navigate to the phone book.
            when {
                userPref.disclosureDialogStatus != SharedPrefManager.DISCLOSURE_ACCEPT -> {
                    val disclosureDialog = DisclosureDialog(context!!)
                    disclosureDialog.show()
                }
                ContextCompat.checkSelfPermission(context!!, READ_CONTACTS) != PackageManager.PERMISSION_GRANTED -> {
                    requestPermissions(arrayOf(READ_CONTACTS), PERMISSION_REQUEST_CONTACT)
                }
                else -> {
                    findNavController().navigate(R.id.phoneBookFragment)
                }
            }
        }

        binding.tvWriteTag.setOnClickListener {
            // Looks up the adapter again, in case NFC has become available since init.
            if (!hasNfc)
                initNFC()

            if (hasNfc) {
                // One listener is shared by the chooser and the custom-tag dialog. Each write path
                // ends by setting tagText and showing the reading dialog, which waits for a tag.
                val actionListener: INFCDialogListener = object : INFCDialogListener {
                    override fun onReachTagClicked() {
                        // Builds the URI from the stored user name.
                        tagText = "https://profiles.example/" + userPref.userData.userName
                        nfcReadingDialog = NFCReadingDialog(context!!)
                        nfcReadingDialog?.show()
                    }

                    override fun onCustomTagClicked() {
                        // The custom-tag dialog is created with the chooser before the chooser is
                        // shown, so it is not null when this runs.
                        nfcCustomTagDialog?.show()
                    }

                    override fun onConfirmCustomTagClicked(tag: String) {
                        tagText = tag
                        nfcReadingDialog = NFCReadingDialog(context!!)
                        nfcReadingDialog?.show()
                    }
                }

                // Both dialogs are created again on each tap, replacing the references from the
                // previous tap.
                nfcChooserDialog = NFCChooserDialog(context!!, actionListener)
                nfcCustomTagDialog = NFCCustomTagDialog(context!!, actionListener)
                nfcChooserDialog?.show()
            } else {
                val msg = getString(R.string.not_support_nfc)
                val alert = AlertDialog(context!!, msg)
                alert.show()
            }

        }

        binding.tvLogout.setOnClickListener { showLogoutAlert(resources.getString(R.string.logout_message)) }

        setupDeveloperMode()
    }

    /**
     * getDefaultAdapter returns null when the device has no NFC hardware; Tools.checkNFC then sets
     * hasNfc from that adapter.
     */
    private fun initNFC() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        hasNfc = Tools.checkNFC(nfcAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Limits dispatch to tags that offer the Ndef technology.
        val techList: Array<Array<String>> =
            arrayOf(arrayOf(Ndef::class.java.name))
        // Copied into a local value so the null check smart-casts the mutable property.
        val nfcAdapter = this.nfcAdapter
        if (nfcAdapter != null)
            Tools.foregroundDispatchSetup(requireActivity(), nfcAdapter, MIMETYPE, techList)
    }

    override fun onPause() {
        // Dispatch is turned off before super.onPause, while the activity is still in the
        // foreground, as the NFC API requires.
        nfcAdapter?.disableForegroundDispatch(requireActivity())
        super.onPause()
    }

    override fun onDestroy() {
        // Stops the shake listener so it does not outlive the fragment.
        sensorListener?.let { sensorManager?.unregisterListener(it) }
        super.onDestroy()
    }


    protected fun onNewIntent(intent: Intent) {
        intentHandler(intent)
    }

    /**
     * Reacts only to NDEF or TECH discovered actions. It reads the Tag extra and scans its tech
     * list for the Ndef class name. Each match stores the tag in t and starts a write if a URI is
     * pending.
     */
    fun intentHandler(intent: Intent) {
        val action = intent.action
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == action || NfcAdapter.ACTION_TECH_DISCOVERED == action) {
            val parcelable = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            val techList: Array<String>? = parcelable?.techList
            if (techList != null) {
                for (entry in techList) {
                    if (entry == Ndef::class.java.name) {
                        t = parcelable
                        // Nothing has been chosen to write yet, so the tag is only remembered.
                        if (tagText == null) continue
                        writeNfcTag(tagText!!, t)
                    }
                }
            }
        }
    }

    /**
     * Wraps msg in a single URI record, then connects and writes through Ndef. On success it
     * clears tagText, closes the open dialogs and shows a toast. Format and I/O failures are only
     * logged, so tagText stays set and the dialogs stay open for another try.
     */
    private fun writeNfcTag(msg: String, tag: Tag?) {
        val intent = requireActivity().intent
        intentHandler(intent)
        if (tag != null) {
            val message = NdefMessage(arrayOf(NdefRecord.createUri(msg)))
            val ndef = Ndef.get(tag)
            try {
                ndef.connect()
                ndef.writeNdefMessage(message)
                // Clearing the pending text stops later tag intents from writing the same URI
                // again.
                tagText = null
                if (nfcChooserDialog?.isShowing == true)
                    nfcChooserDialog?.dismiss()
                if (nfcCustomTagDialog?.isShowing == true)
                    nfcCustomTagDialog?.dismiss()
                if (null != nfcReadingDialog)
                    if (nfcReadingDialog?.isShowing == true)
                        nfcReadingDialog?.dismiss()
                Tools.displayToast(
                    requireContext(),
                    context!!.resources.getString(R.string.nfc_success)
                )
            } catch (e: FormatException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the tag connection whether or not the write
                // succeeded.
                try {
                    ndef.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }   //end of writeNfcTag

    /**
     * Shows a confirmation built from the dialog_logout layout. Action 2 is "yes" and logs out;
     * action 1 is "no" and only dismisses. Tapping outside the dialog or pressing back cancels it.
     */
    private fun showLogoutAlert(message: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_logout)
        val lp = dialog.window?.attributes
        // Applies the in/out animation style to the dialog window.
        lp?.windowAnimations = R.style.AnimationOutIn
        val tvAlertMessage = dialog.findViewById<View>(R.id.tvAlertMessage_AlertDialog) as TextView
        val tvAction1 = dialog.findViewById<View>(R.id.tvAction1_AlertDialog) as TextView
        val tvAction2 = dialog.findViewById<View>(R.id.tvAction2_AlertDialog) as TextView
        tvAction1.isCursorVisible = false
        tvAction2.isCursorVisible = false
        tvAlertMessage.text = message
        tvAction2.text = getString(R.string.btn_yes)
        tvAction1.visibility = View.VISIBLE
        tvAction1.text = getString(R.string.btn_no)
        tvAction2.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before logout runs.
            userPref.logout(context!!)
        }
        tvAction1.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /* Shaking the device opens the mode chooser, enabled when the server marks this device as a development device or development mode is already selected. */
    private fun setupDeveloperMode() {

        // Positive selects development and negative selects production. Both log the user out,
        // restart the API client and store the chosen mode. Both then start RegistrationActivity
        // in a cleared task and finish the current activity.
        val dialogClickListener =
            DialogInterface.OnClickListener { dialogInterface, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        userPref.logoutUser(context!!)
                        ApiClient.restartRetrofitClient()
                        userPref.isDevelopmentMode = true
                        // CLEAR_TASK together with NEW_TASK removes the existing activities, so
                        // registration becomes the only screen.
                        context!!.startActivity(
                            Intent(activity, RegistrationActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                        context!!.finish()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        userPref.logoutUser(context!!)
                        ApiClient.restartRetrofitClient()
                        userPref.isDevelopmentMode = false
                        context!!.startActivity(
                            Intent(activity, RegistrationActivity::class.java).setFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                        context!!.finish()
                    }
                }
            }


        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(context!!)

        // Cancel only closes the chooser and leaves the mode unchanged.
        builder.setNeutralButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }

        // Built once here and reused by the shake listener, which shows it only when it is not
        // already showing.
        val dialog: androidx.appcompat.app.AlertDialog =
            builder.setMessage("Which mode would you like to use ?")
                .setPositiveButton("Development", dialogClickListener)
                .setNegativeButton("Production", dialogClickListener)
                .create()


        // The advertising-id lookup blocks, so it runs on a background thread. Any failure,
        // including missing Play services, is only logged, and in that case no shake listener is
        // registered.
        AsyncTask.execute {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context!!)
                val id = adInfo.id
                settingsViewModel.checkDeviceDevelopmentMode(id)
                // LiveData.observe must be called on the main thread, so registration is posted to
                // the UI thread.
                context!!.runOnUiThread {


                    // The observer is tied to the host's lifecycle, not to the fragment's.
                    settingsViewModel.responseBodyLiveData.observe(
                        (context!! as LifecycleOwner),
                        { responseBody ->
                            try {
                                // Reads data.is_dev, and optBoolean gives false when the key is
                                // absent. For example, {"data":{"is_dev":true}} gives true and
                                // {"data":{}} gives false. A body without "data" throws
                                // JSONException, which the catch below logs.
                                isDevelopmentDevice =
                                    JSONObject(responseBody.string()).getJSONObject("data")
                                        .optBoolean("is_dev")
                                // A device that already stored development mode keeps the shake
                                // gesture even when the server says false.
                                if (isDevelopmentDevice || userPref.isDevelopmentMode) {
                                    val mSensorManager =
                                        (context!!).getSystemService(Context.SENSOR_SERVICE) as SensorManager

                                    val mSensorListener: SensorListener = object : SensorListener {
                                        // The listener keeps its last accepted axis values and
                                        // timestamp. lastUpdate starts at 0, so the first sample
                                        // has a very large diffTime and a speed near zero.
                                        var x = 0f
                                        var y = 0f
                                        var z = 0f
                                        var last_x = 0f
                                        var last_y = 0f
                                        var last_z = 0f
                                        var lastUpdate: Long = 0

                                        override fun onSensorChanged(
                                            sensor: Int,
                                            values: FloatArray
                                        ) {
                                            if (sensor == SensorManager.SENSOR_ACCELEROMETER) {
                                                val curTime = System.currentTimeMillis()
                                                // only allow one update every 100ms.
                                                if ((curTime - lastUpdate) > 100) {
                                                    val diffTime = (curTime - lastUpdate)
                                                    lastUpdate = curTime
                                                    x = values[0]
                                                    y = values[1]
                                                    z = values[2]
                                                    // Speed is the change in the summed axes per
                                                    // millisecond, scaled by 10000. For example, a
                                                    // previous sum of 0, a new sum of 30 and a diffTime
                                                    // of 120 give 30/120*10000 = 2500, which is above
                                                    // 2000 and counts as a shake.
                                                    val speed =
                                                        (Math.abs(x + y + z - last_x - last_y - last_z)
                                                                / diffTime) * 10000
                                                    if (speed > 2000) {
                                                        (context!!).runOnUiThread {
                                                            // Skips showing the dialog while the activity is
                                                            // finishing, because its window may be going away.
                                                            if (!(context!!).isFinishing) {
                                                                try {
                                                                    if (!dialog.isShowing) {
                                                                        dialog.show()
                                                                    }
                                                                } catch (e: java.lang.Exception) {
                                                                    e.printStackTrace()
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Stored only for accepted samples, so the next
                                                    // difference is measured against the last sample at
                                                    // least 100ms old.
                                                    last_x = x
                                                    last_y = y
                                                    last_z = z
                                                }
                                            }
                                        }

                                        override fun onAccuracyChanged(sensor: Int, accuracy: Int) {

                                        }


                                    }

                                    // Each emission of the LiveData reaches this code, so the
                                    // earlier listener is unregistered first to avoid stacking
                                    // listeners.
                                    sensorListener?.let { sensorManager?.unregisterListener(it) }
                                    // Registers through the legacy integer-sensor API at game
                                    // rate.
                                    mSensorManager.registerListener(
                                        mSensorListener,
                                        SensorManager.SENSOR_ACCELEROMETER,
                                        SensorManager.SENSOR_DELAY_GAME
                                    )
                                    sensorManager = mSensorManager
                                    sensorListener = mSensorListener
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        })


                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }
}
