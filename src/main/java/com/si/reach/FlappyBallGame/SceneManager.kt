/*
 * Builds the one game scene and then keeps its score label current. createScene must run first,
 * because it fills the lateinit fields that displayCurrentScore and displayBestScore rely on. It
 * hangs the background on the shared parallax background, re-centres the score text after each
 * text change, and closes the host activity when a touch on the back button is released.
 */
package com.si.reach.FlappyBallGame

import org.andengine.entity.scene.Scene
import org.andengine.entity.sprite.Sprite
import org.andengine.entity.text.Text
import org.andengine.entity.text.TextOptions
import org.andengine.entity.scene.background.ParallaxBackground
import org.andengine.input.touch.TouchEvent
import org.andengine.ui.activity.SimpleBaseGameActivity
import org.andengine.util.HorizontalAlign

class SceneManager(val mContext: SimpleBaseGameActivity, private val mResourceManager: ResourceManager, private val mParallaxBackground: ParallaxBackground) {

    /**
     * Set only in createScene, so reading this lateinit field before that call throws.
     */
    lateinit var mScoreText: Text
    lateinit var mGetReadySprite: Sprite
    lateinit var mBackSprite: Sprite
    lateinit var mBird: Bird

    fun createScene(): Scene {
        val scene = Scene()
        val vertexBufferObjectManager = mContext.vertexBufferObjectManager

        // Initialize the background
        var backgroundTextureRegion = mResourceManager.mBackgroundTextureRegion
        if (backgroundTextureRegion != null) {
            val background = Sprite(0f, 0f,
                backgroundTextureRegion.getWidth(),
                (backgroundTextureRegion.getHeight()).toFloat(),
                backgroundTextureRegion,
                mContext.getVertexBufferObjectManager())
            // A parallax factor of 0 keeps the background still, whatever parallax value is set
            // later.
            val parallaxEntity = ParallaxBackground.ParallaxEntity(0.0f, background)
            mParallaxBackground.attachParallaxEntity(parallaxEntity)
        }

        scene.background = mParallaxBackground
        scene.setBackgroundEnabled(true)

        // The bird starts 30 units from the left and 20 units above the camera's vertical middle,
        // and the scene is passed in with it.
        mBird = Bird(
            30f, BallGameActivity.CAMERA_HEIGHT / 2f - 20f, mContext.vertexBufferObjectManager, scene
        )

        // Initialize score text.
        mScoreText = Text(
            0f, 60f,
            mResourceManager.mScoreFont,
            "        ",
            ("Best - " + Int.MIN_VALUE).length,
            TextOptions(HorizontalAlign.CENTER),
            mContext.vertexBufferObjectManager
        )
        // The character maximum is set to the longest best-score string, so later
        // strings must fit in that length.
        mScoreText.zIndex = 3
        // The capacity fixed above is 18, because "Best - " has 7 characters and Int.MIN_VALUE
        // prints as 11.
        mScoreText.text = "0"
        centerText(mScoreText)
        scene.attachChild(mScoreText)

        //Initialize get ready text.
        mGetReadySprite = Sprite(
            0f, 220f, 250f, 50f,
            mResourceManager.mGetReadyTexture,
            mContext.getVertexBufferObjectManager()
        )
        // The score text's z-index of 3 is above the 1 that this sprite shares with the back
        // button.
        mGetReadySprite.zIndex = 1
        scene.attachChild(mGetReadySprite)
        // Puts the sprite's left edge 100 units left of the camera's horizontal middle.
        mGetReadySprite.x = BallGameActivity.CAMERA_WIDTH / 2 - 100
        var backtexture=mResourceManager.mBackTexture
        mBackSprite = object : Sprite(
            20f, 60f, 32f,
            32f,
            backtexture,
            mContext.getVertexBufferObjectManager()
        ){

            /**
             * Closes the game when the touch is released; every touch is consumed.
             */
            override fun onAreaTouched(
                pSceneTouchEvent: TouchEvent,
                pTouchAreaLocalX: Float,
                pTouchAreaLocalY: Float
            ): Boolean {
                if(pSceneTouchEvent.isActionUp){
                    mContext.finish()
                }
                return true
            }

        }
        // Registering the touch area is what lets onAreaTouched be called for this sprite.
        scene.registerTouchArea(mBackSprite)
        mBackSprite.zIndex = 1
        scene.attachChild(mBackSprite)
        return scene
    }

    fun displayCurrentScore(score: Int) {
        mScoreText.text = "" + score
        centerText(mScoreText)
    }

    fun displayBestScore(score: Int){
        mScoreText.text = "Best - " + score;
        centerText(mScoreText)
    }

    private fun centerText(text: Text) {
        // For example, with a camera width of 480 and text 40 wide, x becomes 240 - 20 = 220. It
        // must run after each text change, since the width follows the text.
        text.x = (BallGameActivity.CAMERA_WIDTH / 2 - text.width / 2)
    }

    companion object {
        // Places the sprite in the center of the screen (x and y axis)
        fun centerSprite(sprite: Sprite) {
            // Centres on x the same way centerText does, and also centres on y against the camera
            // height; it uses no instance state.
            sprite.x = (BallGameActivity.CAMERA_WIDTH / 2 - sprite.width / 2)
            sprite.y = (BallGameActivity.CAMERA_HEIGHT / 2 - sprite.height / 2)
        }
    }
}
