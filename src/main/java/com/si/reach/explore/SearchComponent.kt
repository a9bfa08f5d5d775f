/*
 * Runs a debounced user search inside the explore screen and shows paged results in a list that
 * temporarily replaces the fragment's ads, timeline and promote sections. After config stores the
 * binding and activity, setupSearch wires the location button, the web service and the list. Typed
 * text schedules a delayed search, and the web service calls back into the UsersListener methods,
 * which replace or extend the shared results list and report analytics. Scrolling to the end asks
 * for the next page with the same query, and the back button clears the text and restores the
 * fragment's sections.
 */
package com.si.reach.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.si.reach.Activities.LocationActivity
import com.si.reach.Adapters.EndlessLinearRecyclerOnScrollListener
import com.si.reach.Adapters.SearchAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.UsersWebService
import com.si.reach.R
import com.si.reach.databinding.ComponentSearchBinding
import com.si.reach.profile.BaseComponent
import com.si.reach.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SearchComponent(context: Context, attributeSet: AttributeSet) :
    BaseComponent<ComponentSearchBinding>(context, attributeSet), UsersListener {
    /**
     * Query used by both the first-page search and every later page request, so scrolling always
     * continues the last debounced query.
     */
    private var searchText: String? = null
    private lateinit var searchAdapter: SearchAdapter
    lateinit var exploreFragment: ExploreFragment
    lateinit var binding: ComponentSearchBinding


    /**
     * Time of the latest non-empty edit; the debounce runnable compares it against delay.
     */
    var lastTextEdit: Long = 0
    var delay: Long = 0

    /**
     * Backing list handed to SearchAdapter; the callbacks mutate it and then call
     * notifyDataSetChanged instead of building a new list.
     */
    var usersList = ArrayList<UserModel>()
    private lateinit var usersWebService: UsersWebService
    /**
     * Page index sent with searchText: reset to 0 for each new query and incremented by one on
     * each load-more.
     */
    private var searchCurrentPage: Int = 0
    private lateinit var activity: Activity

    override fun getLayoutId(): Int {
        return R.layout.component_search
    }

    override fun config(binding: ComponentSearchBinding) {
        super.config(binding)
        this.binding = binding
        // Throws ClassCastException if the view is inflated with a non-Activity context; activity
        // must be set here before setupSearch builds the web service and adapter.
        this.activity = context as Activity
    }

    /**
     * Request code passed with the location screen launch so its result can be matched when it
     * returns to the fragment.
     */
    private val requestLocation = 100

    fun setupSearch(f: Fragment, searchCategoriesListener: SearchCategoriesListener) {


        binding.imgLocation.setOnClickListener {
            f.startActivityForResult(Intent(context, LocationActivity::class.java), requestLocation)
        }

        // Also fails with ClassCastException for any other fragment type; it must be assigned
        // before setupSearchView, whose text watcher reads its bindings.
        this.exploreFragment = f as ExploreFragment
        usersWebService = UsersWebService(activity, this)
        setupSearchView(searchCategoriesListener)
    }

    private fun setupSearchView(searchCategoriesListener: SearchCategoriesListener) {
        Utils.resetPagination()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        searchAdapter = SearchAdapter(activity, usersList)
        searchAdapter.addSearchCategoriesListener(searchCategoriesListener)
        binding.rvSearch.layoutManager = layoutManager
        binding.rvSearch.adapter = searchAdapter
        binding.rvSearch.addOnScrollListener(object :
            EndlessLinearRecyclerOnScrollListener(layoutManager) {
            // Called by the endless scroll listener near the list end; results arrive through
            // onMoreUsersRetrieved and are appended.
            override fun onLoadMore(page: Int) {
                searchCurrentPage += 1
                usersWebService.searchUsersList(searchText, searchCurrentPage)
            }
        })
        setupSearchInput()
        binding.layoutSearchBox.ivBack.setOnClickListener { onBackClicked() }
    }

    private fun setupSearchInput() {
        delay = 500
        lastTextEdit = 0
        val handler = Handler()
        // Runs the search once typing has paused for the delay
        val inputFinishChecker = Runnable {
            // With delay at 500 the check reduces to now > lastTextEdit, which holds when the
            // runnable fires 500 ms after the edit.
            if (System.currentTimeMillis() > lastTextEdit + delay - 500) {
                searchText = binding.layoutSearchBox.etSearch.text.toString()
                if (searchText.isNullOrEmpty()) {
                    searchAdapter.clearList()
                } else {
                    // A new query restarts paging at page 0, whose results replace the list via
                    // onUserListRetrieved.
                    searchCurrentPage = 0
                    usersWebService.searchUsersList(searchText, searchCurrentPage)
                    Utils.resetPagination()
                }
            }
        }
        binding.layoutSearchBox.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Only non-empty text schedules a search, while onTextChanged below cancels the
                // pending one on every change, so only the last pause in typing reaches the
                // server.
                if (editable.isNotEmpty()) {
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(inputFinishChecker, delay)
                    exploreFragment.viewDataBinding.adsComponent.visibility = View.INVISIBLE
                    exploreFragment.viewDataBinding.timelineComponent.visibility =
                        View.INVISIBLE
                    exploreFragment.viewDataBinding.llPromoteHere.visibility = View.INVISIBLE
                    binding.rvSearch.visibility = View.VISIBLE
                    binding.layoutSearchBox.ivBack.setImageDrawable(context.resources.getDrawable(R.drawable.ic_back_arrow_black))
                }

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs before afterTextChanged for the same edit, so the previous runnable is removed
            // before the new one is posted.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(inputFinishChecker)
            }
        })
    }

    private fun sendUsersAnalytics() {
        // runBlocking holds the calling thread until every profile-view event dispatched on IO has
        // been sent.
        runBlocking(Dispatchers.IO) {
            for (profile in usersList) {
                profile.userName?.let { AnalyticsManager.trackProfileViews(it) }
            }
        }
    }

    override fun onAdsListRetrieved(adsList: ArrayList<AdModel>?) {

    }

    /**
     * First-page result: replaces the list, so a null result behaves like an empty one and shows
     * the no-results text.
     */
    override fun onUserListRetrieved(usersList: ArrayList<UserModel>?) {
        this@SearchComponent.usersList.clear()
        if (usersList != null) {
            this@SearchComponent.usersList.addAll(usersList)
        }
        binding.rvSearch.visibility = View.VISIBLE
        if (this@SearchComponent.usersList.isEmpty()) {
            binding.tvNoSearchResults.visibility = View.VISIBLE
        } else {
            binding.tvNoSearchResults.visibility = View.GONE
        }
        searchAdapter.notifyDataSetChanged()
        sendUsersAnalytics()
        AnalyticsManager.trackSearch(
            binding.layoutSearchBox.etSearch.text.toString(),
            usersList?.size.toString(),
            "explore-search"
        )
    }

    override fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?) {
        if (newUsersList != null) {
            this@SearchComponent.usersList.addAll(newUsersList)
        }
        if (this@SearchComponent.usersList.isEmpty()) {
            binding.tvNoSearchResults.visibility = View.VISIBLE
        } else {
            binding.tvNoSearchResults.visibility = View.GONE
        }
        searchAdapter.notifyDataSetChanged()
        // Only the newly added profiles are tracked here, unlike sendUsersAnalytics, which walks
        // the whole list.
        runBlocking(Dispatchers.IO) {
            newUsersList?.forEach { profile ->
                profile.userName?.let { AnalyticsManager.trackProfileViews(it) }
            }
        }
        AnalyticsManager.trackSearch(
            binding.layoutSearchBox.etSearch.text.toString(),
            usersList.size.toString(),
            "explore-search"
        )
    }

    private fun hideSearchView() {
        binding.rvSearch.visibility = View.GONE
        binding.tvNoSearchResults.visibility = View.GONE
        exploreFragment.viewDataBinding.adsComponent.visibility = View.VISIBLE
        exploreFragment.viewDataBinding.timelineComponent.visibility =
            View.VISIBLE
        exploreFragment.viewDataBinding.llPromoteHere.visibility = View.VISIBLE
        // Dismisses the soft keyboard using the component's window token.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.layoutSearchBox.ivBack.setImageDrawable(context.resources.getDrawable(R.drawable.ic_search_always_black))
        Utils.resetPagination()
    }

    private fun onBackClicked() {
        // Clearing the text fires the watcher: onTextChanged cancels any pending search and
        // afterTextChanged ignores the empty text, so no request is sent.
        binding.layoutSearchBox.etSearch.setText("")
        hideSearchView()
    }
}
