package com.si.reach.accounts

import com.si.reach.Activities.AboutUsActivity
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

/** B3: the guest's login prompt and where each of its rows leads. */
class NoLoginDialogTest : AccountsTestBase() {
    @Test
    fun guestPromptRoutes() {
        val home = launch(HomeActivity::class.java)
        Utils.showNoLoginDialog(home)
        idleUntil { home.supportFragmentManager.fragments.any { it is NoLoginDialog } }
        val d = home.supportFragmentManager.fragments.filterIsInstance<NoLoginDialog>().single()
        val b = d.mViewDataBinding
        val routes = listOf(b.btnSignup to NewSignUpActivity::class.java, b.llLogin to MainActivity::class.java,
            b.ivPhone to PhoneLoginActivity::class.java, b.tvTerms to AboutUsActivity::class.java)
        for ((view, screen) in routes) {
            view.performClick()
            assertEquals(screen.name, started(home)?.component?.className)
            shadowOf(home).clearNextStartedActivities()
        }
        b.ivApple.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Oops! Something went wrong.", ShadowToast.getTextOfLatestToast())
        // Google's token goes to POST auth/google; lina has chosen her type: Home.
        d.onGoogleData("ya29/lina@example.com")
        idleUntil { started(home) != null }
        assertEquals(HomeActivity::class.java.name, started(home)?.component?.className)
        assertEquals("lina", SharedPrefManager.getInstance(home).userData.userName)
    }
}
