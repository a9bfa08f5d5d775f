/*
 * Simulates a ball sprite's vertical motion frame by frame. onCreateResources must run before any
 * Bird is built, because it loads the shared texture region and jump sound into companion fields.
 * Each instance then creates a 70x70 sprite at its offset and attaches it to the scene. Per frame
 * the caller uses either hover, a sine bob around the start height, or move, gravity physics
 * clamped between 0 and BallGameActivity.FLOOR_BOUND. flap sends the sprite upward and plays the
 * sound, and restart moves the sprite back to its start offsets.
 */
package com.si.reach.FlappyBallGame

import android.media.MediaPlayer
import android.os.Environment
import android.util.DisplayMetrics
import java.io.File
import org.andengine.audio.sound.Sound
import org.andengine.audio.sound.SoundFactory
import org.andengine.audio.sound.exception.SoundReleasedException
import org.andengine.entity.scene.Scene
import org.andengine.entity.sprite.Sprite
import org.andengine.opengl.texture.TextureOptions
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource
import org.andengine.opengl.texture.region.TextureRegion
import org.andengine.opengl.texture.region.TextureRegionFactory
import org.andengine.opengl.vbo.VertexBufferObjectManager
import org.andengine.ui.activity.SimpleBaseGameActivity

class Bird(private val mBirdXOffset: Float, private val mBirdYOffset: Float, mVertexBufferObjectManager: VertexBufferObjectManager?, mScene: Scene) {

    private val sprite: Sprite
    protected var mVerticalSpeed: Float = 0.toFloat()
    protected var mAcceleration = GRAVITY
    protected var mCurrentBirdAngle = BIRD_MAX_FLAP_ANGLE
    private var mHoverStep: Float = 0.toFloat()

    init {
        // mBirdTextureRegion is still null here unless onCreateResources has already run.
        sprite = Sprite(mBirdXOffset, mBirdYOffset, 70f, 70f, mBirdTextureRegion, mVertexBufferObjectManager)
        // A zIndex of 2 places the sprite above children with lower zIndex once the scene sorts
        // its children.
        sprite.zIndex = 2
        mScene.attachChild(sprite)
    }

    fun getSprite(): Sprite {
        return sprite
    }

    fun restart() {
        sprite.y = mBirdYOffset.toFloat()
        sprite.x = mBirdXOffset.toFloat()
    }

    fun move(): Float {
        // Position uses the speed left by the previous call, so the first move after flap rises a
        // full 8 px (y decreases). The result is clamped so y never goes above 0 or below the
        // floor bound.
        var result = Math.max(sprite.y + mVerticalSpeed, 0f)
        result = Math.min(result, BallGameActivity.FLOOR_BOUND.toFloat())
        sprite.y = result

        // Acceleration itself grows by GRAVITY on each call, so the fall speeds up ever faster.
        // After a flap, speed goes -8 to -7.955 (acc 0.045), then to -7.865 (acc 0.09), and is
        // capped at MAX_DROP_SPEED 10.
        mAcceleration += GRAVITY
        mVerticalSpeed = Math.min(mVerticalSpeed + mAcceleration, MAX_DROP_SPEED)

        // The threshold is 8. While speed is at or below it, the angle falls by 15 per call; above
        // it, the angle rises by 4. It is then clamped to the range -20 to 90.
        if (mVerticalSpeed <= FLAP_ANGLE_DRAG * 2)
            mCurrentBirdAngle -= BIRD_FLAP_ANGLE_POWER
        else
            mCurrentBirdAngle += FLAP_ANGLE_DRAG

        mCurrentBirdAngle = Math.min(Math.max(mCurrentBirdAngle, BIRD_MAX_FLAP_ANGLE), BIRD_MAX_DROP_ANGLE)
        // The angle is tracked in mCurrentBirdAngle, but the sprite is drawn unrotated.
        sprite.rotation = 0f
        return result
    }

    fun flap() {
        // A negative speed moves the sprite up, since move adds speed to y. Zeroing acceleration
        // restarts the gravity ramp from nothing.
        mVerticalSpeed = -FLAP_POWER
        mAcceleration = 0f
        // mJumpSound stays null when onCreateResources has not run. In that case the null checks
        // skip playback and flap only changes the motion.
        if (mJumpSound != null) {
            mJumpSound!!.setVolume(1f, 1f)
        }
        try {
            mJumpSound?.play()
        } catch (e: SoundReleasedException) {
            e.printStackTrace()
        }

    }

    fun hover() {
        // Each call advances 0.13 rad and wraps to 0 after one sine period, about 49 calls. The y
        // offset swings by ±7 px; for example, a step near 1.57 gives offset + 7.
        mHoverStep += 0.13f
        if (mHoverStep > WRAPAROUND_POINT)
            mHoverStep = 0f

        val newY = mBirdYOffset + (7 * Math.sin(mHoverStep.toDouble())).toFloat()
        sprite.y = newY
    }


    companion object {

        private var mBirdTextureRegion: TextureRegion? = null
        private var mJumpSound: Sound? = null

        private val soundUrl = ""
        private val ballHitSoundPlayer: MediaPlayer? = null
        private val buildableBitmapTextureAtlas: BuildableBitmapTextureAtlas? = null
        private val mBirdBitmapTextureAtlas: BitmapTextureAtlas? = null
        private val source: IBitmapTextureAtlasSource? = null
        const val BITMAP_HEIGHT = 903f
        const val BITMAP_WIDTH = 1047f
        const val BIRD_HEIGHT = 40f
        const val BIRD_WIDTH = 55.8f
        protected const val GRAVITY = 0.045f
        protected const val FLAP_POWER = 8f
        protected const val MAX_DROP_SPEED = 10f
        protected const val BIRD_MAX_FLAP_ANGLE = -20f
        protected const val BIRD_MAX_DROP_ANGLE = 90f
        protected const val BIRD_FLAP_ANGLE_POWER = 15f
        protected const val FLAP_ANGLE_DRAG = 4f
        private val WRAPAROUND_POINT = (2 * Math.PI).toFloat()


        @JvmStatic
        fun onCreateResources(activity: SimpleBaseGameActivity) {
            // The image is read from a ReachGame folder in the public Pictures directory on
            // external storage.
            val splashFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + "ReachGame" + "/" + "JPEG_GAME_CHARACTER" + ".png")
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            // The atlas is sized to the screen's pixel dimensions, and the region is placed at
            // 0,0, so the image has to fit within those bounds.
            val splashBitmapTextureAtlas = BitmapTextureAtlas(activity.textureManager, outMetrics.widthPixels, outMetrics.heightPixels, TextureOptions.BILINEAR_PREMULTIPLYALPHA)
            val source = FileBitmapTextureAtlasSource.create(splashFile)
            splashBitmapTextureAtlas.load()
            mBirdTextureRegion = TextureRegionFactory.createFromSource(splashBitmapTextureAtlas, source, 0, 0, false)

            // The suffix is the hit sound URL's extension, as LeadershipBoardActivity saved it, or "null" when no URL is set
            val destFileName = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).toString()+"/"+"ReachGame"+"/"+"wav_jumpsound"+"."+ BallGameActivity.ballHitSoundUrl?.substringAfterLast("."))
                // The sound file is read from a ReachGame folder in the public Notifications
                // directory.
                mJumpSound = SoundFactory.createSoundFromFile(activity.soundManager, destFileName)
        }
    }

}
