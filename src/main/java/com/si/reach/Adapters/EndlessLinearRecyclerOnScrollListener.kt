package com.si.reach.Adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore with the next page number when a list is scrolled to within visibleThreshold
 * items of its end. The paging state is static, shared by every listener of this class:
 * Utils.resetPagination resets it before a fresh list.
 */
abstract class EndlessLinearRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    companion object {
        @JvmField var current_page = 1
        @JvmField var previousTotal = 0
        @JvmField var loading = true
        @JvmField var visibleThreshold = 1
        @JvmField var firstVisibleItem = 0
        @JvmField var visibleItemCount = 0
        @JvmField var totalItemCount = 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        visibleItemCount = recyclerView.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // A load ends when the list has grown.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            current_page++
            onLoadMore(current_page)
            loading = true
        }
    }

    abstract fun onLoadMore(current_page: Int)
}
