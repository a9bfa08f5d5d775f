/*
 * Toolbar for the user's own profile, with a menu icon that opens settings and a share action that
 * is always visible. initHeader must run first: it shows the bar and stores the activity and user
 * that the share action reads. Home click starts SettingsActivity for a result with request code
 * 100, and the share action sends a profile link through a chooser.
 */
package com.si.reach.profile

import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.si.reach.ApplicationSelectorReceiver
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.settings.SettingsActivity
import com.si.reach.utils.Utils

import java.util.Locale

class MyProfileToolbar(context: Context, attrs: AttributeSet) : ProfileToolbarComponent(context, attrs) {
    var activity: Activity? = null
    /**
     * Set only by initHeader, so a share click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel
    override fun initHeader(userModel: UserModel, activity: Activity) {
        super.initHeader(userModel, activity)
        this.visibility = VISIBLE
        this.activity = activity
        this.userModel = userModel
    }

    override fun getHomeIcon(): Int {
        return R.drawable.ic_menu
    }

    override fun getActionIcon(): Int {
        return R.drawable.ic_share
    }

    override fun getActionIconVisibility(): Int {
        return View.VISIBLE
    }

    override fun onHomeClick() {
        super.onHomeClick()
        val intent = Intent(context, SettingsActivity::class.java)
        val options: ActivityOptions
        // Throws if the preference manager or its language is null; "EN" lowercases to "en" and
        // gets the enter/exit pair, while any other language gets enter_2/exit_2.
        val appLanguage = sharedPrefManager!!.appLanguage!!.lowercase(Locale.getDefault())
        options = if (appLanguage == "en") {
            ActivityOptions.makeCustomAnimation(context, R.anim.enter, R.anim.exit)
        } else {
            ActivityOptions.makeCustomAnimation(context, R.anim.enter_2, R.anim.exit_2)
        }
        (context as Activity).startActivityForResult(intent, 100, options.toBundle())
    }

    override fun onToolbarActionClick() {
        super.onToolbarActionClick()
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "profiles.example/" + userModel.userName)
        sendIntent.type = "text/plain"
        val receiverIntent = Intent(context, ApplicationSelectorReceiver::class.java)
        receiverIntent.putExtra("username", userModel.userName)
        // FLAG_UPDATE_CURRENT puts the current extras into an existing broadcast with request code
        // 0, so the receiver gets this username; FLAG_MUTABLE lets the chooser add the chosen app
        // to the intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, receiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The chooser overload that takes an IntentSender exists from API 22, so older versions
        // share the link without reporting which app was chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val shareIntent = Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(shareIntent)
        } else {
            Utils.shareUrl(context, "profiles.example/" + userModel.userName)
        }
    }
}
