/*
 * Shows a title-less, transparent-backed dialog from the extra-life layout that the close icon
 * dismisses.
 */
package com.si.reach.Game

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.si.reach.R
import com.si.reach.databinding.DialogGameExtraLifeBinding

class ExtraLifeDialog(context: Activity) : Dialog(context) {
    var context: Activity = context

    private lateinit var mViewDataBinding: DialogGameExtraLifeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature is requested before setContentView, which Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        // The transparent window background lets the layout's own shape show at the edges.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_game_extra_life,
            null,
            false
        )
        setContentView(mViewDataBinding.root)
        // Applied after the content is set, so the dialog fills the screen width and wraps its
        // height.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mViewDataBinding.ivClose.setOnClickListener { dismiss() }
    }
}
