/*
 * Provides a ViewPager whose height follows its tallest page instead of the parent's height spec.
 */
package com.si.reach.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?):
            super(context, attrs)

    // Sizes the pager to the tallest child
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        var height = 0
        val count = childCount
        // Each child is measured with the pager's width spec and an unbounded height to find its
        // natural height. The largest height becomes an exact spec, which is 0 when there are no
        // children. Only pages the pager has created count as children.
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height) height = h
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
