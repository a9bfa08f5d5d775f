package com.veldano.streaming.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldano.streaming.R5Stream;
import com.veldano.streaming.source.R5VideoSource;

import java.util.Timer;

/**
 * R5VideoView - provides media rendering surface for R5Stream.
 */
public class R5VideoView extends FrameLayout {

    /**
     * Log tag for every message this view writes.
     */
    private static final String TAG = "R5VideoView";

    // internal logic.
    R5Stream currentStream;

    /**
     * Custom preview size, used when measuring the preview surface only while streamlessSet is
     * true.
     */
    protected int width;
    protected int height;
    /**
     * Scale mode: 0 covers the area and may overflow it, 1 fits inside it, 2 or more leaves
     * measuring to SurfaceView.
     */
    protected int scale;
    protected boolean streamlessSet;

    // the default renderer.
    R5VideoViewRenderer renderer;

    // the GLSurfaceView Z order preferences.
    private boolean zOrderOnTop = false;
    private boolean zOrderMediaOverlay = false;

    // The stats display mechanism
    TextView statsView;
    private Timer statsTimer;

    // the surface to render the publisher preview.
    SurfaceView previewSurface;
    boolean debugViewEnabled = false;

    /**
     *
     * @param context The Context the view is running in, through which it can
     *          access the current theme, resources, etc.
     * @constructor
     */
    public R5VideoView(Context context) {
        super(context);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *          access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     * @constructor
     */
    public R5VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can
     *          access the current theme, resources, etc.
     * @param stream the R5Stream to render.
     * @constructor
     */
    public R5VideoView(Context context, R5Stream stream) {
        super(context);
        attachStream(stream);
    }

    /**
     * Contructor
     *
     * @param context The Context the view is running in, through which it can
     *          access the current theme, resources, etc.
     */
    public R5VideoView(Context context, R5Stream.StreamMode mode) {
        super(context);
        initSubscriberRenderer();
    }

    /**
     * Attach the stream to this R5VideoView.
     *
     * @param stream the R5Stream to render.
     */
    public void attachStream(R5Stream stream) {
        // Clearing this makes onMeasure take aspect and scale from the new stream instead of the
        // custom size.
        streamlessSet = false;

        currentStream = stream;

        // attach to the renderer.
        if (renderer != null) {
            // Runs before the mode checks, so a renderer set earlier gets the stream whatever its
            // mode.
            renderer.attachStream(stream);
        }

        if (currentStream != null) {
            // A publisher gets the preview SurfaceView; a subscriber gets the GL renderer, built
            // only if none exists yet.
            if (stream.getStreamMode() == R5Stream.StreamMode.Publish) {
                Log.d(TAG, "init publisher renderer =>");
                initPublisherView();
            }
            if (stream.getStreamMode() == R5Stream.StreamMode.Susbscribe) {
                initSubscriberRenderer();
            }

            // Each attach starts a fresh stats timer and drops any stats view already shown.
            restartStatsTimer();
        } else {
            // null 'set', see if we need to cancel stats timer.
            if (statsTimer != null) {
                // Detaching stops the stats polling; the field is cleared so the next attach
                // starts over.
                statsTimer.cancel();
            }
            statsTimer = null;
        }
    }

    /**
     * Return the render surface view {@link SurfaceView} for publishing.
     *
     * @return {@link SurfaceView}
     */
    public SurfaceView getPreviewSurface() {
        // Zeros leave streamlessSet as it was but reset scale to 0.
        return getPreviewSurface(0, 0, 0); // streamless
    }

    /**
     * Get the internal renderer for the stream.
     *
     * @return the renderer {@link R5VideoViewRenderer}
     */
    public R5VideoViewRenderer getRenderer() {
        return renderer;
    }

    /**
     * Indicates if render surface should show as overlay to media (raw and without effects).
     *
     * @return true or false; true if overlaid; false otherwise.
     */
    public boolean getZOrderMediaOverlay() {
        return zOrderMediaOverlay;
    }

    /**
     * Indicates if this rendering surface should be placed above the window which hosts it.
     *
     * @return true or false; true if painted on top, false otherwise.
     */
    public boolean getZOrderOnTop() {
        return zOrderOnTop;
    }

    /**
     * Custom Renderer implementation for rendering the stream.
     *
     * @param renderer subclassed implementation of {@link R5VideoViewRenderer}
     *
     */
    public void setRenderer(R5VideoViewRenderer renderer) {
        // The old renderer is stopped before the new one is stored; a null argument only stops it
        // and keeps the field.
        if (this.renderer != null) {
            this.renderer.stop();
        }
        if (renderer != null) {
            Log.d(TAG, "setRenderer() - external.");
            if (this.renderer != null) {
                removeView(this.renderer.getGLView());
            }
            this.renderer = renderer;

            // The GL view is added with the current z-order before the renderer is started.
            addGlView(renderer.getGLView());

            if (currentStream != null) {
                this.renderer.attachStream(currentStream);
            }

            this.renderer.start();
        }
    }

    /**
     * Set the rotation of the underlying preview surface to match with the input
     *   stream data rotation.
     *
     * @param rotation degrees of rotation unit rotation.
     */
    public void setStreamRotation (float rotation) {
        // The preview surface must already exist; the cast drops fractions, so 90.7 becomes 90.
        previewSurface.setRotation((int) rotation);
    }

    /**
     * Indicates if render surface should show as overlay to media (raw and without effects). Note, this
     * call cancels out prior calls to {@link #setZOrderOnTop(boolean)} when <code>true</code> resulting
     * in zOrderOnTop to be <code>false</code>.
     *
     * @param onTop
     *              true if media overlay is to be set, otherwise false.
     */
    public void setZOrderMediaOverlay(boolean onTop) {
        this.zOrderMediaOverlay = onTop;
        // On-top and media-overlay exclude each other; turning one on clears the other.
        if (onTop) {
            zOrderOnTop = false;
        }
        applyZOrder();
    }

    /**
     * Set whether or not this rendering surface should be placed above the window which hosts it.
     * Note: this call cancels out prior calls to {@link #setZOrderMediaOverlay(boolean)} when <code>true</code> resulting in
     * zOrderMediaOverlay to be <code>false</code>.
     *
     * @param onTop
     *              true if paint on top; false otherwise.
     */
    public void setZOrderOnTop(boolean onTop) {
        this.zOrderOnTop = onTop;
        if (onTop) {
            zOrderMediaOverlay = false;
        }
        applyZOrder();
    }

    /**
     * Set whether the debug metrics view is enabled.
     *
     */
    public void showDebugView(boolean enabled) {
        debugViewEnabled = enabled;
    }

    //
    // private helper methods.
    //

    /*
        Init the publisher renderer view.
     */
    final void initPublisherView() {
        Log.d (TAG, "init publisher renderer ()");
        // init publisher render view...
        if (previewSurface != null) {
            // The surface is built once; later calls only rebind it to the current stream.
            if (currentStream != null) {
                currentStream.setView(previewSurface);
            }
            return;
        }

        // Overrides measuring so the surface keeps the content's aspect ratio instead of
        // stretching to the parent.
        previewSurface = new SurfaceView(this.getContext()) {
            R5VideoView owner = R5VideoView.this;

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Largest size the parent allows, starting from the suggested minimum.
                int width = resolveSize(super.getSuggestedMinimumWidth(), widthMeasureSpec);
                int height = resolveSize(super.getSuggestedMinimumHeight(), heightMeasureSpec);

                // Validate desired settable dimensions or use stream.
                if (streamlessSet || owner.currentStream != null) {
                    // R5 Video Source to work from
                    R5VideoSource videoSource = null;

                    // Grab source if settable off (stream is set).
                    if (!streamlessSet) {
                        // With a stream, its scale mode replaces the one given to
                        // getPreviewSurface.
                        videoSource = owner.currentStream.getVideoSource();
                        scale = owner.currentStream.getScaleMode();
                    }

                    // proceed if the scaling is not enabled / set.
                    if (scale < 2 && (streamlessSet || videoSource != null)) {

                        float aspect;

                        // Stream may have videoSource set to null. Account for that scenario.
                        if (videoSource != null) {
                            // A source turned by 90 or 270 degrees swaps sides, so 16:9 becomes
                            // 9/16 = 0.5625.
                            aspect = videoSource.getOrientation() % 180 == 0 ? videoSource.getDisplayAspect() : 1 /videoSource.getDisplayAspect();
                        } else {
                            // Use custom width & height.
                            aspect = (float)owner.width / (float)owner.height;
                        }

                        // get measures.
                        float displayWidth = width;
                        float displayHeight = height;

                        float measuredAspect = ((displayWidth * 1.0f) / (1.0f * displayHeight));

                        // With aspect 1.778, scale 0 on a 1000x500 area gives 1000x562, covering
                        // it, and scale 1 gives 889x500, fitting inside. On 500x1000, scale 0
                        // gives 1778x1000 and scale 1 gives 500x281.
                        if ( (scale == 0 && measuredAspect > aspect) || (scale == 1 && measuredAspect < aspect) ) {
                            setMeasuredDimension(width, (int) (displayWidth / aspect));
                        } else {
                            setMeasuredDimension((int)(displayHeight * aspect), height);
                        }

                        // The size is already set, so the default measure must not run.
                        return;
                    }
                }

                // Reached when scale is 2 or more, or when neither a video source nor a custom
                // size is available.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

        };

        if (currentStream != null) {
            currentStream.setView(previewSurface);
        }

        // Stored z-order is applied before the surface joins the layout.
        previewSurface.setZOrderOnTop(zOrderOnTop);
        previewSurface.setZOrderMediaOverlay(zOrderMediaOverlay);

        // Index -1 appends the surface as the last child.
        this.addView(previewSurface, -1);
    }

    /*
        Init the renderer used on GLES 2.0 surfaces for subscribers.
     */
    final void initSubscriberRenderer() {
        // Built only when no renderer exists, so one given to setRenderer is kept.
        if (renderer == null) {
            Log.d(TAG, "initSubscribe() - internal");

            GLSurfaceView glView = new GLSurfaceView(this.getContext());
            // GLES 2.0 context with 8-bit RGBA and no depth or stencil buffer.
            glView.setEGLContextClientVersion(2);
            glView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);

            renderer = new R5VideoViewRenderer(glView);
            renderer.overrideCoreRenderer = false;

            addGlView(glView);

            // attach to the renderer.
            if (currentStream != null) {
                renderer.attachStream(currentStream);
            }

            renderer.start();
        }
    }

