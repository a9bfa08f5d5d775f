// Stand-in for AndEngine (GLES2 branch), which no registry serves: a plain engine that keeps the scene's state and draws nothing.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** Measures with an android Paint of the given typeface, size and colour. */
public class Font implements IFont {
    private final FontManager mFontManager;
    private final Paint mPaint = new Paint();

    public Font(FontManager pFontManager, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
        mFontManager = pFontManager;
        mPaint.setTypeface(pTypeface);
        mPaint.setTextSize(pSize);
        mPaint.setAntiAlias(pAntiAlias);
        mPaint.setColor(pColor);
    }

    @Override
    public float measureText(CharSequence pText) {
        return pText == null ? 0 : mPaint.measureText(pText, 0, pText.length());
    }

    @Override
    public void load() { mFontManager.loadFont(this); }
}
