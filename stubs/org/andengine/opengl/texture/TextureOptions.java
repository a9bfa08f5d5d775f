// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.texture;

import android.opengl.GLES20;

public class TextureOptions {
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(GLES20.GL_LINEAR, GLES20.GL_LINEAR, true);

    public final int mMinFilter, mMagFilter;
    public final boolean mPreMultiplyAlpha;

    public TextureOptions(int pMinFilter, int pMagFilter, boolean pPreMultiplyAlpha) {
        mMinFilter = pMinFilter;
        mMagFilter = pMagFilter;
        mPreMultiplyAlpha = pPreMultiplyAlpha;
    }
}
