/*
 * Drives the account-information settings screen against the test server and checks that each edit
 * made in the UI appears in the profile the server returns. The private helpers find the current
 * fragment, its text views or views in the latest dialog, and edit() runs the click, type and Done
 * sequence that commits one inline field. editsEveryField depends on its order: the username
 * becomes acct2 early, and the password check at the end logs in with that name.
 * shortCountryAnswerChangesNothing calls the fragment's country callback directly and checks that
 * nothing visible changes.
 */
package com.si.reach.settings

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Models.CountryModel
import com.si.reach.R
import com.si.reach.fragments.KeywordsFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountInformationTest : SettingsTestBase() {
    /**
     * The cast throws ClassCastException unless the account screen is the current navigation
     * fragment, so it only works after tv_account_information was clicked.
     */
    private fun SettingsActivity.info() = current() as AccountInformationFragment
    private fun SettingsActivity.text(id: Int) = info().requireView().findViewById<TextView>(id).text.toString()
    /**
     * Looks only in ShadowDialog's most recently shown dialog, so the view is found only while its
     * dialog is the latest one opened.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /**
     * The icon click must enable the field, and Done must commit the value and disable the field
     * again; the two asserts catch a failure in either half.
     */
    private fun SettingsActivity.edit(icon: Int, field: Int, value: String) {
        click(icon)
        val et = info().requireView().findViewById<EditText>(field)
        assertTrue(et.isEnabled)
        et.setText(value)
        et.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(et.isEnabled)
    }

    @Test
    fun editsEveryField() {
        login("acct", register = true)
        val tok = token("acct")
        // Reads the server's copy of the profile, so the waits below pass only once the app's
        // request has reached the server.
        fun me() = call("GET", "profile", tok).getAsJsonObject("data")
        val settings = openSettings().get()
        settings.click(R.id.tv_account_information)
        // The country code is filled in asynchronously; waiting for 965 ensures the screen has
        // loaded before any field is edited.
        idleUntil { settings.text(R.id.spinnerCountryCode) == "965" }
        assertEquals("acct", settings.text(R.id.tv_username))

        settings.edit(R.id.iv_edit_username, R.id.tv_username, "acct2")
        idleUntil { me().get("username").asString == "acct2" }
        settings.edit(R.id.iv_edit_email, R.id.tv_email, "new@mail.example")
        idleUntil { me().get("email")?.asString == "new@mail.example" }
        assertEquals("new@mail.example", me().get("email").asString)

        // Phone: an empty number is refused, a wrong code keeps the dialog, the right one verifies.
        settings.click(R.id.iv_edit_phone)
        dialogView(R.id.tv_change).performClick()
        assertEquals(settings.getString(R.string.lbl_enter_valid_phone_number), ShadowToast.getTextOfLatestToast())
        (dialogView(R.id.et_phone) as EditText).setText("55512345")
        dialogView(R.id.tv_change).performClick()
        // After a valid number is sent, the row shows the number followed by the not-verified
        // label, and a confirmation dialog becomes the latest dialog.
        idleUntil { settings.text(R.id.tv_phone).endsWith(settings.getString(R.string.not_verified)) }
        val confirm = ShadowDialog.getLatestDialog()
        (confirm.findViewById<EditText>(R.id.et_confirmation)).setText("000000x")
        confirm.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { ShadowToast.shownToastCount() > 1 }
        assertTrue(confirm.isShowing)
        // lastPhoneCode gives the code the server issued for this number.
        confirm.findViewById<EditText>(R.id.et_confirmation).setText(server.lastPhoneCode("55512345"))
        confirm.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { !confirm.isShowing }
        assertEquals("55512345", settings.text(R.id.tv_phone))
        assertTrue(me().get("is_phone_verified").asBoolean)

        // Country code picker
        settings.click(R.id.spinnerCountryCode)
        val list = dialogView(R.id.lvCountryList) as ListView
        // A ListView creates no child views until it is measured and laid out; without this step
        // getChildAt(1) is null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val picked = list.adapter.getItem(1) as CountryModel
        list.performItemClick(list.getChildAt(1), 1, 0)
        idleUntil { true }
        assertEquals(picked.callingCode, settings.text(R.id.spinnerCountryCode))
        assertEquals(picked.callingCode, pref.getUserCallingCode())

        // Birthday, gender, show visits
        settings.click(R.id.iv_edit_birthday)
        val picker = settings.supportFragmentManager.fragments.plus(settings.fragmentManager.fragments).firstOrNull { it is DatePickerDialog }
        // onDateSet is called directly instead of through the picker's buttons; the month is
        // zero-based, so 4 is May and the server date reads 1990-05-07.
        settings.info().onDateSet(picker as DatePickerDialog?, 1990, 4, 7)
        idleUntil { me().get("birthday")?.asString?.startsWith("1990-05-07") == true }
        assertEquals("1990-05-07", settings.text(R.id.tv_birthday))
        settings.click(R.id.iv_edit_gender)
        dialogView(R.id.tvGenderMale_EditUserGenderSelectionLayout).performClick()
        idleUntil { me().get("gender")?.asString == "male" }
        assertEquals(settings.getString(R.string.signup_gendermale_hint), settings.text(R.id.tv_gender))
        val visits = settings.info().requireView().findViewById<CompoundButton>(R.id.sw_show_visits)
        // The switch's starting state is not fixed here, so the check is that the server flag
        // flips to its opposite.
        val wasPublic = visits.isChecked
        visits.performClick()
        idleUntil { me().get("is_views_public").asBoolean != wasPublic }
        assertEquals(!wasPublic, me().get("is_views_public").asBoolean)

        // Change password
        settings.click(R.id.tv_change_password)
        listOf(R.id.etCurrentPassword to "secret123", R.id.etNewPassword to "Newpass123", R.id.etConfirmPassword to "Newpass123")
            .forEach { (id, v) -> (dialogView(id) as EditText).setText(v) }
        dialogView(R.id.txtReset).performClick()
        // Success means the server issues a token for acct2 with the new password; the wait
        // repeats that login until it succeeds.
        idleUntil { call("POST", "oauth/token", form = mapOf("grant_type" to "password", "username" to "acct2", "password" to "Newpass123")).has("access_token") }
        assertTrue(call("POST", "oauth/token", form = mapOf("grant_type" to "password", "username" to "acct2", "password" to "Newpass123")).has("access_token"))

        // Account type and keywords
        settings.click(R.id.tv_account_type)
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(CompleteProfileActivity::class.java.name, next.component?.className)
        assertEquals("edit", next.getStringExtra("from"))
        settings.click(R.id.tv_keywords)
        assertEquals(KeywordsFragment::class.java, settings.current().javaClass)
    }

    @Test
    fun shortCountryAnswerChangesNothing() {
        login("sara")
        val settings = openSettings().get()
        settings.click(R.id.tv_account_information)
        idleUntil { settings.text(R.id.spinnerCountryCode).isNotEmpty() }
        val phone = settings.text(R.id.tv_phone)
        val dialogs = ShadowDialog.getShownDialogs().size
        // Passes an empty list, then one country with no calling code set; neither may change the
        // phone row or open a dialog.
        settings.info().onCountriesRetrieved(arrayListOf())
        settings.info().onCountriesRetrieved(arrayListOf(CountryModel().apply { name = "Kuwait"; code = "kw" }))
        assertEquals(phone, settings.text(R.id.tv_phone))
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
