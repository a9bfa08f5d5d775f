// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A textured rectangle; as a touch area it covers its unrotated bounds. */
public class Sprite extends Entity implements ITouchArea {
    private final float mWidth, mHeight;
    private final ITextureRegion mTextureRegion;

    public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureRegion = pTextureRegion;
    }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }

    @Override
    public boolean contains(float pX, float pY) {
        return isVisible() && pX >= getX() && pX <= getX() + mWidth && pY >= getY() && pY <= getY() + mHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }
}
