/*
 * Shows a vertical list of search categories, each row holding the category name and a horizontal
 * strip of its users drawn by a nested UsersAdapter. Data arrives as a whole list through
 * addRecyclerList, and onBindViewHolder wires each row's taps. Tapping the name opens that
 * category's users screen through the activity's fragment manager. Tapping the users icon or a
 * user is forwarded to the SearchCategoriesListener, and user taps are also logged to analytics.
 */
package com.si.reach.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.R
import com.si.reach.databinding.ListItemSearchCategoryBinding
import com.si.reach.utils.Utils

class SearchCategoriesAdapter(
    var context: AppCompatActivity,
    var searchCategoriesListener: SearchCategoriesListener
) : RecyclerView.Adapter<SearchCategoriesAdapter.ViewHolder>() {
    private var skeleton2: Skeleton? = null
    /**
     * Taken from the activity once in init and reused for every name tap.
     */
    var fragmentManager: FragmentManager
    var categoriesList = arrayListOf<SearchCategoryModel>()

    init {
        fragmentManager = context.supportFragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemSearchCategoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_search_category,
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = categoriesList[position]
        holder.binding.tvName.text = model.name
        // Each bind gives the nested list a fresh horizontal layout manager and a fresh
        // UsersAdapter, because a recycled holder may have shown another category before.
        holder.binding.rvUsers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // When the category has no users list this is null, and the nested list is left with no
        // adapter.
        val usersAdapter = model.users?.usersList?.let {
            UsersAdapter(
                context,
                it,
                object : RecyclerItemClickListener {
                    // The position indexes the nested users list, not the outer category list. The
                    // user at it is logged with the "explore" source, then passed to the listener
                    // with the tapped view.
                    override fun onUserItemClicked(position: Int, view: View) {
                        val user = model.users?.let {
                            if (it.usersList != null) it.usersList!![position] else null
                        }
                        user?.userName?.let { AnalyticsManager.trackUserProfileClicks(it, "explore") }
                        model.users?.usersList?.get(position)
                            ?.let { searchCategoriesListener.onUserClicked(it, view) }
                    }

                    // The other callback overloads do nothing in this adapter.
                    override fun onAdItemClicked(position: Int) {
                    }

                    override fun onUserItemClicked(position: Int) {
                    }

                    override fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int) {
                    }
                },
                model
            )
        }

        holder.binding.tvName.setOnClickListener {
            Utils.openCategoryUsersFragment(fragmentManager, model)
        }
        holder.binding.rvUsers.adapter = usersAdapter

        holder.binding.ivUsers.setOnClickListener {
            searchCategoriesListener.onCategoryButtonClicked(model.id, model.name)
        }
    }

    override fun getItemCount(): Int {
        return categoriesList.size
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    fun addRecyclerList(categoriesList: ArrayList<SearchCategoryModel>) {
        this.categoriesList = categoriesList
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: ListItemSearchCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
