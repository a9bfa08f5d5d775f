/*
 * Shows a ranked list of prizes, one row per string in the list, in the order given. Each row
 * pairs a position label with the prize text. The label is built from the row index and an ordinal
 * suffix taken from string resources. When the app language is Arabic, the number is left out and
 * only the suffix text is shown.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.R
import com.si.reach.databinding.ListItemPrizeBinding
import com.si.reach.utils.SharedPrefManager

class PrizesAdapter(
    var context: Activity,
    private val scoreList: List<String>
) :
    RecyclerView.Adapter<PrizesAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_prize, parent, false
        )
        return ViewHolder(binding as ListItemPrizeBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rank = scoreList[position]
        var mode=context.resources.getString(R.string.th)
         // Index 0 takes st, 1 takes nd and 2 takes rd, and every other index keeps th.
         when(position){
            0-> mode=context.resources.getString(R.string.st)
            1-> mode=context.resources.getString(R.string.nd)
            2-> mode=context.resources.getString(R.string.rd)
        }
        // This local shadows the position parameter. Outside Arabic, index 3 gives "4" plus the th
        // string plus " - ".
        var position= if(SharedPrefManager.getInstance(context).appLanguage== "ar"){
            "$mode - "
        }else{
            "${position + 1}$mode - "
        }
        holder.binding.tvPosition.text= position
        // The prize string is shown exactly as given.
        holder.binding.tvPrize.text="$rank"


    }

    override fun getItemCount(): Int {
        return scoreList.size
    }

    inner class ViewHolder(var binding: ListItemPrizeBinding) : RecyclerView.ViewHolder(binding.root) {

            }
}
