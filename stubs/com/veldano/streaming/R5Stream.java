// Stand-in for the streaming SDK's R5Stream (com.veldano.streaming), which no registry serves: a plain stream that
// keeps its mode, view, video source and scale mode; its frames reach R5VideoSource.deliverFrame.
package com.veldano.streaming;

import android.view.SurfaceView;

import com.veldano.streaming.source.R5VideoSource;

public class R5Stream {
    public enum StreamMode { Publish, Susbscribe }

    private final StreamMode streamMode;
    private final R5VideoSource videoSource;
    private SurfaceView view;
    private int scaleMode;

    public R5Stream(StreamMode streamMode, R5VideoSource videoSource) {
        this.streamMode = streamMode;
        this.videoSource = videoSource;
    }

    public StreamMode getStreamMode() { return streamMode; }

    /** The surface a publisher's preview goes to. */
    public void setView(SurfaceView view) { this.view = view; }

    /** May be null: a stream without video. */
    public R5VideoSource getVideoSource() { return videoSource; }

    /** 0 fills the view (cropping), 1 fits inside it, 2 stretches. */
    public int getScaleMode() { return scaleMode; }

    public void setScaleMode(int scaleMode) { this.scaleMode = scaleMode; }
}
