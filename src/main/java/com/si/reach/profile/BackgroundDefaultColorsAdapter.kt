/*
 * Shows each hex color string in the list as a swatch and draws a grey-border background behind
 * the selected one. The selected index and the click listener are stored in the companion object,
 * so every instance of this adapter shares them. A click records its position and reports it to
 * the listener. The adapter does not redraw itself, so the border moves only when the list is
 * bound again.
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

class BackgroundDefaultColorsAdapter(
    private val context: Context,
    private val mData: List<String>
) : RecyclerView.Adapter<BackgroundDefaultColorsAdapter.DataObjectHolder>() {

    /**
     * Writes the shared companion field without redrawing, so callers must refresh the list
     * themselves.
     */
    fun setsSelected(sSelected: Int) {
        Companion.sSelected = sSelected

    }

    /**
     * -1 means no selection and is returned as null.
     */
    fun getSelected(): Int? {
        return if (sSelected != -1)
            sSelected
        else
            null
    }

    interface SingleClickListener {
        fun onItemClickListener(textColorPosition: Int)
    }

    fun setOnItemClickListener(clickListener: SingleClickListener?) {
        sClickListener = clickListener
    }

    inner class DataObjectHolder(var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    companion object {
        private var sClickListener: SingleClickListener? = null
        var sSelected = -1

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_color, parent, false
        )
        return DataObjectHolder(binding as ItemColorBinding)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {
        // Marks the holder as not recyclable.
        holder.setIsRecyclable(false)
        val model = mData[position]
        // The click sets the selection and notifies the listener, but the old and new rows keep
        // their borders until they are bound again.
        holder.itemView.setOnClickListener {
            sSelected = position
            sClickListener?.onItemClickListener(position)

        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; "#FF0000"
        // is accepted.
        holder.binding.selectedTextColorView.setBackgroundColor(
            Color.parseColor(
                model
            )
        )
        if (sSelected == position) {
            holder.binding.container.background =
                context.resources.getDrawable(R.drawable.bg_rectangle_grey_border)
        } else {
            holder.binding.container.background = null
        }


    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