    /**
     * The preview surface takes precedence; the GL view changes only when no preview exists. Each
     * branch clears the other flag before setting its own.
     */
    private void applyZOrder() {
        if (previewSurface != null) {
            if (zOrderOnTop) {
                previewSurface.setZOrderMediaOverlay(false);
                previewSurface.setZOrderOnTop(true);
            } else if (zOrderMediaOverlay) {
                previewSurface.setZOrderOnTop(false);
                previewSurface.setZOrderMediaOverlay(true);
            } else {
                previewSurface.setZOrderMediaOverlay(false);
                previewSurface.setZOrderOnTop(false);
            }
        } else if (renderer != null) {
            GLSurfaceView glView = renderer.getGLView();
            if (glView != null) {
                if (zOrderOnTop) {
                    glView.setZOrderMediaOverlay(false);
                    glView.setZOrderOnTop(true);
                } else if (zOrderMediaOverlay) {
                    glView.setZOrderOnTop(false);
                    glView.setZOrderMediaOverlay(true);
                } else {
                    glView.setZOrderMediaOverlay(false);
                    glView.setZOrderOnTop(false);
                }
            }
        }
    }

    /**
     * Return the render surface view {@link SurfaceView} for publishing.
     *
     * @param width
     *              width of surface
     * @param height
     *              height of surface
     * @return
     *              {@link SurfaceView}
     */
    public SurfaceView getPreviewSurface(int width, int height) {
        return getPreviewSurface(width, height, 0);
    }

