/*
 * Provides the help and support screen: it sets the activity title and sends each row tap to its
 * own handler. Three rows open AboutUsActivity with a pageName extra, and the privacy row also
 * adds a title extra. The contact row calls Utils.contactUs. The issue row builds a mailto intent
 * whose body holds the device's manufacturer, model and Android release.
 */
package com.si.reach.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.si.reach.Activities.AboutUsActivity
import com.si.reach.R
import com.si.reach.databinding.FragmentSettingsHelpBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils

class HelpSettingsFragment : ParentFragment<FragmentSettingsHelpBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_settings_help
    }

    override fun init(binding: FragmentSettingsHelpBinding) {
        super.init(binding)
        (requireActivity() as SettingsActivity).binding?.tvTitle?.text =
            getString(R.string.help_and_support)
        binding.tvTerms?.setOnClickListener {
            onTvTermsAndConditionsClicked()
        }
        binding.tvPrivacyPolicy?.setOnClickListener {
            onTvPrivacyClicked()
        }
        binding.tvAboutUs?.setOnClickListener {
            onTvAboutReachClicked()
        }
        binding.tvContactUs?.setOnClickListener {
            onTvContactUsClicked()
        }
        binding.tvSendIssue?.setOnClickListener {
            onSendIssueClicked()
        }
    }

    fun onTvTermsAndConditionsClicked() {
        startActivity(
            Intent(context, AboutUsActivity::class.java).putExtra(
                "pageName",
                "terms"
            )
        )
    }

    fun onTvPrivacyClicked() {
        startActivity(
            Intent(
                context,
                AboutUsActivity::class.java
            ).putExtra("pageName", "terms").putExtra("title", getString(R.string.privacy))
        )
    }

    fun onTvAboutReachClicked() {
        startActivity(
            Intent(
                context,
                AboutUsActivity::class.java
            ).putExtra("pageName", "about_us")
        )
    }

    fun onTvContactUsClicked() {
        // The fragment's context is cast to Activity, as Utils.contactUs requires.
        Utils.contactUs(context as Activity)
    }

    fun onSendIssueClicked() {
        // trimIndent drops the blank first and last lines and the shared four-space indent, giving
        // "Brand: M\nModel: X\nAndroid Version: R".
        val body = ("\n" +
                "    Brand: " + Build.MANUFACTURER + "\n" +
                "    Model: " + Build.MODEL + "\n" +
                "    Android Version: " + Build.VERSION.RELEASE + "\n" +
                "    ").trimIndent()
        // Percent-encodes the body so that newlines and spaces survive in the query string; for
        // example, a newline becomes %0A.
        val bodyEncoded = Uri.encode(body)
        val sendToUrl = "mailto:contact@app.example"
        val uri = "$sendToUrl?body=$bodyEncoded"
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto links.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(uri)
        // If no installed app handles the intent, the exception is caught and the tap has no
        // visible effect.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
