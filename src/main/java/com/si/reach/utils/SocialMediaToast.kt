/*
 * Shows a long, full-width toast at the top of the screen. Its view is inflated from a custom
 * layout and gets the message text, plus a red background when showErrorToastColor is set, before
 * Toast.show runs.
 */
package com.si.reach.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.si.reach.R

class SocialMediaToast(var context: AppCompatActivity, var text: String, var showErrorToastColor:Boolean) : Toast(context) {
    override fun show() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        val layout = inflater?.inflate(R.layout.toast_social_media, context.findViewById<ViewGroup>(R.id.rl_toast))
        val toast_text : TextView? = layout?.findViewById(R.id.tv_text)
        toast_text?.text = text
        // The red background is applied only when requested and when tv_text exists in the
        // inflated layout.
        if (showErrorToastColor && toast_text !=null) {
            toast_text?.setBackgroundColor(context.resources.getColor(R.color.toast_red))
        }
        // FILL_HORIZONTAL stretches the toast across the screen width, and zero offsets keep it
        // flush with the top.
        setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        duration = LENGTH_LONG
        view = layout
        super.show()
    }
}
