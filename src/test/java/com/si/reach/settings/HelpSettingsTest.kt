package com.si.reach.settings

import android.content.Intent
import android.widget.TextView
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HelpSettingsTest : SettingsTestBase() {
    @Test
    fun pagesAndMail() {
        login("sara")
        val settings = openSettings().get()
        settings.click(R.id.tv_help)
        assertEquals(settings.getString(R.string.help_and_support), settings.binding.tvTitle.text.toString())
        fun open(row: Int): Intent { settings.click(row); return shadowOf(settings).nextStartedActivity }

        val terms = open(R.id.tv_terms)
        assertEquals(AboutUsActivity::class.java.name, terms.component?.className)
        assertEquals("terms", terms.getStringExtra("pageName"))
        // Starts the terms page from the captured intent; its title is filled from the server's
        // pages/terms reply and must match it.
        val page = Robolectric.buildActivity(AboutUsActivity::class.java, terms).setup().get()
        val title = page.findViewById<TextView>(R.id.tv_page_title)
        idleUntil { title.text.isNotEmpty() }
        assertEquals(call("GET", "pages/terms").getAsJsonObject("data").get("title").asString, title.text.toString())

        assertEquals(settings.getString(R.string.privacy), open(R.id.tv_privacy_policy).getStringExtra("title"))
        assertEquals("about_us", open(R.id.tv_about_us).getStringExtra("pageName"))

        val contact = open(R.id.tv_contact_us)
        // The contact row may wrap its SENDTO intent in a chooser; unwrapping it accepts either
        // form.
        val mail = if (contact.action == Intent.ACTION_CHOOSER) contact.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else contact
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("contact@app.example", mail.data!!.schemeSpecificPart)

        val issue = open(R.id.tv_send_issue)
        assertEquals(Intent.ACTION_SENDTO, issue.action)
        // The issue report is a plain SENDTO intent whose mailto URI carries a prefilled body
        // starting with Brand.
        assertTrue(issue.dataString!!.startsWith("mailto:contact@app.example?body=Brand"))
    }
}
