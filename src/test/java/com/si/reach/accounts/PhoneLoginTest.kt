/*
 * Runs phone-number sign-in from the registration hub through the four-digit code screen. A second
 * case has a business account that already verified its phone sign in from the phone screen alone.
 * The first case checks the empty-number toast, the resend link's waiting period, a wrong code and
 * then the server's latest code. It then follows the new account through CompleteProfile's skip to
 * Home's profile tab. Codes are read back from the test server per phone number, and the private
 * enter helper types them one digit per box.
 */
package com.si.reach.accounts

import android.os.Looper
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.profile.ProfileFragment
import com.si.reach.databinding.ActivityCompleteProfileBinding
import com.si.reach.Activities.login.PhoneLoginActivity
import com.si.reach.Activities.login.PhoneVerficationActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityPhoneLoginBinding
import com.si.reach.databinding.ActivityPhoneVerficationBinding
import com.si.reach.databinding.ActivitySignUp2Binding
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Phone login with the 4-digit code, its resend timer and a wrong code first. */
class PhoneLoginTest : AccountsTestBase() {
    @Test
    fun phoneCodeSignsIn() {
        val reg = launch(RegistrationActivity::class.java)
        binding<ActivitySignUp2Binding>(reg).signInWithPhoneButton.performClick()
        val phoneScreen = next(reg) as PhoneLoginActivity
        val p = binding<ActivityPhoneLoginBinding>(phoneScreen)
        // Clicking Next with no number entered must only raise the invalid-number toast.
        p.btnNext.performClick()
        assertEquals(phoneScreen.getString(R.string.lbl_enter_valid_phone_number), ShadowToast.getTextOfLatestToast())
        // Kuwait is picked so the code screen shows the number with the +965 prefix checked below.
        p.pickerCountry.setCountryForNameCode("KW")
        p.editTextPhone.setText("55501234")
        p.btnNext.performClick()
        idleUntil { started(phoneScreen) != null }
        val verify = next(phoneScreen) as PhoneVerficationActivity
        val v = binding<ActivityPhoneVerficationBinding>(verify)
        assertTrue(v.tvMessage.text.contains("+965 55501234"))
        // The resend link starts disabled; the check after 61 seconds of main-looper time passes
        // only if its countdown ends within that time.
        assertFalse(v.tvResendCode.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(v.tvResendCode.isEnabled)
        // The code from the first request is kept so the wait below ends only once the resend has
        // produced a different code.
        val first = server.lastPhoneCode("55501234")
        v.tvResendCode.performClick()
        idleUntil { server.lastPhoneCode("55501234") != first }
        fun enter(code: String) = enter(v, code)
        // The wrong code is built to differ from the current one: 1111 if the server's code is
        // 0000, otherwise 0000, so the failure toast always follows.
        enter(if (server.lastPhoneCode("55501234") == "0000") "1111" else "0000")
        idleUntil { ShadowToast.getTextOfLatestToast() == "The verification code is not valid." }
        // After the rejected code no screen has been started.
        assertEquals(null, started(verify))
        enter(server.lastPhoneCode("55501234"))
        idleUntil { started(verify) != null }
        assertEquals(CompleteProfileActivity::class.java.name, started(verify)?.component?.className)
        // The profile fetched with the saved token shows that the account on the server now
        // carries the phone number.
        val token = SharedPrefManager.getInstance(verify).userData.accessToken
        assertEquals("55501234", profile(token).get("phone").asString)
        // Skipping the steps opens Home on the signed-in profile, not the guest's login prompt.
        val complete = next(verify)
        binding<ActivityCompleteProfileBinding>(complete).tvSkip.performClick()
        val home = next(complete) as HomeActivity
        // Home counts as ready once its main container holds ProfileFragment; only then does the
        // missing guest prompt mean anything.
        idleUntil { home.supportFragmentManager.findFragmentById(R.id.main_container) is ProfileFragment }
        assertFalse(home.supportFragmentManager.fragments.any { it is NoLoginDialog })
    }

    /**
     * Writes character i of code into box i for i from 0 to 3; a code shorter than four characters
     * makes substring throw.
     */
    private fun enter(v: ActivityPhoneVerficationBinding, code: String) {
        listOf(v.editTextNewCode1, v.editTextNewCode2, v.editTextNewCode3, v.editTextNewCode4)
            .forEachIndexed { i, e -> e.setText(code.substring(i, i + 1)) }
        v.btnNext.performClick()
    }

    @Test
    fun businessWithCategoriesReachesHome() {
        // omar (business, Food) adds his phone, then signs in with it on a new device.
        val token = api("POST", "oauth/token", null, "grant_type" to "password", "username" to "omar", "password" to "secret123")
            .get("access_token").asString
        api("POST", "phone/sms", token, "phone" to "55500022", "country_code" to "kw")
        api("POST", "phone/verify", token, "phone" to "55500022", "country_code" to "kw", "code" to server.lastPhoneCode("55500022"))
        // Built with an activity controller rather than launch, so this same screen can be
        // recreated below.
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup()
        val phoneScreen = phone.get()
        binding<ActivityPhoneLoginBinding>(phoneScreen).apply {
            pickerCountry.setCountryForNameCode("KW"); editTextPhone.setText("55500022"); btnNext.performClick()
        }
        idleUntil { started(phoneScreen) != null }
        val verify = next(phoneScreen)
        // Turning the phone screen does not open the code screen again.
        assertEquals(null, started(phone.recreate().get()))
        enter(binding(verify), server.lastPhoneCode("55500022"))
        idleUntil { started(verify) != null }
        // An existing business user goes straight to Home instead of CompleteProfile.
        assertEquals(HomeActivity::class.java.name, started(verify)?.component?.className)
    }
}
