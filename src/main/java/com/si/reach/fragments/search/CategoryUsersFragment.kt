/*
 * Shows the users of one explore category in a two-column grid that loads further pages on scroll,
 * with a search overlay that queries within that category. init reads the category from the
 * arguments, asks CategoryUsersFragmentViewModel for page 1 and observes usersListLiveData. The
 * scroll listener asks for later pages using currentPage and lastPage, which the observer resets
 * from each response. Typing in etSearch swaps the grid for the overlay and, after a 500 ms pause,
 * calls UsersWebService, whose onMoreUsersRetrieved callback fills searchList. Tapping a user in
 * either list pushes a ProfileFragment through the FragmentNavigation captured in onAttach.
 */
package com.si.reach.fragments.search

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Adapters.EndlessRecyclerOnScrollListener
import com.si.reach.Adapters.SearchAdapter
import com.si.reach.Adapters.UsersAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.UsersWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentCategoryUsersBinding
import com.si.reach.explore.Content
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.profile.ProfileFragment
import com.si.reach.utils.Utils

class CategoryUsersFragment : ParentFragment<FragmentCategoryUsersBinding>() {

    private lateinit var viewModel: CategoryUsersFragmentViewModel
    lateinit var binding: FragmentCategoryUsersBinding
    /**
     * Created in setupSearchView and filled in place by the search callback, so the instance
     * handed to SearchAdapter stays the one being updated.
     */
    private var searchList: ArrayList<UserModel>? = null
    private var searchAdapter: SearchAdapter? = null
    /**
     * Debounce wait in ms, set to 500 in setupSearchInput; last_text_edit holds the time of the
     * latest non-empty edit.
     */
    var delay: Long = 0
    var last_text_edit: Long = 0
    /**
     * Paging bounds read by the scroll listener. Before the first response they allow one request,
     * for page 2. After it, the observer overwrites both, taking lastPage from the pagination's
     * count field.
     */
    var lastPage = 2
    var currentPage = 1

    var usersList = ArrayList<UserModel>()
    private var usersAdapter: UsersAdapter? = null
    private lateinit var usersLayoutManager: GridLayoutManager
    private lateinit var usersWebService: UsersWebService

