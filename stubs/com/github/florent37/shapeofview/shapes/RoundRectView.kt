// Stand-in for ShapeOfView's RoundRectView (com.github.florent37.shapeofview), which no registry
// serves in this package: a frame that clips itself and its children to a rectangle with its own
// radius at each corner (in px) and draws an optional border.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundRectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var topLeftRadius = 0
        set(value) { field = value; invalidate() }
    var topRightRadius = 0
        set(value) { field = value; invalidate() }
    var bottomLeftRadius = 0
        set(value) { field = value; invalidate() }
    var bottomRightRadius = 0
        set(value) { field = value; invalidate() }
    var borderWidthPx = 0
        set(value) { field = value; invalidate() }
    var borderColor = 0
        set(value) { field = value; invalidate() }

    private val path = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        val inset = borderWidthPx / 2f
        val rect = RectF(inset, inset, width - inset, height - inset)
        val radii = listOf(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            .flatMap { listOf(it.toFloat(), it.toFloat()) }.toFloatArray()
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
        if (borderWidthPx > 0) {
            borderPaint.strokeWidth = borderWidthPx.toFloat()
            borderPaint.color = borderColor
            canvas.drawPath(path, borderPaint)
        }
    }
}
