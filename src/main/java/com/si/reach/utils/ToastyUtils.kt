/*
 * Helpers for toast backgrounds that tint the nine-patch toast frame and set or load drawables
 * with the call suited to the running API level.
 */
package com.si.reach.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Build
import android.view.View
import com.si.reach.R

object ToastyUtils {
    fun tint9PatchDrawableFrame(context: Context, tintColor: Int): Drawable {
        // The cast throws if toast_frame is not a nine-patch or getDrawable returns null.
        val toastDrawable =
            getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's alpha shape but replaces its colors with tintColor, so
        // nine-patch stretching still works.
        toastDrawable.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        return toastDrawable
    }

    fun setBackground(view: View, drawable: Drawable?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.background = drawable
        } else {
            view.setBackgroundDrawable(drawable)
        }
    }

    fun getDrawable(context: Context, id: Int): Drawable? {
        // Context.getDrawable exists from Lollipop on; older versions fall back to
        // Resources.getDrawable.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getDrawable(id)
        } else context.resources.getDrawable(id)
    }
}
