/*
 * Language picker row built on SettingsSelectionComponent, with option one as English ("en") and
 * option two as Arabic ("ar"). On init it sets the hosting SettingsActivity's title and preselects
 * the option matching the stored language, so it must sit inside SettingsActivity or the cast
 * fails. Choosing either option saves the code and applies it through Utils.setUpAppLanguage. It
 * then logs the change, relaunches the app's launcher activity in a fresh task, and ends the
 * process.
 */
package com.si.reach.settings

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View

import com.si.reach.AnalyticsManager
import com.si.reach.R
import com.si.reach.utils.Utils

class SettingsLanguageComponent(context: Context, attrs: AttributeSet) :
    SettingsSelectionComponent(context, attrs) {


    override fun init() {
        super.init()
        (context as SettingsActivity).binding?.tvTitle?.text = context.getString(R.string.langugae)
        visibility = View.VISIBLE
        // Only an exact "en" selects English. Any other stored value shows Arabic as selected.
        if(sharedPrefManager.appLanguage.equals("en")){
            selectFirst()
        }else{
            selectSecond()
        }

    }

    override fun getFistSelectionText(): Int {
        return R.string.english
    }

    override fun getSecondSelectionText(): Int {
        return  R.string.arabic
    }

    override fun onFirstSelectionClicked() {
        super.onFirstSelectionClicked()
        sharedPrefManager.setAppLanguage("en")
        Utils.setUpAppLanguage(context)
        AnalyticsManager.trackChangeLanguage()
        // Restart the app so the new language is applied
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        // makeRestartActivityTask clears the existing task before starting the launcher activity.
        // componentName is null when the package has no launch intent.
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        // The process ends right after the restart is requested, so the relaunched activity starts
        // in a new process with the new language.
        Runtime.getRuntime().exit(0)


    }

    override fun onSecondSelectionClicked() {
        super.onSecondSelectionClicked()
        sharedPrefManager.setAppLanguage("ar")
        Utils.setUpAppLanguage(context)
        AnalyticsManager.trackChangeLanguage()
        // Restart the app so the new language is applied
        val packageManager = context.packageManager
        val intent = packageManager.getLaunchIntentForPackage(context.packageName)
        val componentName = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)

    }
}
