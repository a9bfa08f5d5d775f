/*
 * Shows a horizontal list of offer categories and highlights one of them. The chosen index is kept
 * in the companion field sSelected, so every instance of this adapter shares it. Tapping a row
 * stores its position, redraws all rows so only that row is highlighted, and passes the category
 * to the listener. getSelected reads the same index back and treats index 0 as no choice.
 */
package com.si.reach.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Interfaces.RecyclerCategoryClickListener
import com.si.reach.Models.CategoryModel
import com.si.reach.R
import com.si.reach.databinding.ListItemOfferCategoryBinding

class OffersCategoriesAdapter(
    var context: Context,
    var listener: RecyclerCategoryClickListener
) : RecyclerView.Adapter<OffersCategoriesAdapter.ViewHolder>() {

    var previousPosition = 0
    var recyclerList: ArrayList<CategoryModel> = ArrayList()

    inner class ViewHolder(var binding: ListItemOfferCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        // Selected category index, shared by all adapter instances
        var sSelected = 0
    }

    fun setsSelected(selection: Int) {
        sSelected = selection
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectedItem() {
        notifyDataSetChanged()
    }

    /**
     * Returns null while index 0 is selected. Any other index must be within recyclerList, or this
     * throws IndexOutOfBoundsException, for example after a shorter list replaces the old one.
     */
    fun getSelected(): CategoryModel? {
        return if (sSelected != 0) {
            recyclerList[sSelected]
        } else {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemOfferCategoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_offer_category,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = recyclerList[position]
        holder.binding.tvCategory.text = model.name
        // Both branches set the background and text color, so a recycled view never keeps the
        // highlight from another position.
        if (sSelected == position) {
            holder.binding.tvCategory.background =
                context.resources.getDrawable(R.drawable.bg_offer_category)
            holder.binding.tvCategory.setTextColor(context.resources.getColor(R.color.alwaysWhite))
        } else {
            holder.binding.tvCategory.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            holder.binding.tvCategory.setTextColor(context.resources.getColor(R.color.offersCategoryUnselectedColor))
        }


        holder.itemView.setOnClickListener {
            // The position was captured when the row was bound. The full redraw that follows is
            // what clears the highlight from the row selected before.
            sSelected = position
            selectedItem()
            listener.onCategorySelected(model, true)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    /**
     * The list is replaced, but sSelected is left unchanged, so the old index carries over to the
     * new list.
     */
    fun addRecyclerList(recyclerList: ArrayList<CategoryModel>) {
        this.recyclerList = recyclerList
        notifyDataSetChanged()
    }
}
