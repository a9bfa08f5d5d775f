/*
 * Shows a ranked list of game scores in a RecyclerView. Each row shows the player's rank and name,
 * score and lives. The rank is the row's position plus one. The app language stored in shared
 * preferences decides which side of the name the rank appears on.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.si.reach.Models.GameModel
import com.si.reach.R
import com.si.reach.databinding.ListItemGameScoreBinding
import com.si.reach.utils.SharedPrefManager

class GameScoreAdapter(
    var context: Activity,
    var scoreList: ArrayList<GameModel.Score>
) :
    RecyclerView.Adapter<GameScoreAdapter.ViewHolder>() {
    /**
     * Fetched once per adapter; the language itself is read again on every bind.
     */
    val sharedPrefManager = SharedPrefManager.getInstance(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemGameScoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_game_score, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val player = scoreList.get(position)
        var fullName: String;
        // For the player at position 0 named "Sam", "en" gives "1. Sam" and any other language
        // gives "Sam .1".
        if (sharedPrefManager.getAppLanguage() == "en")
            fullName = "${position + 1}. ${player.playerName}"
        else
            fullName = "${player.playerName} .${position + 1}"

        holder.mBinding.tvName.text = fullName
        holder.mBinding.tvScore.text = "${player.score}"
        holder.mBinding.tvLives.text = "${player.lives}"
    }

    override fun getItemCount(): Int {
        return scoreList.size
    }

    inner class ViewHolder(var mBinding: ListItemGameScoreBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
    }
}
