package com.si.reach.FlappyBallGame

import com.si.reach.Game.GameConstants
import com.si.reach.Game.GameOverDialog
import com.si.reach.Models.GameModel
import com.si.reach.Network.ApiClient
import com.si.reach.Network.ApiInterface
import okhttp3.ResponseBody
import org.andengine.engine.camera.Camera
import org.andengine.engine.handler.IUpdateHandler
import org.andengine.engine.options.EngineOptions
import org.andengine.engine.options.ScreenOrientation
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy
import org.andengine.entity.scene.Scene
import org.andengine.entity.scene.background.ParallaxBackground
import org.andengine.ui.activity.SimpleBaseGameActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The ball game, started from LeadershipBoardActivity with the game (intentSelectedObject) and, for a
 * scored play, intentPlayMode. Each touch hits the ball up and counts a point; the ball hitting the
 * floor ends the round. A scored play posts its score and offers no retry, since each play costs a life.
 */
class BallGameActivity : SimpleBaseGameActivity() {

    private lateinit var gameModel: GameModel
    private var isPlayMode = false
    private lateinit var resourceManager: ResourceManager
    private lateinit var sceneManager: SceneManager
    private val parallaxBackground = ParallaxBackground(0.53f, 0.81f, 0.92f)
    private var parallaxValue = 0f
    private var state = STATE_READY
    private var score = 0
    private var bestScore = 0

    override fun onCreateEngineOptions(): EngineOptions {
        gameModel = intent.getSerializableExtra("intentSelectedObject") as GameModel
        isPlayMode = intent.getBooleanExtra("intentPlayMode", false)
        ballHitSoundUrl = gameModel.scoreSound
        bestScore = gameModel.userscore?.data?.score ?: 0
        // The height is fixed and the width follows the display's aspect ratio.
        CAMERA_WIDTH = ScreenSizeHelper.calculateScreenWidth(this, CAMERA_HEIGHT)
        val options = EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
            RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), Camera(0f, 0f, CAMERA_WIDTH, CAMERA_HEIGHT))
        options.audioOptions.setNeedsSound(true)
        return options
    }

    override fun onCreateResources() {
        resourceManager = ResourceManager(this)
        resourceManager.load()
        // Last, because it throws when the jump sound was not downloaded.
        Bird.onCreateResources(this)
    }

    override fun onCreateScene(): Scene {
        sceneManager = SceneManager(this, resourceManager, parallaxBackground)
        val scene = sceneManager.createScene()
        sceneManager.displayBestScore(bestScore)
        scene.setOnSceneTouchListener { _, event ->
            if (event.isActionDown) onTap()
            true
        }
        scene.registerUpdateHandler(object : IUpdateHandler {
            override fun onUpdate(secondsElapsed: Float) = onFrame(secondsElapsed)
            override fun reset() {}
        })
        return scene
    }

    private fun onTap() {
        if (state == STATE_OVER) return
        if (state == STATE_READY) {
            state = STATE_PLAYING
            sceneManager.mGetReadySprite.isVisible = false
        }
        sceneManager.mBird.flap()
        score++
        sceneManager.displayCurrentScore(score)
    }

    private fun onFrame(secondsElapsed: Float) {
        when (state) {
            STATE_READY -> sceneManager.mBird.hover()
            STATE_PLAYING -> {
                parallaxValue += GameConstants.gameVelocity * secondsElapsed
                parallaxBackground.setParallaxValue(parallaxValue)
                if (sceneManager.mBird.move() >= FLOOR_BOUND) gameOver()
            }
        }
    }

    private fun gameOver() {
        state = STATE_OVER
        if (isPlayMode) postScore()
        runOnUiThread {
            val dialog = GameOverDialog(this, score, gameModel, isPlayMode)
            dialog.show()
            bestScore = dialog.bestScore
            // Set after show(): the dialog's onCreate replaces any listener set before. Retry
            // dismisses it, and the ball waits again at its start. A scored play keeps the dialog's own handling.
            if (!isPlayMode) dialog.setOnDismissListener { restart() }
        }
    }

    private fun restart() {
        sceneManager.mBird.restart()
        sceneManager.mGetReadySprite.isVisible = true
        sceneManager.displayBestScore(bestScore)
        score = 0
        state = STATE_READY
    }

    private fun postScore() {
        ApiClient.getClient()?.create(ApiInterface::class.java)?.setUserGameScore(gameModel.id, score.toString())
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    companion object {
        private const val STATE_READY = 0
        private const val STATE_PLAYING = 1
        private const val STATE_OVER = 2

        const val CAMERA_HEIGHT = 800f
        var CAMERA_WIDTH = 480f

        // Lowest top edge of the 70 px ball: touching it means the ball hit the floor.
        const val FLOOR_BOUND = 730

        // The jump sound's URL; Bird takes the saved file's extension from it.
        var ballHitSoundUrl: String? = null
    }
}
