/*
 * Shows a note dialog whose share button is labelled with the share_code string followed by the
 * stored user name. Tapping it follows one of two paths chosen by isTriviaGame. The trivia path
 * logs an analytics event and shares a message built from the stored user name, a base URL chosen
 * by the development-mode flag, and the username passed to the constructor. Otherwise only the
 * stored user name is shared.
 */
package com.si.reach.Game

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.si.reach.R
import com.si.reach.databinding.DialogGameExtraLifesNoteBinding
import com.si.reach.utils.SharedPrefManager
import com.si.reach.utils.Utils

/**
 * The constructor's username goes into the share link, while the stored user name goes into the
 * label and the message text.
 */
class ExtraLifeNoteDialog(context: Activity, var isTriviaGame: Boolean, var username: String?) :
    Dialog(context) {
    var context: Activity = context
    private lateinit var mViewDataBinding: DialogGameExtraLifesNoteBinding
    var sharedPrefManager: SharedPrefManager

    init {
        // Fetched once at construction and reused by onCreate and onShareClicked.
        sharedPrefManager = SharedPrefManager.getInstance(context)
    }

    companion object {
        /**
         * Reads the development-mode flag on each call, so a change to that flag applies to the
         * next share.
         */
        private fun getBaseUrl(context: Context): String {
            return if (SharedPrefManager.getInstance(context).isDevelopmentMode) "https://dev.app.example/" else "https://app.example/"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_game_extra_lifes_note,
            null,
            false
        )
        setContentView(mViewDataBinding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mViewDataBinding.btnShareCode.text =
            context.resources.getString(R.string.share_code) + sharedPrefManager.userData.userName
        mViewDataBinding.ivClose.setOnClickListener { dismiss() }
        mViewDataBinding.btnShareCode.setOnClickListener { onShareClicked() }
    }

    private fun onShareClicked() {
        if (isTriviaGame) {
            //Analytics
            val bundle = Bundle()
            // Records the sharing user under the "user_name" parameter of the "q_referral" event.
            bundle.putString("user_name", sharedPrefManager.userData.userName)
            FirebaseAnalytics.getInstance(this.context).logEvent("q_referral", bundle)
            val shareLink = """
                Download Sample App and get an extra live from  when you add my username (${sharedPrefManager.userData.userName}).
                ${getBaseUrl(context)}$username/play
                """.trimIndent()
            Utils.shareUrl(context, shareLink)
        } else {
            // For non-trivia games, the bare user name is the whole shared content.
            Utils.shareUrl(context, sharedPrefManager.userData.userName)
        }
    }
}
