/*
 * Click callbacks for ad and user items; overloads take one position, a sub-list position pair, or
 * a position with its View.
 */
package com.si.reach.Interfaces

import android.view.View

interface RecyclerItemClickListener {

    fun onAdItemClicked(position: Int)
    fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int)
    fun onUserItemClicked(position: Int)
    fun onUserItemClicked(position: Int, view: View)

}
