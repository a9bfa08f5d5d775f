/*
 * Cancelable, untitled dialog that shows a progress bar layout in a transparent, wrap-content
 * window over a fully dimmed background.
 */
package com.si.reachq.helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.si.reachq.R;

public class ProgressDialog extends Dialog {
    ProgressBar rotateLoading;


    public ProgressDialog(Context context) {
        super(context);
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // dimAmount runs from 0 to 1; 1.0 darkens the content behind the dialog fully.
        lp.dimAmount = 1.0f;
        window.setAttributes(lp);
        setContentView(R.layout.dialog_progress);
        rotateLoading = (ProgressBar) findViewById(R.id.progress_bar);

    }
}
