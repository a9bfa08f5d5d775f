/*
 * Base for screens that need a static handle to the most recently created activity and a dialog
 * display for error messages.
 */
package com.si.reachq.activities.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.si.reachq.R;

import java.util.Arrays;

public class BaseActivity extends Activity {

    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    public void showErrors(String[] errors) {
        // Each message gets its own non-cancelable dialog, shown at once; the recursion does not
        // wait for dismissal, so later errors appear above earlier ones. An empty array shows
        // nothing.
        if (errors.length > 0) {
            String str = errors[0];
            new AlertDialog.Builder(this)
                    .setTitle(R.string.tr_error)
                    .setMessage(str)
                    .setCancelable(false)
                    .setPositiveButton(R.string.tr_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
            // Resend the remaining
            if (errors.length > 1) {
                String[] remaining = new String[errors.length - 1];
                showErrors(Arrays.copyOfRange(errors, 1, errors.length));
            }
        }
    }

}
