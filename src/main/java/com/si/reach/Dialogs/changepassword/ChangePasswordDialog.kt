/*
 * Shows a password dialog with two modes chosen at construction: changing the password, or
 * resetting it with a verification code and an email. A change request goes straight to
 * ResetPasswordWebService and the dialog closes at once. A reset goes through the activity-scoped
 * ChangePasswordViewModel and waits for its LiveData. The observer is attached in onStart and
 * removed in onStop, and a reset reply opens HomeActivity in a fresh task.
 */
package com.si.reach.Dialogs.changepassword

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.AlertDialog
import com.si.reach.Network.WebServices.ResetPasswordWebService
import com.si.reach.R
import com.si.reach.databinding.DialogChangePasswordBinding
import com.si.reach.utils.Utils
import okhttp3.ResponseBody

class ChangePasswordDialog : Dialog {

    private lateinit var binding: DialogChangePasswordBinding
    lateinit var activity: AppCompatActivity
    /**
     * When true, the first field takes a verification code instead of the current password, and
     * the reset path is used.
     */
    var isResetPassword: Boolean = false
    var email: String? = null
    private var resetPasswordWebService: ResetPasswordWebService? = null
    private var viewModel: ChangePasswordViewModel? = null
    /**
     * Kept in a field so that the same instance can be removed in onStop.
     */
    private val responseObserver = Observer<ResponseBody?> {
        it?.let {
            onResetPasswordResponse(it)
        }
    }

    constructor(context: AppCompatActivity) : super(context) {
        activity = context
    }

    constructor(context: AppCompatActivity, isResetPassword: Boolean, email: String?) : super(context) {
        this.activity = context
        this.isResetPassword = isResetPassword
        this.email = email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.dialog_change_password, null, false)
        setContentView(binding.root)
        // Scoped to the activity, so the ViewModel and its LiveData outlive this dialog.
        viewModel = ViewModelProviders.of(activity).get(ChangePasswordViewModel::class.java)
        resetPasswordWebService = ResetPasswordWebService(activity)
        if(isResetPassword){
            binding.etCurrentPassword.hint = activity.resources.getString(R.string.verification_code)
        }
        AnalyticsManager.trackScreenView("reset_password")
        binding.txtCancel.setOnClickListener { onCancelPressed() }
        binding.txtReset.setOnClickListener{ onResetClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Observed only while the dialog is shown. A null value is ignored.
        viewModel?.responseLiveData?.observe(activity, responseObserver)
    }

    override fun onStop() {
        viewModel?.responseLiveData?.removeObserver(responseObserver)
        super.onStop()
    }

    fun onCancelPressed() {
        dismiss()
    }

    private fun onResetClicked() {
        val etNewPassword = binding.etNewPassword
        // In reset mode validatePassword is skipped, but the confirmation must still match.
        if(Utils.validatePassword(etNewPassword) || isResetPassword){
            val etConfirmPassword = binding.etConfirmPassword
            if(Utils.validateConfirmPassword(etNewPassword, etConfirmPassword)){
                val currentPassword = binding.etCurrentPassword.text.toString()
                // Rejects a new password equal to the first field's text; for example, 'abc1' in
                // both fields shows the error alert.
                if(!currentPassword.equals(binding.etNewPassword.text.toString())){
                    if(isResetPassword){
                        viewModel?.resetPassword(this.email, binding.etCurrentPassword.text.toString(), binding.etNewPassword.text.toString())
                    } else {
                        resetPasswordWebService?.changePassword(binding.etCurrentPassword.text.toString(), binding.etNewPassword.text.toString())
                        // The dialog is dismissed right after sending, without waiting for the
                        // reply.
                        dismiss()
                    }
                } else {
                    val message = activity.resources.getString(R.string.error_old_and_new_password)
                    AlertDialog(activity, message).show()
                }
            }
        }
    }

    private fun onResetPasswordResponse(responseBody: ResponseBody) {
        val loginIntent = Intent(activity, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the activities in the current task, so HomeActivity
        // becomes its root; the response body itself is not read.
        loginIntent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(loginIntent)
        dismiss()
    }
}
