/*
 * Drives the guest login prompt shown over Home. Each plain row is clicked and the screen it
 * starts is checked. Then Apple, Facebook and Google sign-in are run through to the screen and
 * stored user that follow. The prompt is fetched again from Home's fragment manager through a
 * local helper, and the record of started activities is cleared after each check so the next
 * assertion sees only the newest launch. Graph is pointed at the test server before Facebook is
 * clicked, and the Google leg runs only after the Facebook sign-in has finished.
 */
package com.si.reach.accounts

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.facebookLoginResult
import com.facebook.login.useGraphOn
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.NewSignUpActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.PhoneLoginActivity
import com.si.reach.Activities.main.MainActivity
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The guest's login prompt and where each of its rows leads. */
class NoLoginDialogTest : AccountsTestBase() {
    @Test
    fun guestPromptRoutes() {
        val home = launch(HomeActivity::class.java)
        // Shows the prompt through Utils and returns the one NoLoginDialog attached to Home;
        // single() fails the test if none or more than one is attached, so a second prompt stacked
        // on the first would be caught too.
        fun prompt(): NoLoginDialog {
            Utils.showNoLoginDialog(home)
            idleUntil { home.supportFragmentManager.fragments.any { it is NoLoginDialog } }
            return home.supportFragmentManager.fragments.filterIsInstance<NoLoginDialog>().single()
        }
        // The binding is taken once, and every row below, Apple and Facebook included, is clicked
        // on this first prompt.
        val b = prompt().mViewDataBinding
        val routes = listOf(b.btnSignup to NewSignUpActivity::class.java, b.llLogin to MainActivity::class.java,
            b.ivPhone to PhoneLoginActivity::class.java, b.tvTerms to AboutUsActivity::class.java)
        // Each pair is a view and the activity class its click must start; class names are
        // compared, so a launch of any other screen fails on that row.
        for ((view, screen) in routes) {
            view.performClick()
            assertEquals(screen.name, started(home)?.component?.className)
            shadowOf(home).clearNextStartedActivities()
        }
        // Apple sign-in cannot finish here, so the prompt must show its generic error toast
        // instead of starting a screen.
        b.ivApple.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Oops! Something went wrong.", ShadowToast.getTextOfLatestToast())
        // Facebook's login answers the activity, which hands it to the prompt; Graph's /me, then POST auth/facebook.
        useGraphOn(server.tlsPort(), server.clientSslContext())
        b.ivFacebook.performClick()
        // The Facebook click starts an activity for result; its request intent is kept so the
        // answer below can be matched to it, and the record is then cleared so the later check
        // sees only the screen opened after sign-in.
        val req = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).clearNextStartedActivities()
        // The token expires 3,600,000 ms, one hour, after now, so it is still valid while the
        // sign-in runs.
        val token = AccessToken("fb-newfan@example.com", FacebookSdk.getApplicationId(), "1001", listOf("email"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), null, null)
        shadowOf(home).receiveResult(req.intent, Activity.RESULT_OK, facebookLoginResult(req.intent, token))
        idleUntil { started(home) != null }
        assertEquals(CompleteProfileActivity::class.java.name, started(home)?.component?.className)
        assertEquals("fbnewfan", SharedPrefManager.getInstance(home).userData.userName)
        shadowOf(home).clearNextStartedActivities()
        // Signed in, the prompt closed. Google's token goes to POST auth/google; lina has chosen her type: Home.
        prompt().onGoogleData("ya29/lina@example.com")
        idleUntil { started(home) != null }
        assertEquals(HomeActivity::class.java.name, started(home)?.component?.className)
        assertEquals("lina", SharedPrefManager.getInstance(home).userData.userName)
    }
}
