package com.si.reach.accounts

import android.app.Dialog
import android.widget.ListView
import androidx.core.content.ContextCompat
import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import com.si.reach.databinding.ActivitySignUp2Binding
import com.si.reach.fragments.signup.SignUpCountryFragment
import com.si.reach.fragments.signup.SignUpEmailFragment
import com.si.reach.fragments.signup.SignUpPasswordFragment
import com.si.reach.fragments.signup.SignUpTypeFragment
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The e-mail sign-up wizard, with a taken username first. */
class EmailSignUpTest : AccountsTestBase() {
    @Test
    fun wizardRegistersBusiness() {
        val reg = launch(RegistrationActivity::class.java)
        binding<ActivitySignUp2Binding>(reg).btnLogWithEmail.performClick()
        val a = next(reg) as NewSignUpActivity
        // Returns the newest fragment once it is of class c, running the looper until then.
        fun <T> top(c: Class<T>): T { idleUntil { a.supportFragmentManager.fragments.lastOrNull()?.let(c::isInstance) == true }
            return c.cast(a.supportFragmentManager.fragments.last()) }
        val email = top(SignUpEmailFragment::class.java).viewDataBinding
        email.etUsername.setText("sara")
        email.etEmail.setText("newshop@example.com")
        email.tvNext.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("The username has already been taken.", ShadowToast.getTextOfLatestToast())
        email.etUsername.setText("newshop")
        email.tvNext.performClick()
        val pw = top(SignUpPasswordFragment::class.java).viewDataBinding
        pw.etPassword.setText("secret123")
        pw.etConfirmPassword.setText("secret12")
        pw.tvNext.performClick()
        // The mismatch is caught before any request, so the alert is checked without idling.
        assertEquals(a.getString(R.string.password_not_matching), alertText())
        pw.etConfirmPassword.setText("secret123")
        pw.tvNext.performClick()
        val countryStep = top(SignUpCountryFragment::class.java)
        val c = countryStep.viewDataBinding
        // isEmpty is read before each tap, so the country field is tapped on every check until a
        // dialog is showing, and once more after that.
        idleUntil { !ShadowDialog.getShownDialogs().isEmpty().also { c.tvCountry.performClick() } }
        val list = (ShadowDialog.getLatestDialog() as Dialog).findViewById<ListView>(R.id.lvCountryList)
        // Picks the row whose item is "Kuwait"; first throws if the list has none.
        shadowOf(list).performItemClick((0 until list.count).first { list.getItemAtPosition(it) == "Kuwait" })
        c.tvMale.performClick()
        // Calls the date callback directly instead of driving the picker; month 0 is January, so
        // the profile later shows 1990-01-15.
        countryStep.onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(null), 1990, 0, 15)
        c.tvNext.performClick()
        val type = top(SignUpTypeFragment::class.java).viewDataBinding
        // The user type is chosen when the screen opens.
        assertEquals(ContextCompat.getColor(a, R.color.alwaysBlack), type.btnBusiness.currentTextColor)
        type.btnBusiness.performClick()
        type.tvSignUp.performClick()
        idleUntil { started(a) != null }
        assertEquals(HomeActivity::class.java.name, started(a)?.component?.className)
        val u = profile(SharedPrefManager.getInstance(a).userData.accessToken)
        // Kuwait is stored as kw; every value is read as a string.
        assertEquals(listOf("newshop", "newshop@example.com", "kw", "male", "1990-01-15", "business"),
            listOf("username", "email", "country_code", "gender", "birthday", "type").map { u.get(it).asString })
    }
}
