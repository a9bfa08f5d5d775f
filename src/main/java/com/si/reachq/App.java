package com.si.reachq;

import android.content.Context;

/**
 * The quiz app's application context. The host's Application runs the process; the quiz app's
 * SharedPrefManager.getInstance stores the context here on first use.
 */
public class App {
    public static Context context;
}
