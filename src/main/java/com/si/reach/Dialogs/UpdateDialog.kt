/*
 * Shows a dialog asking the user to update the app, whose call-to-action opens the app's Play
 * Store listing. An updateStatus of 2 hides the cancel button, so the only way forward is the
 * update button. Any other value keeps a cancel button that just dismisses the dialog.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.si.reach.R
import com.si.reach.databinding.DialogUpdateBinding

class UpdateDialog(context: Context, private val updateStatus: Int) : Dialog(context)
{
    private lateinit var mViewDataBinding: DialogUpdateBinding
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.windowAnimations = R.style.AnimationFadeOutIn
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val mInflater = LayoutInflater.from(context)
        mViewDataBinding = DataBindingUtil.inflate(mInflater, R.layout.dialog_update, null, false)
        setContentView(mViewDataBinding.root)

        mViewDataBinding.btnCta.setOnClickListener { onBtnCtaClicked() }
        mViewDataBinding.btnCancel.setOnClickListener { dismiss() }
        // Back presses and outside taps cannot close the dialog, so the buttons are the only way
        // out of it.
        setCancelable(false)

        // For example, a status of 1 keeps the cancel button, while 2 leaves only the update
        // button.
        if (updateStatus == 2) //Force update
                mViewDataBinding.btnCancel.visibility = View.GONE
    }

    fun onBtnCtaClicked()
    {
        val appPackageName = context.packageName
        try
        {
            // The market: scheme opens the store app directly, using this app's own package name.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        }
        catch (anfe: ActivityNotFoundException)
        {
            // If no installed app handles market: links, the same listing opens through its web
            // address instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }
}
