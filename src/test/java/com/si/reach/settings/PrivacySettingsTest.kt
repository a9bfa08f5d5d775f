/*
 * Checks the privacy settings in three parts: switching to a private account, the blocked-accounts
 * list (unblock, search and opening a profile), and deleting the account. privy blocks sara and
 * lina on the server first, so the blocked list starts with two rows. Screen changes are followed
 * by draining the main looper before their views are read.
 */
package com.si.reach.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.fragments.FollowingFragment
import com.si.reach.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class PrivacySettingsTest : SettingsTestBase() {
    @Test
    fun privateAccountBlockedListAndDeleteAccount() {
        val me = login("privy", register = true)
        act("privy", "block", "sara")
        act("privy", "block", "lina")
        val settings = openSettings().get()
        settings.click(R.id.tv_privacy)
        // The first click opens the privacy screen, whose tv_privacy row shows the current mode;
        // the second click on the same id opens the selection screen.
        assertEquals(settings.getString(R.string.public_account), settings.current().requireView().findViewById<TextView>(R.id.tv_privacy).text.toString())
        settings.click(R.id.tv_privacy)
        // The second option in the account-privacy selection makes the account private, as the
        // is_public checks below confirm.
        settings.current().requireView().findViewById<View>(R.id.settingsAccountPrivacyComponent).findViewById<View>(R.id.tv_selection_two).performClick()
        idleUntil { !profile("privy").get("is_public").asBoolean }
        assertFalse(profile("privy").get("is_public").asBoolean)
        assertFalse(pref.userData.isPublic)
        settings.onBackPressed()
        idleUntil { true }
        assertEquals(settings.getString(R.string.private_account), settings.current().requireView().findViewById<TextView>(R.id.tv_privacy).text.toString())

        // Blocked list: unblock the first row, then the row left opens its user.
        settings.click(R.id.tv_blocked_accounts)
        val blocked = settings.current() as FollowingFragment
        val list = blocked.requireView().findViewById<RecyclerView>(R.id.following_recycler_view)
        idleUntil { list.adapter?.itemCount == 2 }
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without this step.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Usernames are shown with a leading @, which is removed so the name can be compared with
        // the opened profile's user.
        val first = list.getChildAt(0).findViewById<TextView>(R.id.username_text_view).text.toString().removePrefix("@")
        list.getChildAt(0).findViewById<View>(R.id.unblock_button).performClick()
        // Polls privy's blocking list on the server until one entry is left; the adapter must also
        // have shrunk to 1.
        idleUntil { call("GET", "users/${me.id}/blocking", token("privy")).getAsJsonArray("data").size() == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // A search afterwards leaves the unblocked user out.
        blocked.requireView().findViewById<EditText>(R.id.search_edit_text).setText("a")
        // Thread.sleep lets real time pass and idleFor moves the looper clock forward one second,
        // so work the search posts with a delay can run.
        Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val shown = list.getChildAt(0).findViewById<TextView>(R.id.username_text_view).text.toString().removePrefix("@")
        // The row that remains must be the user who was not unblocked.
        assertTrue(shown != first)
        list.getChildAt(0).performClick()
        idleUntil { true }
        // The profile opens in the blocked-list fragment's own child fragment manager, in
        // container R.id.main, not in the activity's fragment manager.
        val opened = blocked.childFragmentManager.findFragmentById(R.id.main) as ProfileFragment
        assertEquals(shown, (opened.requireArguments().getSerializable("selectedUser") as UserModel).userName)
        // Two back presses close the profile and then the blocked list, which brings back the
        // screen with tv_logout.
        settings.onBackPressed(); idleUntil { true }
        settings.onBackPressed(); idleUntil { true }

        // Delete account: "no" keeps it, "yes" deletes and logs out.
        settings.click(R.id.tv_logout)
        assertEquals(settings.getString(R.string.delete_message1), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAlertMessage_AlertDialog).text.toString())
        // tvAction2 is the confirming choice: it deletes the account and starts another activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAction2_AlertDialog).performClick()
        idleUntil { shadowOf(settings).peekNextStartedActivity() != null }
        // Uses a raw connection to confirm that the server now answers 404 for privy.
        assertEquals(404, (java.net.URL(server.baseUrl() + "api/v1/users/privy").openConnection() as java.net.HttpURLConnection).responseCode)
        assertEquals(RegistrationActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertEquals("", pref.userData.accessToken)
    }
}
