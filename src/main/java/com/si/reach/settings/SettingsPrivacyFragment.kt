/*
 * Privacy settings page shown inside SettingsActivity's navigation host. init sets the activity
 * title, binds a SettingsViewModel to the layout, and wires three rows: privacy type opens the
 * selection screen with type "privacy", blocked accounts opens the following screen for the
 * current user, and logout opens a confirmation dialog. onResume shows the toolbar and refreshes
 * the privacy label from stored user data, so a change made on the selection screen appears on
 * return. The dialog's confirm button calls ProfileWebService.deleteUser.
 */
package com.si.reach.settings

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.si.reach.Network.WebServices.ProfileWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentSettingsPrivacyBinding
import com.si.reach.fragments.Parent.ParentFragment

class SettingsPrivacyFragment : ParentFragment<FragmentSettingsPrivacyBinding>() {

    lateinit var settingsViewModel: SettingsViewModel
    lateinit var profileWebService: ProfileWebService
    override fun init(binding: FragmentSettingsPrivacyBinding) {
        super.init(binding)
        (requireActivity() as SettingsActivity).binding?.tvTitle?.text = getString(R.string.privacy_settings)
        


        // Scoped to this fragment, so other settings pages do not share this view model instance.
        settingsViewModel =  ViewModelProviders.of(this).get(SettingsViewModel::class.java)

        // Setting the lifecycle owner lets the layout observe the view model's LiveData, such as
        // privacy, and update itself.
        binding.lifecycleOwner = this
        binding.settingsVm = settingsViewModel
        
        binding.tvPrivacy?.setOnClickListener {
            
            val bundle = Bundle()
            bundle.putString("type", "privacy")

            findNavController().navigate(R.id.action_goToSelectionFragment,bundle)
        }


        // Assigned during init, before any click can run, so the dialog callback always finds this
        // lateinit field set.
        profileWebService = ProfileWebService(requireActivity())

        binding.tvBlockedAccounts?.setOnClickListener {
            
            val bundle = Bundle()
            // The following screen receives followType 3, the current user's id and a usersCount
            // of 0 as its arguments for this list.
            bundle.putInt("followType", 3)
            bundle.putInt("selectedUserID", userPref.userData.id)
            bundle.putInt("usersCount", 0)

            findNavController().navigate(R.id.action_goToFollowingFragment,bundle)

        }

        binding.tvLogout?.setOnClickListener {
            showLogoutAlert(getString(R.string.delete_message1))

        }
    }

    override fun onResume() {
        super.onResume()
        (this.activity as SettingsActivity).binding?.toolbar?.visibility = View.VISIBLE

        // postValue delivers on the main thread after this call returns, so the label changes just
        // after onResume.
        if(userPref.userData.isPublic){
            settingsViewModel.privacy.postValue(getString(R.string.public_account))
        }else{
            settingsViewModel.privacy.postValue(getString(R.string.private_account))

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings_privacy
    }


    /**
     * Builds a custom dialog with no title and a transparent window, so the layout's own
     * background shows through. It can be dismissed with back or by touching outside.
     */
    private fun showLogoutAlert(message: String) {
        val dialog: android.app.Dialog = android.app.Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)

        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_logout)
        dialog.window?.attributes?.windowAnimations = R.style.AnimationOutIn
        val tvMessage = dialog.findViewById<View>(R.id.tvAlertMessage_AlertDialog) as TextView

        val btnOkay = dialog.findViewById<View>(R.id.tvAction1_AlertDialog) as TextView

        val btnCancel = dialog.findViewById<View>(R.id.tvAction2_AlertDialog) as TextView
        btnOkay.isCursorVisible = false

        btnCancel.isCursorVisible = false

        tvMessage.text = message


        // Labels are swapped relative to the view ids: tvAction2 reads yes and confirms, while
        // tvAction1 reads no and only dismisses.
        btnCancel.text = getString(R.string.btn_yes)

        btnOkay.visibility = View.VISIBLE
        btnOkay.text = getString(R.string.btn_no)

        btnCancel.setOnClickListener { v ->
            dialog.dismiss()
            // The dialog closes first. What happens after the request is left to
            // ProfileWebService.
            profileWebService.deleteUser()
        }

        btnOkay.setOnClickListener { v -> dialog.dismiss() }

        dialog.show()

    }


}
