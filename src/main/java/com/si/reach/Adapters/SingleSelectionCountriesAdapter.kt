/*
 * Lists countries for a single choice. The chosen row gets a visible check icon and
 * accent-coloured text, and every other row gets a hidden icon and black text. The chosen index
 * and the click listener live in the companion object, so all instances of this adapter share
 * them. A tap stores the row's position there and reports the country to the listener, and callers
 * redraw the rows through selectedItem.
 */
package com.si.reach.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Models.CountryModel
import com.si.reach.R
import com.si.reach.databinding.ItemSingleCountryBinding

class SingleSelectionCountriesAdapter(
    private val mActivity: Activity,
    private val mData: List<CountryModel>
) : RecyclerView.Adapter<SingleSelectionCountriesAdapter.DataObjectHolder>() {

    companion object {
        private var sClickListener: SingleClickListener? = null
        /**
         * -1 means nothing is chosen; any other value indexes mData.
         */
        var sSelected = -1
    }

    fun setsSelected(sSelected: Int) {
        Companion.sSelected = sSelected
    }

    fun selectedItem() {
        notifyDataSetChanged()
    }

    /**
     * Returns the country at the stored index, or null while the index is -1.
     */
    fun getSelected(): CountryModel? {
        if (sSelected != -1) {
            return mData[sSelected]
        }
        return null
    }


    fun setOnItemClickListener(clickListener: SingleClickListener) {
        sClickListener = clickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val binding: ItemSingleCountryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_single_country, parent, false
            )
        return DataObjectHolder(binding)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {

        holder.binding.tvName.text = (mData[position]).name
        if (sSelected == position) {
            holder.binding.ivSelectedAccount.visibility = View.VISIBLE
            holder.binding.tvName.setTextColor(mActivity.resources.getColor(R.color.colorAccent))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether a
            // row is chosen or not.
            holder.binding.ivSelectedAccount.visibility = View.INVISIBLE
            holder.binding.tvName.setTextColor(mActivity.resources.getColor(R.color.color_black))
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    inner class DataObjectHolder(var binding: ItemSingleCountryBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Only the stored index changes here; rows keep their look until the adapter is
            // redrawn, for example through selectedItem.
            sSelected = adapterPosition
            if (sClickListener != null)
                sClickListener!!.onItemClickListener(mData[adapterPosition], v)
        }

    }

    interface SingleClickListener {
        fun onItemClickListener(category: CountryModel, view: View)
    }
}
