/*
 * Shows a fixed list of colour strings as swatches, framing the currently selected one with a grey
 * border. The selection index and click listener live in the companion object, so every instance
 * of this adapter shares them. Clicking only records the position and notifies the listener, and
 * the caller must call selectedItem() to redraw the border.
 */
package com.si.reach.profile

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.R
import com.si.reach.databinding.ItemColorBinding

class TextDefaultColorsAdapter(
        private val context: Context,
        private val mData: List<String>
)  : RecyclerView.Adapter<TextDefaultColorsAdapter.DataObjectHolder>() {

    inner class DataObjectHolder(var binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_color,
                parent,
                false
        ) as ItemColorBinding
        return DataObjectHolder(binding)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {

        // Holders are marked non-recyclable, so each bind works on a holder RecyclerView will not
        // hand back for reuse.
        holder.setIsRecyclable(false)

        val item = mData[position]
        // The click stores the position and calls the shared listener but does not refresh the
        // list. The border moves only after selectedItem() triggers notifyDataSetChanged.
        holder.itemView.setOnClickListener {
            sSelected = position
            sClickListener?.onItemClickListener(position)
        }

        // Each entry must be a colour string Color.parseColor accepts, or binding throws.
        holder.binding.selectedTextColorView.setBackgroundColor(Color.parseColor(item))

        if (sSelected == position){
            val drawable = context.resources.getDrawable(R.drawable.bg_rectangle_grey_border)
            holder.binding.container.background = drawable
        }
        else{
            // The background is cleared explicitly so a row that lost the selection drops its
            // border.
            holder.binding.container.background = null
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setsSelected(mSelected: Int) {
        sSelected = mSelected
    }

    fun selectedItem() {
        notifyDataSetChanged()
    }

    /**
     * The value -1 means nothing is selected, and it is reported as null. Because sSelected is
     * shared, a selection made in one adapter instance shows up in all of them.
     */
    fun getSelected(): Int? {
        return if (sSelected != -1) sSelected else null
    }

    companion object {
        var sSelected = -1
        private var sClickListener: SingleClickListener? = null
    }

    fun setOnItemClickListener(clickListener: SingleClickListener) {
        sClickListener = clickListener
    }

    interface SingleClickListener {
        fun onItemClickListener(textColorPosition: Int)
    }
}
