package com.si.reach.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.mackhartley.dashedview.DashColorGenerator
import com.si.reach.Models.Background

/**
 * Profile backgrounds. A two-colour value is written "#aabbcc-#ddeeff" (first-second); each colour
 * may carry an alpha ("#66aabbcc").
 */
class GradiantManager(@Suppress("UNUSED_PARAMETER") context: Context) {

    /**
     * A gradient between the two colours: type 2 (grad_up) rises from the first colour at the
     * bottom to the second at the top, type 3 (grad_down) falls from the first at the top. Null
     * when the value does not hold two colours.
     */
    fun gradientGenerator(colors: String?, type: Int): Drawable? {
        val pair = parseColors(colors) ?: return null
        val orientation =
            if (type == 3) GradientDrawable.Orientation.TOP_BOTTOM else GradientDrawable.Orientation.BOTTOM_TOP
        return GradientDrawable(orientation, pair)
    }

    /**
     * The stripe background: first the colour behind the stripes, then the colour of every stripe.
     * Null when the value does not hold two colours.
     */
    fun getStripeGradiant(colors: String?): Pair<Int, DashColorGenerator>? {
        val pair = parseColors(colors) ?: return null
        return Pair(pair[0], DashColorGenerator { _, _ -> pair[1] })
    }

    /**
     * The entry of prepareBackgroundTypes whose typeValue is the stored background_type, or null.
     */
    fun getSelectedBackground(backgroundType: String?): Background? =
        prepareBackgroundTypes(null).firstOrNull { it.typeValue == backgroundType }

    /**
     * The background choices; each one's id is its index. The image cell (5) carries the user's
     * background image and is stored as type "none", the type under which the profile shows an
     * image uncovered.
     */
    fun prepareBackgroundTypes(backgroundImage: String?): List<Background> = listOf(
        Background(0, "none", null, null),
        Background(1, "color", null, null),
        Background(2, "grad_up", null, null),
        Background(3, "grad_down", null, null),
        Background(4, "stripe", null, null),
        Background(5, "none", backgroundImage, null)
    )

    private fun parseColors(colors: String?): IntArray? {
        val parts = colors?.split("-") ?: return null
        if (parts.size != 2) return null
        return try {
            intArrayOf(parseColor(parts[0]), parseColor(parts[1]))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun parseColor(color: String): Int = Color.parseColor("#" + color.trim().removePrefix("#"))
}