    /**
     * Same z-order handling as the preview surface; a null view is ignored.
     */
    private void addGlView(GLSurfaceView glView) {
        if (glView != null) {
            glView.setZOrderOnTop(zOrderOnTop);
            glView.setZOrderMediaOverlay(zOrderMediaOverlay);
            addView(glView, -1);
        }
    }

    /**
     * Return the render surface view {@link SurfaceView} for publishing.
     *
     * @param width
     *              width of surface
     * @param height
     *              height of surface
     * @param scale
     *              indicates the scaling of the content
     * @return
     *              {@link SurfaceView}
     */
    public SurfaceView getPreviewSurface(int width, int height, int scale) {
        // Set the scaling
        if ( width != 0 && height != 0 ) {
            this.width = width;
            // These values are read at the next measure; nothing here asks for a new layout.
            this.height = height;
        }
        this.scale = scale;

        // Use the setting of information on the surface view.
        if ( width != 0 && height != 0 ) {
            // Custom sizing needs both sides non-zero; zero values never clear a flag set earlier.
            streamlessSet = true;
        }

        // Repeat calls return the same surface instance.
        if (previewSurface == null) {
            Log.d(TAG, "getPreviewSurface()");

            initPublisherView();
        }

        return previewSurface;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentStream != null && statsTimer == null) {
            restartStatsTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (statsTimer != null) {
            statsTimer.cancel();
        }
        statsTimer = null;
        super.onDetachedFromWindow();
    }

    private void restartStatsTimer() {
        // Only one stats timer runs at a time; the old one is cancelled first.
        if (statsTimer != null)
            statsTimer.cancel();

        if (statsView != null) {
            removeView(statsView);
            statsView = null;
        }

        statsTimer = new Timer();
        // First run after 250 ms, then every 250 ms.
        statsTimer.scheduleAtFixedRate(new StatsTask(this, this), 250,250);
    }
}
