package com.si.reach.accounts

import android.view.View
import android.widget.TextView
import com.si.reach.Activities.CompleteProfileActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Activities.login.LoginActivity
import com.si.reach.R
import com.si.reach.databinding.ActivityCompleteProfileBinding
import com.si.reach.databinding.ActivityLoginBinding
import com.si.reach.fragments.businesscategories.BusinessCategoriesFragment
import com.si.reach.fragments.referal.ReferalFragment
import com.si.reach.fragments.usertype.UserTypeFragment
import com.si.reach.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A fresh account picks its type, its business categories and a referral code. */
class CompleteProfileTest : AccountsTestBase() {
    @Test
    fun freshBusinessCompletesProfile() {
        register("newbiz")
        val login = launch(LoginActivity::class.java)
        binding<ActivityLoginBinding>(login).apply {
            etUserNameSplash.setText("newbiz"); etPasswordSplash.setText("secret123"); tvLoginDone.performClick()
        }
        idleUntil { started(login) != null }
        val a = next(login) as CompleteProfileActivity
        val b = binding<ActivityCompleteProfileBinding>(a)
        // Returns the newest fragment once it is of class c; lastOrNull keeps the wait going while
        // no fragment is attached yet.
        fun <T> step(c: Class<T>): T { idleUntil { a.supportFragmentManager.fragments.lastOrNull()?.let(c::isInstance) == true }
            return c.cast(a.supportFragmentManager.fragments.last()) }
        step(UserTypeFragment::class.java).viewDataBinding.btnBusiness.performClick()
        b.tvNext.performClick()
        val cats = step(BusinessCategoriesFragment::class.java).viewDataBinding.rvCategories
        b.tvNext.performClick()
        // Next with no category chosen is refused at once with a toast, so no idling is needed.
        assertEquals(a.getString(R.string.err_category_selection), ShadowToast.getTextOfLatestToast())
        // The adapter fills later, so the test waits for items before looking for rows.
        idleUntil { cats.adapter!!.itemCount > 0 }
        // Measuring and laying out by hand makes the RecyclerView bind rows as children; first
        // below throws if Sport or Fashion is not among them.
        cats.measure(0, 0); cats.layout(0, 0, 1000, 3000)
        for (name in listOf("Sport", "Fashion"))
            (0 until cats.childCount).map { cats.getChildAt(it).findViewById<TextView>(R.id.btn_category) }.first { it.text == name }.performClick()
        b.tvNext.performClick()
        val referral = step(ReferalFragment::class.java).viewDataBinding
        assertEquals("3/3", b.tvStep.text.toString())
        referral.etCode.setText("nobody")
        b.tvNext.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "The referral code is not valid." }
        referral.etCode.setText("sara")
        b.tvNext.performClick()
        idleUntil { started(a) != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        // Home is the only screen started; nothing else follows it.
        assertEquals(null, started(a))
        assertFalse(SharedPrefManager.getInstance(a).userData.isFresh)
        val u = profile(SharedPrefManager.getInstance(a).userData.accessToken)
        assertEquals("business", u.get("type").asString)
        // Sport and Fashion are expected to be stored as ids 2 and 3, in that order.
        assertEquals(listOf(2, 3), u.getAsJsonObject("categories").getAsJsonArray("data").map { it.asJsonObject.get("id").asInt })
    }
}
