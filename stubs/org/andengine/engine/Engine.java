// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/** Runs the update loop on the main looper (60 frames a second) and turns view touches into scene touches. */
public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLIS = 1000 / 60;

    private final EngineOptions mEngineOptions;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTick) / 1000f);
            mLastTick = now;
            mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public Camera getCamera() { return mEngineOptions.getCamera(); }

    public Scene getScene() { return mScene; }

    public void setScene(Scene pScene) { mScene = pScene; }

    public void start() {
        if (mRunning) return;
        mRunning = true;
        mLastTick = SystemClock.uptimeMillis();
        mHandler.postDelayed(mTick, FRAME_MILLIS);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mScene != null) mScene.onUpdate(pSecondsElapsed);
    }

    /** Maps the view's pixels onto the camera, then hands the touch to the scene. */
    @Override
    public boolean onTouch(View pView, MotionEvent pEvent) {
        if (mScene == null || pView.getWidth() == 0 || pView.getHeight() == 0) return false;
        Camera camera = getCamera();
        float x = camera.getXMin() + pEvent.getX() * camera.getWidth() / pView.getWidth();
        float y = camera.getYMin() + pEvent.getY() * camera.getHeight() / pView.getHeight();
        mScene.onSceneTouchEvent(new TouchEvent(x, y, pEvent.getActionMasked()));
        return true;
    }
}
