// Stand-in for ShapeOfView's CircleView (com.github.florent37.shapeofview), which no registry
// serves in this package: a frame that clips itself and its children to the largest centred circle.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val path = Path()

    init {
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        path.reset()
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }
}
