/*
 * Derives a window width from a given height so that it keeps the physical display's aspect ratio.
 */
package com.si.reach.FlappyBallGame

import android.app.Activity
import android.util.DisplayMetrics

object ScreenSizeHelper {
    fun calculateScreenWidth(context: Activity, windowHeight: Float): Float {
        val mDisplayMetrics =
            DisplayMetrics()
        context.windowManager.defaultDisplay
            .getMetrics(mDisplayMetrics)
        // For example, a 1080×1920 display and a height of 800 give 800 × 0.5625 = 450.
        val ratio =
            mDisplayMetrics.widthPixels.toFloat() / mDisplayMetrics.heightPixels
        return windowHeight * ratio
    }
}
