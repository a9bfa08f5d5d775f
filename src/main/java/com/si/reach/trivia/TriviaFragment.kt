/*
 * Shows the signed-in user's trivia games in a horizontal list, along with their lives and
 * balance, and opens the trivia game once a game token arrives. `init` shows the shared progress
 * dialog and then requests the games list. Three `LiveData` observers handle the results: games,
 * token and error. Each observer dismisses that dialog. `gamesList` holds the latest games, and
 * the token observer and the extra-life button both read its first entry. The token request itself
 * starts in the adapter when the first row is tapped, so the token observer can rely on the list
 * having been filled.
 */
package com.si.reach.trivia

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Game.ExtraLifeNoteDialog
import com.si.reach.R
import com.si.reach.databinding.FragmentGameTriviaBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.utils.Utils
import com.si.reachq.activities.WebViewActivity
import com.si.reachq.helpers.Misc

class TriviaFragment : ParentFragment<FragmentGameTriviaBinding>() {

    override fun getLayoutId() = R.layout.fragment_game_trivia

    private lateinit var viewModel: TriviaViewModel
    var gamesList = ArrayList<TriviaGameModel>()

    override fun init(mViewDataBinding: FragmentGameTriviaBinding) {
        super.init(mViewDataBinding)

        viewModel = ViewModelProvider(this).get(TriviaViewModel::class.java)

        progressDialog.show()

        // The gradient is applied only in light theme; in dark theme the layout's own background
        // stays.
        if (!Utils.isDarkTheme(context)) mViewDataBinding.clMain.setBackgroundResource(R.drawable.bg_grediant_blue)

        //games list
        mViewDataBinding.rvGames.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter is built with the same progress dialog, so a row tap can show it and this
        // fragment's observers dismiss it. If the dialog were null, the adapter would be null and
        // list updates would be skipped through the safe call.
        val gamesAdapter: TriviaGamesAdapter? = progressDialog?.let { TriviaGamesAdapter(context, viewModel, it) }
        mViewDataBinding.rvGames.adapter = gamesAdapter

        viewModel.getTriviaGamesList()
        viewModel.triviaGamesListLiveData.observe(this, Observer {
            progressDialog.dismiss()
            if (it != null && !it.triviaGamesList.isNullOrEmpty()) {
                mViewDataBinding.tvNoGames.visibility = View.GONE
                // The adapter stores this same `ArrayList` reference, so the fragment and the
                // adapter share one list.
                gamesList = it.triviaGamesList ?: ArrayList()
                gamesAdapter?.addRecyclerList(gamesList)
            } else
                mViewDataBinding.tvNoGames.visibility = View.VISIBLE
            // Lives and balance are set for any non-null response, even when it has no games.
            it?.let {
                mViewDataBinding.tvLives.text = it.meta?.custom?.userLives
                mViewDataBinding.tvBalance.text = it.meta?.custom?.userBalance
            }
        })

        viewModel.reachQTokenLiveData.observe(this, Observer {
            progressDialog.dismiss()
            // The host name, photo and logo always come from the first game, which matches the
            // adapter reacting only to a tap on row 0.
            TriviaUtils.openTriviaHomeActivity(
                context, it, gamesList[0].influencer?.userName,
                gamesList[0].influencer?.profilePicture, gamesList[0].inGameLogo
            )
        })

        // On an error the dialog is only dismissed; no message is shown.
        viewModel.error.observe(this, Observer {
            progressDialog.dismiss()
        })

        mViewDataBinding.btnHowItWorks.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("docTitle", getString(R.string.tr_rules))
            // `Misc.docUrl` builds the rules page address that `WebViewActivity` loads under the
            // "docUrl" extra.
            intent.putExtra("docUrl", Misc.docUrl(context, "rules"))
            startActivity(intent)
        }
        mViewDataBinding.btnMoreLife.setOnClickListener {
            // The dialog only opens once at least one game is loaded; it is given the first game's
            // influencer user name.
            if (gamesList.size > 0 && gamesList[0] != null) {
                ExtraLifeNoteDialog(context as Activity, true, gamesList[0].influencer?.userName).show()
            }
        }
    }
}
