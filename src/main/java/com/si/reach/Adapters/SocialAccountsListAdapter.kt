/*
 * Shows social networks as grid tiles backed by the mutable list passed in, which this adapter
 * edits in place when items are moved or dismissed. A long press on a tile asks the
 * OnStartDragListener to begin a drag. A tap reports the tile's current position to the same
 * listener. Networks marked as added show their logo in colour, and the others get a monochrome
 * filter.
 */
package com.si.reach.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.si.reach.Interfaces.ItemTouchHelperAdapter
import com.si.reach.Interfaces.ItemTouchHelperViewHolder
import com.si.reach.Interfaces.OnStartDragListener
import com.si.reach.Models.SocialMediaModel
import com.si.reach.R
import com.si.reach.databinding.GridItemSocialBinding
import com.si.reach.utils.ViewsUtils
import java.util.Collections

class SocialAccountsListAdapter(private val context: Context, private val dragStartListener: OnStartDragListener, val socialMediaModels: MutableList<SocialMediaModel>) :
    RecyclerView.Adapter<SocialAccountsListAdapter.ItemViewHolder>(), ItemTouchHelperAdapter {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: GridItemSocialBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.grid_item_social, parent,
                false
            )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(h: ItemViewHolder, position: Int) {
        val socialMediaModel = socialMediaModels[position]
        // The multi-account marker is made visible when the network has more than one linked
        // account, for example two.
        if ((socialMediaModel?.socialAccounts?.size ?: 0) > 1)
            h.mBinding.ivMultiAccountsIndicator.visibility = View.VISIBLE

        if (socialMediaModel!=null && socialMediaModel.isAdded) {
            Glide.with(context).load(socialMediaModel.logo).into(h.mBinding.logoImageView)
        } else {
            Glide.with(context).load(socialMediaModel?.logo).into(h.mBinding.logoImageView)
            ViewsUtils.applyMonochromeFilter(h.mBinding.logoImageView)
        }
        h.mBinding.flSocial.setOnLongClickListener {
            // Returns false so the long press is not reported as consumed.
            dragStartListener.onStartDrag(h)
            false
        }
        h.itemView.setOnClickListener {
            // Reads the position at tap time, since the one passed to bind can be out of date
            // after moves; NO_POSITION means the holder is no longer tied to a row.
            val pos = h.adapterPosition
            if (pos != RecyclerView.NO_POSITION) dragStartListener.onItemClicked(pos)
        }
    }


    override fun onItemDismiss(position: Int) {
        socialMediaModels.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Exchanges just the two entries, redraws the whole grid, then tells the listener the drag
        // has ended.
        Collections.swap(socialMediaModels, fromPosition, toPosition)
        notifyDataSetChanged()
        dragStartListener.onStopDrag()
        return true
    }

    override fun getItemCount(): Int {
        return socialMediaModels.size
    }


    class ItemViewHolder(var mBinding: GridItemSocialBinding) :
        RecyclerView.ViewHolder(mBinding.root), ItemTouchHelperViewHolder {

        override fun onItemSelected() {
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(0)
        }



    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Every attached holder is marked not recyclable, so RecyclerView will not reuse it for
        // another row.
        holder.setIsRecyclable(false);
    }
}
