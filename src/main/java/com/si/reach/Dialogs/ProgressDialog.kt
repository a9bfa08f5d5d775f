/*
 * Shows a small, cancellable dialog holding a progress bar, with a transparent background, no
 * title and the screen behind it fully dimmed.
 */
package com.si.reach.Dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import com.si.reach.R

class ProgressDialog(context: Context) : Dialog(context) {
    /**
     * Set only when onCreate runs, which happens the first time the dialog is shown. Until then it
     * is null.
     */
    var rotateLoading: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature has to come before setContentView, so the title is removed here
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(true)

        val wlmp = window?.attributes

        wlmp?.apply {
            // A dim amount of 1 makes the area behind the dialog fully dark.
            dimAmount = 1F
        }
        window?.attributes = wlmp
        setContentView(R.layout.dialog_progress)
        rotateLoading = findViewById(R.id.progress_bar)
    }

    init {
        setCancelable(true)
    }
}
