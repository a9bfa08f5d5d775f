package com.si.reach.accounts

import android.widget.EditText
import com.si.reach.Activities.ForgetPasswordActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.Dialogs.changepassword.ChangePasswordDialog
import com.si.reach.R
import com.si.reach.databinding.ActivityForgetPasswordBinding
import com.si.reach.databinding.ActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Forgot password, then reset it with the mailed code. */
class ForgotPasswordTest : AccountsTestBase() {
    @Test
    fun resetWithMailedCodeOpensHome() {
        val login = launch(LoginActivity::class.java)
        binding<ActivityLoginBinding>(login).tvForgotPasswordSplash.performClick()
        val forgot = next(login) as ForgetPasswordActivity
        val b = binding<ActivityForgetPasswordBinding>(forgot)
        b.tvSendRequestForgotPasswordLayoutSplash.performClick()
        // An empty e-mail is refused locally, so the alert shows without idling.
        assertEquals(forgot.getString(R.string.add_your_email), alertText())
        b.etUserEmailForgotPasswordLayoutSplash.setText("hello@techbox.example")
        b.tvSendRequestForgotPasswordLayoutSplash.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is ChangePasswordDialog }
        assertEquals(forgot.getString(R.string.reset_email_sent), ShadowToast.getTextOfLatestToast())
        val d = ShadowDialog.getLatestDialog() as ChangePasswordDialog
        fun reset(code: String) {
            d.findViewById<EditText>(R.id.etCurrentPassword).setText(code)
            d.findViewById<EditText>(R.id.etNewPassword).setText("fresh-pass1")
            d.findViewById<EditText>(R.id.etConfirmPassword).setText("fresh-pass1")
            d.findViewById<android.view.View>(R.id.txtReset).performClick()
        }
        reset("000000x")
        // The reset-email toast already counts as one, so a second toast means the reply to the
        // wrong code has arrived.
        idleUntil { ShadowToast.shownToastCount() > 1 }
        assertEquals("This password reset code is invalid.", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing)
        reset(server.lastResetCode("hello@techbox.example"))
        idleUntil { started(forgot) != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(forgot).nextStartedActivity.component?.className)
        assertEquals(null, started(forgot))
        assertTrue(api("POST", "oauth/token", null, "grant_type" to "password", "username" to "techbox", "password" to "fresh-pass1").has("access_token"))
    }
}
