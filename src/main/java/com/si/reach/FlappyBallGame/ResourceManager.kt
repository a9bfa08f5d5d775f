/*
 * Builds the game scene's textures and score font at run time, each texture from a one-colour
 * bitmap in its own atlas. load must run before SceneManager reads these fields. The background
 * takes the camera's size, so CAMERA_WIDTH must already hold the width that onCreateEngineOptions
 * computed, which AndEngine runs before onCreateResources.
 */
package com.si.reach.FlappyBallGame

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import org.andengine.opengl.font.Font
import org.andengine.opengl.font.FontFactory
import org.andengine.opengl.texture.TextureOptions
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource
import org.andengine.opengl.texture.region.ITextureRegion
import org.andengine.opengl.texture.region.TextureRegionFactory
import org.andengine.ui.activity.SimpleBaseGameActivity

/**
 * Textures and the score font of the game scene. The game ships no art, so each texture is a plain
 * block of one colour: sky-blue background, green "get ready", red back button.
 */
class ResourceManager(private val mActivity: SimpleBaseGameActivity) {

    var mBackgroundTextureRegion: ITextureRegion? = null
    lateinit var mGetReadyTexture: ITextureRegion
    lateinit var mBackTexture: ITextureRegion
    lateinit var mScoreFont: Font

    fun load() {
        // Fills the whole camera view, e.g. 480 by 800 if the computed width stays 480.
        mBackgroundTextureRegion = createRegion(BallGameActivity.CAMERA_WIDTH.toInt(), BallGameActivity.CAMERA_HEIGHT.toInt(), Color.rgb(135, 206, 235))
        mGetReadyTexture = createRegion(250, 50, Color.rgb(67, 160, 71))
        mBackTexture = createRegion(32, 32, Color.rgb(229, 57, 53))
        // A 256 by 256 texture for the glyphs, bold, 48 px, antialiased, white.
        mScoreFont = FontFactory.create(mActivity.fontManager, mActivity.textureManager, 256, 256, Typeface.DEFAULT_BOLD, 48f, true, Color.WHITE)
        // Without load the font's texture is never uploaded and the score text cannot be drawn.
        mScoreFont.load()
    }

    private fun createRegion(width: Int, height: Int, color: Int): ITextureRegion {
        // One atlas per region, exactly the region's size, so the bitmap placed at 0,0 fills it.
        val atlas = BitmapTextureAtlas(mActivity.textureManager, width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA)
        val region = TextureRegionFactory.createFromSource(atlas, SolidColorSource(width, height, color), 0, 0, false)
        // Loaded after the source is added, so the upload carries the colour bitmap.
        atlas.load()
        return region
    }

    private class SolidColorSource(private val width: Int, private val height: Int, private val color: Int) : IBitmapTextureAtlasSource {
        override fun getTextureWidth() = width
        override fun getTextureHeight() = height
        /**
         * eraseColor sets every pixel to the colour, in whatever Config the engine asks for.
         */
        override fun onLoadBitmap(config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config).apply { eraseColor(color) }
    }
}
