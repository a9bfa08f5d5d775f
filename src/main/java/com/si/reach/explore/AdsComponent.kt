/*
 * Shows category rows, each a heading followed by a carousel of that category's users, behind a
 * shimmering placeholder until data arrives. config stores the binding, and handle attaches the
 * adapter and starts the skeleton. initCategory then fills the adapter and swaps the skeleton for
 * the real list, so handle must run first.
 */
package com.si.reach.explore

import android.content.Context
import android.util.AttributeSet

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.R
import com.si.reach.databinding.ComponentAdsBinding
import com.si.reach.profile.BaseComponent

import java.util.ArrayList

class AdsComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentAdsBinding>(context, attributeSet) {
    private lateinit var skeleton: Skeleton
    lateinit var binding: ComponentAdsBinding
    override fun config(binding: ComponentAdsBinding) {
        super.config(binding)
        this.binding = binding
    }

    fun handle(
        adapter: HomeCategoriesAdapter,
        searchCategoriesListener: SearchCategoriesListener,
    ) {
        adapter.setRecyclerItemClickListener1(searchCategoriesListener)
        binding.adsRecyclerView.adapter = adapter
        binding.adsRecyclerView.isNestedScrollingEnabled = false
        // Covers the list with five placeholder items from the grid skeleton layout, with a
        // shimmer that lasts one second.
        skeleton = binding.adsRecyclerView.applySkeleton(
            R.layout.grid_item_skeleton_user,
            5,
        )
        skeleton.showShimmer = true
        skeleton.shimmerDurationInMillis = 1000
        skeleton.showSkeleton()
    }

    fun initCategory(
        adapter: HomeCategoriesAdapter,
        searchCategoryModels: ArrayList<SearchCategoryModel>,
    ) {
        // Flattens each model into two entries, a Category followed by a Carousel, so two models
        // give four items. A null name, slug or user list throws.
        val data: ArrayList<Content> = ArrayList()
        for (model in searchCategoryModels) {
            val category = Content.Category(
                model.id,
                model.name!!,
                model.slug!!,
            )
            data.add(category)
            data.add(
                Content.Carousel(
                    model.id,
                    category,
                    model.users?.usersList!!,
                ),
            )
        }
        adapter.submitList(data)
        skeleton.showOriginal()
    }

    override fun getLayoutId() = R.layout.component_ads
}
