// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class FontManager {
    private final List<IFont> mFontsLoaded = new ArrayList<>();

    public void loadFont(IFont pFont) {
        if (!mFontsLoaded.contains(pFont)) mFontsLoaded.add(pFont);
    }
}
