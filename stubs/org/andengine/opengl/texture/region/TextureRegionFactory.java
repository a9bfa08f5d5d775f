// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {
    /** Places the source at (x, y) in the atlas and returns the region it covers. */
    public static TextureRegion createFromSource(BitmapTextureAtlas pAtlas, IBitmapTextureAtlasSource pSource, int pX, int pY, boolean pRotated) {
        pAtlas.addTextureAtlasSource(pSource, pX, pY);
        return new TextureRegion(pAtlas, pX, pY, pSource.getTextureWidth(), pSource.getTextureHeight(), pRotated);
    }
}
