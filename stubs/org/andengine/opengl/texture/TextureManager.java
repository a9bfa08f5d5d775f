// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import java.util.ArrayList;
import java.util.List;

/** Keeps the textures that were loaded; none reaches a GPU. */
public class TextureManager {
    private final List<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<>();

    public boolean loadTexture(BitmapTextureAtlas pTexture) {
        if (mTexturesLoaded.contains(pTexture)) return false;
        return mTexturesLoaded.add(pTexture);
    }
}
