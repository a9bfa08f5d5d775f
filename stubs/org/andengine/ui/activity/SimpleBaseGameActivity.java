// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

/**
 * onCreate asks the subclass for the engine options, resources and scene, in that order; the engine's update
 * loop runs while the activity is resumed. The content view is a blank surface that takes the touches.
 */
public abstract class SimpleBaseGameActivity extends Activity {
    private Engine mEngine;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private SoundManager mSoundManager;

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources() throws IOException;

    protected abstract Scene onCreateScene() throws IOException;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        EngineOptions options = onCreateEngineOptions();
        mEngine = new Engine(options);
        if (options.isFullscreen()) getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(options.getScreenOrientation() == ScreenOrientation.LANDSCAPE_FIXED
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (options.getAudioOptions().needsSound()) mSoundManager = new SoundManager(5);
        View surface = new View(this);
        surface.setOnTouchListener(mEngine);
        setContentView(surface);
        try {
            onCreateResources();
        } catch (IOException e) {
            // As the engine does, a failed resource is logged and the game goes on without it.
            Log.e(getClass().getSimpleName(), "onCreateResources failed", e);
        }
        try {
            mEngine.setScene(onCreateScene());
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), "onCreateScene failed", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        mEngine.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mSoundManager != null) mSoundManager.release();
        super.onDestroy();
    }

    public Engine getEngine() { return mEngine; }

    public TextureManager getTextureManager() { return mTextureManager; }

    public FontManager getFontManager() { return mFontManager; }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    public SoundManager getSoundManager() {
        if (mSoundManager == null) throw new IllegalStateException("Sound is off: call setNeedsSound(true) on the EngineOptions' audio options");
        return mSoundManager;
    }
}
