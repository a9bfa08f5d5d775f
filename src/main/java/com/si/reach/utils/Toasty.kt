package com.si.reach.utils

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast

/**
 * Styled toasts: the message on the toast frame tinted in the toast's colour (ToastyUtils), in a
 * text colour that stays readable on it.
 */
object Toasty {
    private val WARNING_COLOR = Color.parseColor("#FFA900")

    @JvmStatic
    fun warning(context: Context, message: CharSequence): Toast = custom(context, message, WARNING_COLOR)

    private fun custom(context: Context, message: CharSequence, tintColor: Int): Toast {
        val textView = TextView(context)
        textView.text = message
        textView.setTextColor(ColorChecker(tintColor).bestColor())
        ToastyUtils.setBackground(textView, ToastyUtils.tint9PatchDrawableFrame(context, tintColor))
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = textView
        return toast
    }
}
