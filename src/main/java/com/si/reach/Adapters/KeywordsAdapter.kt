/*
 * Shows keyword slots in a RecyclerView. It fills slots in order from keywordsList, and each slot
 * has a delete icon. The number of slots does not depend on the list's size.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.si.reach.R
import com.si.reach.databinding.ListItemKeywordBinding

class KeywordsAdapter(
    var context: Activity,
    var keywordsList: MutableList<String>
) :
    RecyclerView.Adapter<KeywordsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemKeywordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_keyword, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With two keywords, slots 0 and 1 get text and slots 2 to 4 are bound without setting any
        // text.
        if(position < keywordsList.size) {
            val keyWord = keywordsList.get(position);
            holder.binding.tvKeyword.text = keyWord;
        }
        holder.binding.ivDeleteKeyword.setOnClickListener {
            // Only the displayed text is cleared; keywordsList keeps the keyword.
            holder.binding.tvKeyword.text = ""

        }
        }

    // A fixed number of keyword slots is always shown
    override fun getItemCount(): Int {
        return 5;
    }

    inner class ViewHolder(var binding: ListItemKeywordBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

}
