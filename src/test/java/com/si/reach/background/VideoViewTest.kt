/*
 * Builds ShowActivity, attaches a subscribing stream with a 90-degree source to its video view,
 * and calls the renderer's GL callbacks by hand. This checks the drawn-frame count before and
 * after a frame arrives. It then turns on the debug view, runs one stats task, reads the view's
 * only TextView child for the mode and orientation line, and detaches the stream at the end.
 */
package com.si.reach.background

import android.graphics.Bitmap
import android.widget.TextView
import com.si.reach.start.FreshAppTest
import com.si.reachq.activities.home.ShowActivity
import org.robolectric.Robolectric
import com.veldano.streaming.R5Stream
import com.veldano.streaming.source.R5VideoSource
import com.veldano.streaming.view.R5VideoView
import com.veldano.streaming.view.StatsTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A subscribed stream's frames are drawn by the view's renderer, and the stats view reports them. */
class VideoViewTest : FreshAppTest() {

    @Test
    fun framesAreDrawnAndCounted() {
        val show = Robolectric.buildActivity(ShowActivity::class.java).setup().get()
        val view = show.findViewById<R5VideoView>(com.si.reach.R.id.videoView)
        val source = R5VideoSource(90, 1f)
        view.attachStream(R5Stream(R5Stream.StreamMode.Susbscribe, source))
        val renderer = view.renderer
        // The renderer's GL view must be a direct child of the video view.
        assertTrue(renderer.getGLView().parent === view)

        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 1080, 1920)
        renderer.onDrawFrame(null)
        assertEquals(0, renderer.framesDrawn) // no frame yet
        source.deliverFrame(Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888))
        renderer.onDrawFrame(null)
        renderer.onDrawFrame(null)
        // Once the 160 by 90 frame is delivered, each later onDrawFrame counts, so two calls give
        // 2.
        assertEquals(2, renderer.framesDrawn)

        view.showDebugView(true)
        StatsTask(view, view).run()
        idleUntil { true }
        // single() requires the debug view to add exactly one TextView child.
        val stats = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()
        assertTrue(stats, stats.startsWith("Susbscribe\n90° 1.78:1"))
        view.attachStream(null)
    }
}
