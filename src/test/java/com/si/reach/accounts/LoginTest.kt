package com.si.reach.accounts

import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.Activities.main.MainActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityLoginBinding
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AccountsTestBase() {
    /**
     * Each call launches a fresh MainActivity and returns right after the tap, so callers wait for
     * the result themselves.
     */
    private fun login(user: String, password: String): LoginActivity {
        val main = launch(MainActivity::class.java)
        main.onLoginClicked(null)
        val login = next(main) as LoginActivity
        val b = binding<ActivityLoginBinding>(login)
        b.etUserNameSplash.setText(user)
        b.etPasswordSplash.setText(password)
        b.tvLoginDone.performClick()
        return login
    }

    @Test
    fun passwordLoginOpensHome() {
        val login = login("sara", "secret123")
        idleUntil { started(login) != null }
        assertEquals(HomeActivity::class.java.name, started(login)?.component?.className)
        val pref = SharedPrefManager.getInstance(login)
        assertEquals("sara", pref.userData.userName)
        assertTrue(pref.loginStatus)
        assertEquals("sara", profile(pref.userData.accessToken).get("username").asString)
    }

    @Test
    fun freshUserGoesToCompleteProfile() {
        register("freshie")
        val login = login("freshie", "secret123")
        idleUntil { started(login) != null }
        assertEquals(CompleteProfileActivity::class.java.name, started(login)?.component?.className)
        // A just-registered account is sent to finish its profile, with isLogin set on the intent.
        assertTrue(started(login)!!.getBooleanExtra("isLogin", false))
    }

    @Test
    fun mistakesShowTheirMessage() {
        val empty = login("", "secret123")
        // An empty username is refused before any request, so its alert shows at once.
        assertEquals(empty.getString(R.string.err_enter_username), alertText())
        val wrong = login("sara", "wrong-pass")
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("The user credentials were incorrect.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, started(wrong))
        assertFalse(SharedPrefManager.getInstance(wrong).loginStatus)
        // After the refused credentials no session is saved, and the login button can be pressed
        // again.
        assertTrue(binding<ActivityLoginBinding>(wrong).tvLoginDone.isEnabled)
    }
}
