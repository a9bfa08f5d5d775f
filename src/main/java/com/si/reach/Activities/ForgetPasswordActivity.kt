/*
 * Sends a password reset request for the entered email and, once the server reports success, opens
 * a change-password dialog for that email. The button handler validates the field through
 * Utils.validateEmail, disables the button and calls RegisterWebService. That service was given
 * this activity as its NetworkResponseListener and reports back through getResult.
 */
package com.si.reach.Activities

import android.os.Bundle
import android.widget.Toast
import com.si.reach.Activities.Parent.ParentActivity
import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.changepassword.ChangePasswordDialog
import com.si.reach.Interfaces.NetworkResponseListener
import com.si.reach.Network.WebServices.RegisterWebService
import com.si.reach.R
import com.si.reach.databinding.ActivityForgetPasswordBinding
import com.si.reach.utils.Utils
import com.si.reach.utils.changeNavigationBarColor

class ForgetPasswordActivity : ParentActivity<ActivityForgetPasswordBinding>(),
    NetworkResponseListener {
    var isUserNameValid = false
    private lateinit var registerWebService: RegisterWebService

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""
        registerWebService = RegisterWebService(this, this)
        AnalyticsManager.trackScreenView("forget_password")
        changeNavigationBarColor(this, R.color.bottom_toolbar_color)

        viewDataBinding.tvSendRequestForgotPasswordLayoutSplash.setOnClickListener { onForgetPassword() }
    }

    fun onForgetPassword() {
        if (!Utils.validateEmail(viewDataBinding.etUserEmailForgotPasswordLayoutSplash)) {
            // On a failed check it returns before touching the button, so the button stays enabled
            // and no request is made.
            return
        }
        // Disabled while the request is in flight so repeated taps do not send more reset
        // requests; getResult re-enables it for every result.
        viewDataBinding.tvSendRequestForgotPasswordLayoutSplash.isEnabled = false
        registerWebService.forgetPassword(
            viewDataBinding.etUserEmailForgotPasswordLayoutSplash.text
                .toString()
        )
    }

    /**
     * Only result 1 counts as success. The dialog is non-cancelable and reads the email from the
     * field at response time, so editing the field before the response changes what it receives.
     */
    override fun getResult(result: Int) {
        if (result == 1) {
            Toast.makeText(
                this,
                resources.getString(R.string.reset_email_sent),
                Toast.LENGTH_LONG
            ).show()
            val dialog = ChangePasswordDialog(
                this,
                true,
                viewDataBinding.etUserEmailForgotPasswordLayoutSplash.text.toString()
            )
            dialog.setCancelable(false)
            dialog.show()
        }
        viewDataBinding.tvSendRequestForgotPasswordLayoutSplash.isEnabled = true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }
}
