/*
 * Shows a game-over dialog with this round's score and the best score. The best is the stored user
 * score, or 0 when none exists, raised to the current score when that is higher. onCreate writes
 * the best back into the shared gameModel, retry only dismisses, and back also finishes the host
 * activity.
 */
package com.si.reach.Game

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.si.reach.Models.GameModel
import com.si.reach.R
import com.si.reach.databinding.DialogGameOverBinding
import java.util.ArrayList

class GameOverDialog(
    context: Activity,
    var score: Int,
    var gameModel: GameModel,
    hide: Boolean
) : Dialog(context) {
    var scoresList: ArrayList<GameModel.Score>? = null
    var bestScore: Int
    var context: Activity = context
    private val isHide: Boolean

    /**
     * For example, a stored score of 12 and a score of 15 give a best of 15, while a score of 8
     * keeps 12.
     */
    init {
        isHide = hide
        if (gameModel.userscore == null || gameModel.userscore!!.data == null) {
            bestScore = 0
        } else {
            bestScore = gameModel.userscore!!.data!!.score
        }
        if (score > bestScore) {
            bestScore = score
        }
    }

    lateinit var mViewDataBinding: DialogGameOverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_game_over,
            null,
            false
        )
        setContentView(mViewDataBinding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A tap outside the dialog won't close it, so retry or back must be used.
        setCanceledOnTouchOutside(false)
        mViewDataBinding.tvScore.text = score.toString()
        mViewDataBinding.tvBest.text = bestScore.toString()
        // With retry hidden, the back button is the only way to close the dialog.
        if (isHide) {
            mViewDataBinding.ivRetry.visibility = View.GONE
        }
        if (gameModel.userscore != null && gameModel.userscore?.data != null) {
            // This changes the gameModel the caller passed in, so anything holding the same model
            // sees the new best.
            gameModel.userscore?.data?.score = bestScore
        }
        setOnDismissListener {
        }
        mViewDataBinding.ivRetry.setOnClickListener { dismiss() }
    }

    /**
     * Closes the dialog and also ends the host activity.
     */
    override fun onBackPressed() {
        dismiss()
        context.finish()
    }
}
