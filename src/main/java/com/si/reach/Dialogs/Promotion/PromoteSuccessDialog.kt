/*
 * Shows the promotion success layout in an untitled dialog with a transparent window background
 * and the shared in/out animation, then dismisses itself through a delayed Handler post.
 */
package com.si.reach.Dialogs.Promotion

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Window
import com.si.reach.R

class PromoteSuccessDialog(context: Context) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.window?.attributes?.windowAnimations         = R.style.AnimationOutIn
        // This request comes before setContentView, since window features must be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_promote_success)
        // Close automatically after 30 seconds
        Handler().postDelayed({
            dismiss()
        }, 30000)
    }
}
