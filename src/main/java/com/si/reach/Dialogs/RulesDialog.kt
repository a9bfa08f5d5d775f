/*
 * A titleless dialog that shows the layout's rules over a transparent window stretched to the
 * screen's width. The close button is its only way out in code, besides the platform's own back
 * and outside-touch handling.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.si.reach.R
import com.si.reach.databinding.DialogRulesBinding

/**
 * The game's rules, as the layout states them, full width; the close button dismisses.
 */
class RulesDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private lateinit var mViewDataBinding: DialogRulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android throws once the window has content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clears the default dialog frame so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rules, null, false)
        setContentView(mViewDataBinding.root)
        // Full width with content height; the window is sized here, after its content is set.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mViewDataBinding.ivClose.setOnClickListener { dismiss() }
    }
}
