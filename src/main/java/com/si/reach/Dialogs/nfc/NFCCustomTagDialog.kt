/*
 * Asks for custom tag text and hands it to onConfirmCustomTagClicked once it is non-empty. The
 * dialog stays open after confirming, so dismissal is left to the listener.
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
import com.si.reach.databinding.DialogNfcCustomTagBinding

class NFCCustomTagDialog(context: Context,val listener: INFCDialogListener) : Dialog(context) {

    lateinit var mViewDataBinding: DialogNfcCustomTagBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background leaves only the inflated layout visible.
        this.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_nfc_custom_tag, null, false
        )
        setContentView(mViewDataBinding.root)
        mViewDataBinding.tvOk.setOnClickListener {
            // The raw length is checked, so a single space counts as input; an empty field shows
            // the error on the field instead.
            val length = mViewDataBinding.etCustomTag.text.length
            if(length == 0){
                mViewDataBinding.etCustomTag.error = context.getString(R.string.please_enter_url)
            } else {
                listener.onConfirmCustomTagClicked(mViewDataBinding.etCustomTag.text.toString())
            }
        }
    }
}
