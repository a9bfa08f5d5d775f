// Stand-in for the TextDrawable library (com.amulyakhare.textdrawable), which no registry serves:
// a round shape in the given colour with its letter(s) drawn in the middle.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import java.util.Locale

class TextDrawable private constructor(private val text: String, color: Int, textColor: Int, font: Typeface?) :
    ShapeDrawable(OvalShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = textColor
        typeface = font
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        textPaint.textSize = minOf(r.width(), r.height()) / 2f
        val baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint)
    }

    /** One builder serves both steps of the chain: beginConfig() … endConfig(), then buildRound(). */
    class Builder internal constructor() {
        private var textColor = 0xffffffff.toInt()
        private var upperCase = false
        private var font: Typeface? = null

        fun beginConfig() = this
        fun textColor(color: Int) = apply { textColor = color }
        fun toUpperCase() = apply { upperCase = true }
        fun useFont(typeface: Typeface) = apply { font = typeface }
        fun endConfig() = this

        fun buildRound(text: String?, color: Int): TextDrawable {
            val shown = text.orEmpty().let { if (upperCase) it.uppercase(Locale.getDefault()) else it }
            return TextDrawable(shown, color, textColor, font)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
