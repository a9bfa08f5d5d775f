// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity.scene.background;

/** A clear colour (components 0..1). */
public class Background implements IBackground {
    private final float mRed, mGreen, mBlue;

    public Background(float pRed, float pGreen, float pBlue) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
    }

    public float getRed() { return mRed; }

    public float getGreen() { return mGreen; }

    public float getBlue() { return mBlue; }

    @Override
    public void onUpdate(float pSecondsElapsed) {
    }
}
