/*
 * A callback for a list item click that receives the item's category slug.
 */
package com.si.reach

interface IRecyclerItemClicked {
    fun onItemClick(categorySlug: String)
}
