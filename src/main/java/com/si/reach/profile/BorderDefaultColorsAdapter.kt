/*
 * Shows a list of color strings as swatches in a RecyclerView and highlights one selected position
 * with a grey-bordered background. The selected index and the click listener live in the companion
 * object, so every instance of the adapter reads and writes the same values. A tap only records
 * the position and notifies the listener. The highlight is redrawn when the caller invokes
 * selectedItem(), which rebinds every row.
 */
package com.si.reach.profile

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.R
import com.si.reach.databinding.ItemColorBinding

class BorderDefaultColorsAdapter(
    private val context: Context,
    private val mData: List<String>
) :
    RecyclerView.Adapter<BorderDefaultColorsAdapter.DataObjectHolder>() {

    inner class DataObjectHolder(var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SingleClickListener {
        fun onItemClickListener(textColorPosition: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        // create a new view
        return DataObjectHolder(
            DataBindingUtil.inflate<ItemColorBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_color,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {
        holder.setIsRecyclable(false)
        val mList = mData[position]
        holder.itemView.setOnClickListener {
            // Only the shared index changes here; the border moves to this row after the next
            // rebind.
            sSelected = position
            sClickListener?.onItemClickListener(position)
        }

        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any string it cannot parse.
        holder.binding.selectedTextColorView.setBackgroundColor(Color.parseColor(mList))
        if (Companion.sSelected == position) {
            holder.binding.container.background = context.resources.getDrawable(R.drawable.bg_rectangle_grey_border)
        } else {
            holder.binding.container.background = null
        }
    }

    companion object{
        /**
         * -1 means nothing is selected, and getSelected turns it into null.
         */
        var sSelected: Int = -1

        // Shared by all adapter instances
        private var sClickListener: SingleClickListener? = null
    }


    fun setsSelected(sSelected: Int){
        Companion.sSelected = sSelected
    }

    fun selectedItem(){
        notifyDataSetChanged()
    }

    fun getSelected(): Int? {
        if (Companion.sSelected != -1) {
            return Companion.sSelected
        }
        return null
    }

    fun setOnItemClickListener(clickListener: SingleClickListener?) {
        sClickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
