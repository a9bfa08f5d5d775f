/*
 * Renders a list of Content items as either a clickable category title row or a nested horizontal
 * list of users, picking the layout by subtype. getItemViewType maps each item to a ViewType
 * ordinal, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * and item back before binding. The click listener is shared by every holder and must be set
 * before the first holder is created.
 */
package com.si.reach.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.databinding.ItemCategoryNameBinding
import com.si.reach.databinding.ItemUsersListBinding

class HomeCategoriesAdapter : NestedRecyclerViewStateRecoverAdapter<Content,HomeCategoriesAdapter.ViewHolder>(
    ContentAdapterDiffUtil()
){

    /**
     * Read in onCreateViewHolder, so creating a holder before setRecyclerItemClickListener1 throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerItemClickListener: SearchCategoriesListener

    fun setRecyclerItemClickListener1(recyclerItemClickListener: SearchCategoriesListener) {
        this.recyclerItemClickListener = recyclerItemClickListener

    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        class BannerViewHolder(private val binding: ItemCategoryNameBinding,
                               val recyclerItemClickListener: SearchCategoriesListener
        ) : ViewHolder(binding.root) {

            fun bind(content: Content.Category){
                binding.tvName.text = content.title

                // Passes the category's id and title to the listener.
                binding.tvName.setOnClickListener {
                    recyclerItemClickListener.onCategoryButtonClicked(content.id, content.title)
                }

            }

        }

        class CarouselViewHolder(private val binding: ItemUsersListBinding,
                                 val recyclerItemClickListener: SearchCategoriesListener
        ) : ViewHolder(binding.root), NestedRecyclerViewViewHolder {

            /**
             * Set only in bind, so reading id before the first bind throws.
             */
            private lateinit var content: Content.Carousel

            fun bind(content: Content.Carousel){
                this.content = content
                // A fresh HomeUsersAdapter is built on every bind, carrying the shared listener
                // and this carousel's category.
                binding.rvUsers.adapter = HomeUsersAdapter(binding.rvUsers.context, recyclerItemClickListener, content.category)

                binding.rvUsers.layoutManager = LinearLayoutManager(binding.rvUsers.context,RecyclerView.HORIZONTAL,false)
                (binding.rvUsers.adapter as HomeUsersAdapter).addUsers(content.list)
            }

            /**
             * Converts the numeric content id to a String for the interface.
             */
            override val id: String
                get() = content.id.toString()

            override val layoutManager: RecyclerView.LayoutManager?
                get() = binding.rvUsers.layoutManager

        }

    }




    private class ContentAdapterDiffUtil: DiffUtil.ItemCallback<Content>(){
        // Items are treated as the same when they are of the same content subtype and have the same id
        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
            // Comparing simpleName keeps a Category and a Carousel with the same id, say 5, as
            // different items.
            return (oldItem::class.simpleName == newItem::class.simpleName && oldItem.id == newItem.id)
        }

        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
            // Only the id is compared, so a changed title or user list with the same id does not
            // trigger a rebind.
            return (oldItem.id == newItem.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // View types are the ViewType ordinals produced by getItemViewType.
        return if(viewType == ViewType.BANNER.ordinal){
            val binding = ItemCategoryNameBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder.BannerViewHolder(binding, recyclerItemClickListener)
        }else if(viewType == ViewType.CAROUSEL.ordinal){
            val binding = ItemUsersListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder.CarouselViewHolder(binding, recyclerItemClickListener)
        }else{
            // Any view type other than the two ordinals throws ClassNotFoundException.
            throw ClassNotFoundException()
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every subtype other than Category maps to CAROUSEL.
        return when(getItem(position)){
            is Content.Category -> ViewType.BANNER.ordinal
            is Content.Carousel -> ViewType.CAROUSEL.ordinal
            else -> ViewType.CAROUSEL.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The type is derived again from the item at this position, so the holder cast matches
        // what onCreateViewHolder built.
        if(getItemViewType(position) == ViewType.BANNER.ordinal){
            (holder as ViewHolder.BannerViewHolder).bind(getItem(position) as Content.Category)
        }else if(getItemViewType(position) == ViewType.CAROUSEL.ordinal){
            (holder as ViewHolder.CarouselViewHolder).bind(getItem(position) as Content.Carousel)
        }else{
            throw ClassNotFoundException()
        }
        // Runs after bind, so a carousel holder's content, and therefore its id, is set before the
        // base implementation sees the holder.
        super.onBindViewHolder(holder,position)
    }

}
