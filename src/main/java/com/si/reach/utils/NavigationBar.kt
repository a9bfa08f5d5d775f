/*
 * Sets the navigation bar colour from a colour resource, both as a plain function and as an
 * Activity extension that calls it.
 */
package com.si.reach.utils

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colours the system navigation bar of the activity.
 */
fun changeNavigationBarColor(activity: Activity, @ColorRes color: Int) {
    activity.window.navigationBarColor = ContextCompat.getColor(activity, color)
}

/**
 * Without this JVM name, the extension's signature (Activity, int) would clash with the top-level
 * function's.
 */
@JvmName("changeNavigationBarColorOf")
fun Activity.changeNavigationBarColor(@ColorRes color: Int) = changeNavigationBarColor(this, color)
