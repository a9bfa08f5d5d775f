/*
 * Exposes an id and layout manager for holders containing nested lists.
 */
package com.si.reach.explore

import androidx.recyclerview.widget.RecyclerView

interface NestedRecyclerViewViewHolder {
    val id: String
    val layoutManager: RecyclerView.LayoutManager?
}
