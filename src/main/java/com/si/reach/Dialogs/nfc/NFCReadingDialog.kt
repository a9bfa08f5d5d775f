/*
 * Shows an NFC reading layout with a cancel button that only dismisses the dialog. It takes no
 * listener, so the host learns of a cancel only through the standard Dialog dismiss callback, if
 * it sets one.
 */
package com.si.reach.Dialogs.nfc

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.si.reach.R
import com.si.reach.databinding.DialogNfcReadingBinding

class NFCReadingDialog(context: Context) : Dialog(context) {

    lateinit var mViewDataBinding: DialogNfcReadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Uses ?. where the other NFC dialogs use !!, so a null window just skips the transparent
        // background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_nfc_reading, null, false
        )
        setContentView(mViewDataBinding.root)
        mViewDataBinding.btnCancel.setOnClickListener { dismiss() }
    }
}
