package com.si.reach.utils

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Picks the text colour, black or white, that contrasts most with a background colour. Any alpha
 * of the background is ignored.
 */
class ColorChecker(private val color: Int) {

    fun bestColor(): Int {
        val opaque = ColorUtils.setAlphaComponent(color, 255)
        return if (ColorUtils.calculateContrast(Color.BLACK, opaque) >= ColorUtils.calculateContrast(Color.WHITE, opaque))
            Color.BLACK
        else
            Color.WHITE
    }
}
