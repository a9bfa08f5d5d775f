/*
 * Text field that drops its focus when Back is pressed while the keyboard is shown.
 */
package com.si.reachq.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class LoseFocusEditText extends EditText {

    protected final String TAG = this.getClass().getName();

    private Context mContext;

    public LoseFocusEditText(Context context) {
        super(context);
        mContext = context;
    }

    public LoseFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public LoseFocusEditText(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {

        // Returning true stops the IME and the activity from handling this Back press; every other
        // key returns false and goes on as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
            return true;
        }
        return false;
    }
}
