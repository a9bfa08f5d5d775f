/*
 * Shows a message in the dialog_alert layout on an untitled, transparent window, and closes when
 * the second action view is tapped.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.si.reach.R
import com.si.reach.databinding.DialogAlertBinding

open class AlertDialog(context: Context, var message: String) : Dialog(context) {

    lateinit var mViewDataBinding: DialogAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, otherwise requesting the window feature fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_alert, null, false)
        setContentView(mViewDataBinding.root)

        // The message is read once at creation, so changing it after the dialog is first shown
        // does not update the text.
        mViewDataBinding.tvAlertMessageAlertDialog.setText(message)
        mViewDataBinding.tvAction2AlertDialog.setOnClickListener{
            dismiss()
        }
    }
}
