/*
 * Lists categories, each with an icon, a title and a background image loaded asynchronously, and
 * marks one row as selected by showing its line view. The selection is tracked only through
 * previousSelectedHolder. Tapping a row reports its slug to the listener, hides the line on the
 * previous holder and shows it on the tapped one. addRecyclerList swaps the backing list and
 * redraws every row.
 */
package com.si.reach.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.si.reach.IRecyclerItemClicked
import com.si.reach.Models.CategoryModel
import com.si.reach.R
import com.si.reach.databinding.ListItemCategoryBinding
import com.si.reach.utils.Utils

class CategoriesAdapter(var context : Context, var mRecyclerItemClickListener: IRecyclerItemClicked): RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    var recyclerList = ArrayList<CategoryModel>()
    /**
     * Stores a ViewHolder, not a position, so it refers to whichever item that holder currently
     * shows.
     */
    var previousSelectedHolder : ViewHolder? = null

    inner class ViewHolder (var binding: ListItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.list_item_category, parent, false) as ListItemCategoryBinding
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var model = recyclerList[position]
        var icon = model.icon
        Utils.loadImage(context, icon, holder.binding.ivIcon, "")
        holder.binding.tvText.text = model.title
        // Tagging the view with the background URL lets the Glide callback check whether the
        // holder still shows this item when the image arrives.
        holder.binding.rlBackground.tag = model.background
        Glide.with(context)
            .load(model.background)
            .into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    // If the holder was rebound from item A to item B before A's image loaded, the
                    // tag now holds B's URL, so A's drawable is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && holder.binding.rlBackground.tag == model.background) {
                        holder.binding.rlBackground.background = resource
                    }
                }
            })

        holder.binding.rlBackground.setOnClickListener {
            // A row with a null slug sends no callback but still moves the selection line.
            model.slug?.let { it1 -> mRecyclerItemClickListener.onItemClick(it1) }
            previousSelectedHolder?.binding?.line?.visibility= View.INVISIBLE
            holder.binding.line.visibility=View.VISIBLE
            previousSelectedHolder = holder
        }
        // Each time position 0 is bound, the marker moves back to the first row. Every other row
        // hides its line on bind.
        if (position==0) {
            previousSelectedHolder = holder
            holder.binding.line.visibility=View.VISIBLE
        } else {
            holder.binding.line.visibility=View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    fun addRecyclerList(recyclerList: ArrayList<CategoryModel>){
        // The adapter keeps the passed list itself, and notifyDataSetChanged rebinds all rows from
        // it.
        this.recyclerList = recyclerList
        notifyDataSetChanged()
    }


}
