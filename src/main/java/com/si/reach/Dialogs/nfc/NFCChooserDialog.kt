/*
 * Shows two choices, a Reach tag or a custom tag, and forwards each tap to the listener. A tap
 * does not dismiss the dialog here, so closing it is left to the listener or the user.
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
import com.si.reach.databinding.DialogNfcChooserBinding

class NFCChooserDialog(context: Context,val listener: INFCDialogListener) : Dialog(context) {

    lateinit var mViewDataBinding: DialogNfcChooserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window exists once super.onCreate has run; a transparent background lets the
        // layout's own shape show in place of the default window background.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_nfc_chooser, null, false
        )
        setContentView(mViewDataBinding.root)
        mViewDataBinding.tvReach.setOnClickListener {
            listener.onReachTagClicked()
        }
        mViewDataBinding.tvCustom.setOnClickListener {
            listener.onCustomTagClicked()
        }
    }
}
