// Stand-in for the streaming SDK's R5VideoSource (com.veldano.streaming.source), which no registry serves: holds the
// latest video frame the stream hands it, with its orientation and display aspect.
package com.veldano.streaming.source;

import android.graphics.Bitmap;

public class R5VideoSource {
    private final int orientation;
    private volatile float displayAspect;
    private volatile Bitmap frame;
    private volatile int frameCount;

    /** orientation: degrees the frames are turned by (0, 90, 180, 270). */
    public R5VideoSource(int orientation, float displayAspect) {
        this.orientation = orientation;
        this.displayAspect = displayAspect;
    }

    public int getOrientation() { return orientation; }

    /** Width over height of the frames as they arrive, before the orientation turn. */
    public float getDisplayAspect() { return displayAspect; }

    /** Takes the next decoded frame; the aspect follows its size. */
    public void deliverFrame(Bitmap frame) {
        displayAspect = (float) frame.getWidth() / frame.getHeight();
        this.frame = frame;
        frameCount++;
    }

    public Bitmap getFrame() { return frame; }

    public int getFrameCount() { return frameCount; }
}
