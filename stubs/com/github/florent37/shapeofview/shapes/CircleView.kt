// Stand-in for com.github.florent37.shapeofview.shapes.CircleView of ShapeOfView (not served):
// a plain FrameLayout holding its child, as the custom social dialog's binding uses it.
package com.github.florent37.shapeofview.shapes

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
