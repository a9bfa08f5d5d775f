// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A rectangle of an atlas. */
public class TextureRegion implements ITextureRegion {
    private final BitmapTextureAtlas mTexture;
    private final float mX, mY, mWidth, mHeight;
    private final boolean mRotated;

    public TextureRegion(BitmapTextureAtlas pTexture, float pX, float pY, float pWidth, float pHeight, boolean pRotated) {
        mTexture = pTexture;
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
        mRotated = pRotated;
    }

    @Override
    public float getWidth() { return mRotated ? mHeight : mWidth; }

    @Override
    public float getHeight() { return mRotated ? mWidth : mHeight; }
}
