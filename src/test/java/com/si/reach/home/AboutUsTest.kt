/*
 * Checks that the guest dialog's two legal links open AboutUsActivity with different sources: the
 * terms text comes from the backend into a text view, and the privacy policy is loaded from a
 * bundled HTML file into a WebView. Each page is built by Robolectric from the intent that the
 * home activity recorded, so the dialog stays attached and its second link can be tapped after the
 * first page opens.
 */
package com.si.reach.home

import android.view.View
import android.webkit.WebView
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.Dialogs.NoLoginDialog
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AboutUsTest : HomeTestBase() {
    @Test
    fun termsComeFromTheServerAndPrivacyFromTheAssets() {
        val home = startHome()
        home.viewDataBinding.tablayout.getTabAt(2)!!.select()
        idleFor(300)
        // No user is signed in, so selecting the profile tab shows NoLoginDialog instead of
        // switching tabs.
        val dialog = home.supportFragmentManager.fragments.first { it is NoLoginDialog } as NoLoginDialog
        dialog.requireView().findViewById<View>(R.id.tv_terms).performClick()
        val terms = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The title is filled only when the terms response arrives, so the test polls for it
        // instead of waiting a fixed time.
        idleUntil { terms.viewDataBinding.tvPageTitle.text.isNotEmpty() }
        assertEquals("Terms and Conditions", terms.viewDataBinding.tvPageTitle.text.toString())
        assertTrue(terms.viewDataBinding.tvPageContent.text.contains("Use the app kindly and lawfully."))

        dialog.requireView().findViewById<View>(R.id.tv_privacy_policy).performClick()
        val privacy = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(privacy.getString(R.string.privacy), privacy.viewDataBinding.tvPageTitle.text.toString())
        val web = privacy.findViewById<WebView>(R.id.webview)
        assertEquals(View.VISIBLE, web.visibility)
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(web).lastLoadedUrl)
    }
}
