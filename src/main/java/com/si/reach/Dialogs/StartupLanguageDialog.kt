/*
 * Shows a full-screen dialog where the user picks Arabic or English, marks the choice with a
 * highlighted oval, and on save stores it and restarts the app. onCreate records in
 * SharedPrefManager that the dialog was viewed and starts the selection from the stored app
 * language. The pending choice lives in a local variable shared by the click listeners, and
 * selectLanguage only repaints the two indicators. The stored language changes only when the save
 * button is pressed, after which the app's launch activity is restarted and the process exits.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.si.reach.AnalyticsManager
import com.si.reach.AppController
import com.si.reach.R
import com.si.reach.databinding.DialogStartupLanguageBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

class StartupLanguageDialog(context: AppCompatActivity) : Dialog(context)
{
    lateinit var binding: DialogStartupLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A transparent background removes the default dialog frame behind the inflated layout.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.attributes.windowAnimations = R.style.AnimationOutIn
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_startup_language, null, false)
        setContentView(binding.root)
        val pref = SharedPrefManager.getInstance(context)
        // The flag is set as soon as the dialog is created, even if the user closes it without
        // saving.
        pref.isStartUpLanguageDialogViewed = true
        // The click listeners capture this variable, so taps change only the pending choice and
        // not the stored preference.
        var selectedLanguage = pref.appLanguage
        selectLanguage(selectedLanguage)

        binding.run{
            clArabic.setOnClickListener{
                selectedLanguage = "ar"
                selectLanguage(selectedLanguage)
            }

            clEnglish.setOnClickListener{
                selectedLanguage = "en"
                selectLanguage(selectedLanguage)
            }

            btnSaveLanguage.setOnClickListener{
                pref.appLanguage = selectedLanguage
                Utils.setUpAppLanguage(context)
                AnalyticsManager.trackChangeLanguage()

                //Restart App
                val packageManager = context.packageManager
                // The launch intent supplies the component of the app's launcher activity, which
                // becomes the root of the restarted task.
                val intent = packageManager.getLaunchIntentForPackage(context.packageName)
                val componentName = intent?.component
                val mainIntent = Intent.makeRestartActivityTask(componentName)
                context.startActivity(mainIntent)
                // Ending the process right after starting the activity means no in-memory state
                // from before the language change carries over.
                Runtime.getRuntime().exit(0)
            }
        }
    }

    /**
     * "ar" highlights Arabic, and any other value, including null, highlights English, so an unset
     * language shows English as selected.
     */
    private fun selectLanguage(selectedLanguage: String?)
    {
        if (selectedLanguage == "ar")
        {
            binding.ivArSelected.background = ResourcesCompat.getDrawable(AppController.context.resources, R.drawable.bg_accept_oval, null)
            binding.ivEnSelected.background = ResourcesCompat.getDrawable(AppController.context.resources, R.drawable.oval_bg_white, null)
        }
        else
        {
            binding.ivEnSelected.background = ResourcesCompat.getDrawable(AppController.context.resources, R.drawable.bg_accept_oval, null)
            binding.ivArSelected.background = ResourcesCompat.getDrawable(AppController.context.resources, R.drawable.oval_bg_white, null)
        }
    }

    override fun show()
    {
        super.show()
        val window = window
        // The layout is set after super.show so the dialog window fills the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
