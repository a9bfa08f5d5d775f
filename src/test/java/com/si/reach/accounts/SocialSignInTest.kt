/*
 * Exercises the registration hub's three social sign-ins against the test server. The Google and
 * Apple cases first check what the screen does when the provider step cannot finish here: a toast,
 * and a screen that stays usable. They then call the screen's own callback with a token to reach
 * the request that signs in. The Facebook case replays an SDK login result into the activity after
 * pointing Graph at the test server. Each case ends by checking the started screen and the user
 * name now held by the server or the preferences.
 */
package com.si.reach.accounts

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.facebookLoginResult
import com.facebook.login.useGraphOn
import com.github.fenrivan.android.signinwithapple.SignInWithAppleResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.RegistrationActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.R
import com.si.reach.databinding.ActivitySignUp2Binding
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The sign-in hub's Google, Facebook and Apple sign-ins. */
class SocialSignInTest : AccountsTestBase() {
    @Test
    fun googleSignInOpensHome() {
        val reg = launch(RegistrationActivity::class.java)
        val b = binding<ActivitySignUp2Binding>(reg)
        b.btnLogWithGgl.performClick()
        // The Google button is disabled while the chooser is open, so a second tap cannot start
        // another sign-in; it must be enabled again after the error below.
        assertTrue(!b.btnLogWithGgl.isEnabled)
        val req = shadowOf(reg).nextStartedActivityForResult
        shadowOf(reg).clearNextStartedActivities()
        // The started intent carries the Google sign-in action, which shows the account chooser
        // was requested.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", req.intent.action)
        // The account chooser answers; the token request needs Play services, which are absent here.
        val data = Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
            .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account("sara@example.com", "com.google")))
        shadowOf(reg).receiveResult(req.intent, Activity.RESULT_OK, data)
        idleUntil { ShadowToast.getLatestToast() != null }
        // Only the start of the toast is checked: it must begin with the app's err string, and
        // whatever follows is ignored.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(reg.getString(R.string.err)))
        assertTrue(b.btnLogWithGgl.isEnabled)
        // What the screen does with the token GoogleAuthUtil gives: POST auth/google.
        reg.onGoogleData("ya29/sara@example.com")
        idleUntil { started(reg) != null }
        assertEquals(HomeActivity::class.java.name, started(reg)?.component?.className)
        // The username comes from the server profile fetched with the saved token, not from
        // preferences, so it proves the token belongs to sara.
        assertEquals("sara", profile(SharedPrefManager.getInstance(reg).userData.accessToken).get("username").asString)
    }

    @Test
    fun facebookLoginAsksGraphThenSignsIn() {
        useGraphOn(server.tlsPort(), server.clientSslContext()) // the SDK asks Graph for /me before POST auth/facebook
        val reg = launch(RegistrationActivity::class.java)
        binding<ActivitySignUp2Binding>(reg).btnLogWithFb.performClick()
        val req = shadowOf(reg).nextStartedActivityForResult
        shadowOf(reg).clearNextStartedActivities()
        // The token is for user 1001, grants email and public_profile, and expires an hour from
        // now, so the login it answers is still current.
        val token = AccessToken("fb-newfan@example.com", FacebookSdk.getApplicationId(), "1001", listOf("email", "public_profile"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), null, null)
        // The result is delivered against the recorded request intent, so it answers the request
        // the button made.
        shadowOf(reg).receiveResult(req.intent, Activity.RESULT_OK, facebookLoginResult(req.intent, token))
        idleUntil { started(reg) != null }
        // A new Facebook user is sent to CompleteProfileActivity, not Home.
        assertEquals(CompleteProfileActivity::class.java.name, started(reg)?.component?.className)
        assertEquals("fbnewfan", profile(SharedPrefManager.getInstance(reg).userData.accessToken).get("username").asString)
    }

    @Test
    fun appleUnavailableShowsErrorAndItsTokenSignsIn() {
        val reg = launch(RegistrationActivity::class.java)
        // Apple sign-in cannot finish in this environment, so the click must end in the generic
        // error toast, with no screen started and the hub left open.
        binding<ActivitySignUp2Binding>(reg).signInWithAppleButton.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Oops! Something went wrong.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, started(reg))
        assertTrue(!reg.isFinishing)
        // What the screen does with the callback's identity token where Apple answers: POST auth/apple.
        reg.onSuccess(SignInWithAppleResult("eyJ/sara@example.com", SignInWithAppleResult.User(SignInWithAppleResult.Name("Sara", "Ali"))))
        idleUntil { started(reg) != null }
        assertEquals(HomeActivity::class.java.name, started(reg)?.component?.className)
        // Here sara is read from preferences rather than from the server profile.
        assertEquals("sara", SharedPrefManager.getInstance(reg).userData.userName)
    }
}
