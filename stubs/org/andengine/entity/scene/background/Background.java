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

    @Override
    public void onUpdate(float pSecondsElapsed) {
    }
}
