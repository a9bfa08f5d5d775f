/*
 * Shows each CategoryModel as a toggle button. The selected state is stored on the model itself,
 * so it survives view recycling and is what getSelectedCategories reads back. Binding paints the
 * button from isSelected. A tap flips the flag, repaints the same holder and reports the new state
 * to the listener.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Interfaces.RecyclerCategoryClickListener
import com.si.reach.Models.CategoryModel
import com.si.reach.R
import com.si.reach.databinding.ItemBusinessCategoryBinding

class BusinessCategoriesAdapter(var context : Activity , var categoryModels : List<CategoryModel> , var recyclerItemClickListener: RecyclerCategoryClickListener) : RecyclerView.Adapter<BusinessCategoriesAdapter.ViewHolder>() {

    /**
     * Holds the inflated binding so onBindViewHolder reaches btnCategory directly.
     */
    inner class ViewHolder (var binding: ItemBusinessCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_business_category, parent, false
        ) as ItemBusinessCategoryBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = categoryModels[position]

        holder.binding.btnCategory.text = model.name

        // Both branches set the background and the text color, because a recycled holder keeps
        // whatever style the previous item left on it.
        if (model.isSelected) {
            holder.binding.btnCategory.background = context.resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
            holder.binding.btnCategory.setTextColor(context.resources.getColor(R.color.whitee))
        } else {
            holder.binding.btnCategory.background = context.resources.getDrawable(R.drawable.bg_button_grey_rectangle)
            holder.binding.btnCategory.setTextColor(context.resources.getColor(R.color.alwaysBlack))
        }

        // The lambda captures this bound model, so a tap toggles exactly that item. For example, a
        // selected item turns grey with black text.
        holder.binding.btnCategory.setOnClickListener {

            //toggle the state.
            model.isSelected = !model.isSelected

            //apply the visual effect
            if(model.isSelected){

                holder.binding.btnCategory.background = context.resources.getDrawable(R.drawable.bg_button_blue_rectangle_2)
                holder.binding.btnCategory.setTextColor(context.resources.getColor(R.color.whitee))

            } else {

                holder.binding.btnCategory.background = context.resources.getDrawable(R.drawable.bg_button_grey_rectangle)
                holder.binding.btnCategory.setTextColor(context.resources.getColor(R.color.alwaysBlack))
            }

            // The listener is called after the repaint with the new flag, for example false right
            // after a deselect.
            recyclerItemClickListener.onCategorySelected(model, model.isSelected)
        }

    }

    /**
     * Walks categoryModels in order and keeps the items whose isSelected is true. Returns an empty
     * list when none are selected.
     */
    fun getSelectedCategories(): List<CategoryModel> {

        val list = ArrayList<CategoryModel>()

        categoryModels.forEach {
            if (it.isSelected){
                list.add(it)
            }
        }

        return list
    }

    override fun getItemCount(): Int {
        return categoryModels.size
    }
}
