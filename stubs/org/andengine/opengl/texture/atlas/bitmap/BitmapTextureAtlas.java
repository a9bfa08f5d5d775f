// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

import java.util.ArrayList;
import java.util.List;

/** A texture of the given size holding sources at positions; load() hands it to the manager. */
public class BitmapTextureAtlas {
    private final TextureManager mTextureManager;
    private final int mWidth, mHeight;
    private final TextureOptions mTextureOptions;
    private final List<IBitmapTextureAtlasSource> mSources = new ArrayList<>();

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        mTextureManager = pTextureManager;
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureOptions = pTextureOptions;
    }

    public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
        if (pX < 0 || pY < 0 || pX + pSource.getTextureWidth() > mWidth || pY + pSource.getTextureHeight() > mHeight)
            throw new IllegalArgumentException("Source does not fit the " + mWidth + "x" + mHeight + " atlas at " + pX + "," + pY);
        mSources.add(pSource);
    }

    public void load() { mTextureManager.loadTexture(this); }
}