    private var searchCategoryModel: Content.Category? = null
    /**
     * Set in onAttach only when the host context implements ExploreFragment.FragmentNavigation;
     * otherwise it stays unset and opening a profile with a view throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragmentNavigation: ExploreFragment.FragmentNavigation


    override fun getLayoutId(): Int {
        return R.layout.fragment_category_users
    }

    override fun init(mViewDataBinding: FragmentCategoryUsersBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        viewModel = ViewModelProviders.of(this).get(CategoryUsersFragmentViewModel::class.java)
        searchCategoryModel =
            arguments?.getSerializable("intentSelectedObject") as Content.Category?
        binding.etSearch.hint =
            String.format(context.resources.getString(R.string.search_in_this_category), searchCategoryModel?.title)
        // The endless scroll listener in setupPaginating takes this same manager, so it must exist
        // before that call.
        usersLayoutManager = GridLayoutManager(context, 2)
        binding.rvUsers.layoutManager = usersLayoutManager
        binding.rvUsers.isNestedScrollingEnabled = false
        usersAdapter = UsersAdapter(
            context,
            usersList,
            object : RecyclerItemClickListener {
                // This click opens the profile through Utils; the overload with a view pushes it
                // with a shared-element transition instead.
                override fun onUserItemClicked(position: Int) {
                    Utils.loadUserByUSerName(usersList[position], requireActivity() as AppCompatActivity)
                }

                override fun onAdItemClicked(position: Int) {
                }

                override fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int) {
                }

                override fun onUserItemClicked(position: Int, view: View) {
                    loadUserByUSerName(usersList[position], view)
                }
            })
        binding.rvUsers.adapter = usersAdapter
        // Page 1 is requested on each init (Back makes the view anew), and the new grid starts
        // empty rather than with the pages held before. With no category argument the id falls
        // back to 0.
        usersList.clear()
        viewModel.getSearchCategoryUsers(searchCategoryModel?.id ?: 0, 1)
        setupPaginating()
        setupSearchView()
        binding.ivCategoriesBack.setOnClickListener { onCategoriesBackClicked() }
        binding.ivBack.setOnClickListener { onBackClicked() }
        viewModel.usersListLiveData.observe(viewLifecycleOwner, Observer {
            // The observer lives as long as this view. A delivered page 1 (asked for again when
            // Back makes the view anew) replaces usersList; later pages are appended to it.
            if (it.meta?.pagination?.currentPage == 1) this.usersList.clear()
            this.usersList.addAll(it.usersList ?: ArrayList())
            usersAdapter?.notifyDataSetChanged()
            // Missing pagination values become 0, which stops paging: with lastPage 0 the next
            // onLoadMore raises currentPage to at least 1, and 0 >= 1 fails.
            it.meta?.pagination?.let {
                lastPage = it.count ?: 0
                currentPage = it.currentPage ?: 0
            }
        })
    }

    private fun loadUserByUSerName(user: UserModel, view: View) {
        user.userName = user.userName
        val mRedirectedFragment = ProfileFragment.configure(user, 1)
        val args = Bundle()
        // The game flags are cleared on the passed UserModel itself, the object held in usersList
        // or searchList, before it goes into the arguments.
        user.isGame = false
        user.gameId = 0
        user.isGameNotification = false
        args.putSerializable("selectedUser", user)
        // Replaces any arguments the fragment already holds with this Bundle.
        mRedirectedFragment.arguments = args
        // View.transitionName exists from API 21, so older versions push with no transition pair.
        val transitionViews =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) listOf(
                Pair(
                    view,
                    view.transitionName
                )
            ) else listOf())
        mFragmentNavigation.pushFragment(mRedirectedFragment, transitionViews)
    }

    private fun setupSearchView() {
        usersWebService =
            UsersWebService(context as Activity, object : UsersListener {
                override fun onUserListRetrieved(usersList: ArrayList<UserModel>?) {
                }

                override fun onAdsListRetrieved(adsList: ArrayList<AdModel>?) {
                }

                // Only this callback acts. It refills searchList, then logs one profile-view event
                // per result and a search event carrying the keyword, the result count and the
                // category title followed by search.
                override fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?) {
                    searchList?.clear()
                    searchList?.addAll(newUsersList ?: ArrayList())
                    searchAdapter?.notifyDataSetChanged()
                    sendUsersAnalytics()
                    AnalyticsManager.trackSearch(
                        binding.etSearch.text.toString(),
                        searchList?.size.toString()
                        , "${searchCategoryModel?.title}search"
                    )
                }
            })
        searchList = ArrayList()
        val mSearchLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        searchAdapter = SearchAdapter(context as Activity, searchList ?: ArrayList())
        searchAdapter?.addSearchCategoriesListener(object : SearchCategoriesListener {
            override fun onUserClicked(user: UserModel, view: View) {
                loadUserByUSerName(user, view)
                AnalyticsManager.trackUserProfileClicks(
                    user.userName ?: "",
                    "explore-${searchCategoryModel?.title}"
                )

            }

            override fun onCategoryButtonClicked(categoryID: Int, categoryName: String?) {
            }
        })
        binding.viewSearch.rvSearch.layoutManager = mSearchLayoutManager
        binding.viewSearch.rvSearch.adapter = searchAdapter
        binding.viewSearch.rvSearch.isNestedScrollingEnabled = false
        setupSearchInput()
    }

    override fun onPause() {
        super.onPause()
        Utils.resetPagination()
    }

    private fun setupPaginating() {
        // The listener's currentPageNumber is ignored; paging follows this fragment's own
        // counters.
        binding.rvUsers.addOnScrollListener(object : EndlessRecyclerOnScrollListener(usersLayoutManager) {
            override fun onLoadMore(currentPageNumber: Int) {
                // currentPage rises even when nothing is requested. Example: currentPage 3 with
                // lastPage 3 becomes 4, and 3 >= 4 fails; a later response resets it.
                currentPage++
                if (lastPage >= currentPage) {
                    viewModel.getSearchCategoryUsers(searchCategoryModel?.id ?: 0, currentPage)
                }
            }
        })
    }

    fun onCategoriesBackClicked() {
        context.onBackPressed()
    }

    private fun setupSearchInput() {
        delay = 500
        last_text_edit = 0
        // Handler() binds to the Looper of the thread running init, so the posted search runs
        // there and may touch the views.
        val handler = Handler()
        // Runs the search once typing has paused for the debounce delay
        val input_finish_checker = Runnable {
            // With delay at 500 the test reduces to now > last_text_edit. Example: an edit at t =
            // 1000 posts the check for t = 1500, and 1500 > 1000 passes. The keyword is read when
            // the check runs.
            if (System.currentTimeMillis() > last_text_edit + delay - 500) {
                val searchKeyword = binding.etSearch.text.toString()
                if (searchKeyword.isEmpty()) {
                    searchAdapter?.clearList()
                } else {
                    usersWebService.searchCategoryUsersList(
                        searchKeyword,
                        searchCategoryModel?.id ?: 0
                    )
                }
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // Every change cancels the pending check, so each keystroke restarts the wait and
                // only a 500 ms pause reaches the web service.
                handler.removeCallbacks(input_finish_checker)
            }

            override fun afterTextChanged(editable: Editable) {
                // Emptying the field closes the overlay with no search scheduled, since
                // onTextChanged has already removed the pending one.
                if (editable.isNotEmpty()) {
                    last_text_edit = System.currentTimeMillis()
                    handler.postDelayed(input_finish_checker, delay)
                    binding.viewMain.visibility = View.GONE
                    binding.viewSearch.llSearch.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.VISIBLE
                    binding.ivCategoriesBack.visibility = View.GONE
                } else {
                    hideSearchView()
                }
            }
        })

    }

    fun onBackClicked() {
        // setText fires the TextWatcher, whose empty branch already calls hideSearchView, so it
        // runs twice here.
        binding.etSearch.setText("")
        hideSearchView()
    }

    private fun sendUsersAnalytics() {
        searchList?.forEach {
            AnalyticsManager.trackProfileViews(it.userName ?: "")
        }
    }

    fun hideSearchView() {
        binding.viewSearch.llSearch.visibility = View.GONE
        binding.viewMain.visibility = View.VISIBLE
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is dismissed through the root view's window token, which depends on the
        // fragment still having its view.
        inputManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        binding.ivBack.visibility = View.GONE
        binding.ivCategoriesBack.visibility = View.VISIBLE
    }

    /**
     * Returns true, changing nothing, while the grid shows; otherwise clears the search, restores
     * the grid and returns false.
     */
    fun onBack(): Boolean {
        return if (binding.viewMain.visibility == View.VISIBLE)
            true
        else {
            onBackClicked()
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExploreFragment.FragmentNavigation) {
            mFragmentNavigation = context
        }
    }
}
