/*
 * Shows a paged vertical list of offers with a horizontal row of category filters, all driven by
 * OffersViewModel. init wires the adapter and a skeleton placeholder, requests page 1, and adds an
 * endless-scroll listener that requests each next page. Observers on the view model's offers,
 * categories and error LiveData then refresh the rows, rebuild the filter row and remove the
 * skeleton. Tapping a user in an offer row opens a profile through the navigation host captured in
 * onAttach, so that host must implement ExploreFragment.FragmentNavigation before any tap.
 */
package com.si.reach.fragments.offers

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.si.reach.Adapters.EndlessLinearRecyclerOnScrollListener
import com.si.reach.Adapters.OffersAdapter
import com.si.reach.Adapters.OffersCategoriesAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerCategoryClickListener
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.CategoryModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.FragmentOffersBinding
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.profile.ProfileFragment
import com.si.reach.utils.Utils

class OffersFragment : ParentFragment<FragmentOffersBinding>() {
    lateinit var viewModel: OffersViewModel
    lateinit var binding: FragmentOffersBinding
    /**
     * Nullable so that calls made before init are skipped rather than failing.
     */
    private var offersAdapter: OffersAdapter? = null
    /**
     * Counts pages requested by this fragment. It starts at 1 and goes up by one on each
     * load-more, whatever page number the scroll listener reports.
     */
    private var offersCurrentPage = 1
    lateinit var mFragmentNavigation: ExploreFragment.FragmentNavigation
    var skeleton: Skeleton? = null

    override fun init(mViewDataBinding: FragmentOffersBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        resources
        viewModel = ViewModelProviders.of(this).get(OffersViewModel::class.java)

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        offersAdapter = OffersAdapter(context as Activity)
        offersAdapter?.addRecyclerItemClickListener(object : SearchCategoriesListener {
            override fun onUserClicked(User: UserModel, sharedView: View) {
                onUserClick(User, sharedView)
            }

            override fun onCategoryButtonClicked(categoryID: Int, categoryName: String?) {

            }

        })
        binding.rvOffers.layoutManager = layoutManager
        binding.rvOffers.adapter = offersAdapter
        // ViewModelProviders.of(this) keeps the view model across recreation, so rows it already
        // holds appear at once; otherwise the adapter starts with an empty list.
        offersAdapter?.addRecyclerList(viewModel.offersLiveData.value ?: arrayListOf())
        skeleton = binding.rvOffers.applySkeleton(R.layout.list_item_offer, 3)
        // The shimmer is shown only when the view model already holds a list and that list is
        // empty.
        if (viewModel.offersLiveData.value?.isEmpty() == true) {
            skeleton?.showShimmer = true
            skeleton?.showSkeleton()
        }
        offersCurrentPage = 1
        // Page 1 is always requested again here, and the view model then replaces what it held
        // with the new page.
        viewModel.getOffers(1)
        Utils.resetPagination()
        binding.rvOffers.addOnScrollListener(object : EndlessLinearRecyclerOnScrollListener(layoutManager) {
            override fun onLoadMore(current_page: Int) {
                // The counter, not current_page, picks the page, so requests go 2, 3, 4 and so on.
                offersCurrentPage++
                viewModel.getOffers(offersCurrentPage)
            }

        })
        viewModel.offersLiveData.observe(this, Observer { offers ->
            if (!offers.isNullOrEmpty()) {
                binding.tvNoOffers.visibility = View.GONE
                // The whole held list is passed, not just the new page, because the view model's
                // list grows with every page.
                offersAdapter?.addRecyclerList(viewModel.offersLiveData.value ?: arrayListOf())
                offersAdapter?.notifyDataSetChanged()
            } else if (offersCurrentPage == 1) {
                binding.tvNoOffers.visibility = View.VISIBLE
            }
            // The skeleton gives way to real rows once a non-empty list arrives, or once the
            // counter reaches 2 after the first load-more.
            if (!offers.isNullOrEmpty() || offersCurrentPage == 2)
                skeleton?.showOriginal()
        })
        viewModel.offersCategoriesLiveData.observe(this, Observer { categories ->
            if (!categories.isNullOrEmpty())
                // Page 1 is the only page that publishes categories, so the filter row is rebuilt
                // after each page-1 response.
                setupCategoriesFilters(categories)
        })
        viewModel.error.observe(this, Observer { error ->
            error?.apply {
                // Any non-null error removes the skeleton, so a failed request does not leave
                // placeholders on screen.
                skeleton?.showOriginal()
            }
        })
    }

    /**
     * Creates a new adapter on each call, replacing the previous filter row.
     */
    private fun setupCategoriesFilters(categories: ArrayList<CategoryModel>) {
        binding.rvCategories.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val categoriesAdapter = OffersCategoriesAdapter(context, object : RecyclerCategoryClickListener {
            // Selection ignores `checked`: the tapped category always becomes the filter, and
            // filterOffers republishes the list.
            override fun onCategorySelected(categoryModel: CategoryModel, checked: Boolean) {
                viewModel.selectedCategory = categoryModel
                viewModel.filterOffers()
            }

        })
        binding.rvCategories.adapter = categoriesAdapter
        categoriesAdapter.addRecyclerList(categories)
    }

    fun onUserClick(user: UserModel, view: View) {
        val redirectFragment = ProfileFragment.configure(user, 1)
        val bundle = Bundle()
        // This changes the passed user object itself, which the adapter may still hold, clearing
        // its game fields.
        user.apply {
            isGame = false
            gameId = 0
            isGameNotification = false
        }
        bundle.putSerializable("selectedUser", user)
        val sharedElements = ArrayList<Pair<View, String>>()
        // View.transitionName needs API 21, so on older versions the shared-element list stays
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElements.add(Pair(view, view.transitionName))
        }
        mFragmentNavigation.pushFragment(redirectFragment as Fragment, sharedElements)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, mFragmentNavigation stays uninitialized
        // and onUserClick would throw.
        if (context is ExploreFragment.FragmentNavigation) {
            mFragmentNavigation = context
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_offers

    override fun onResume() {
        super.onResume()

        // Logged on every resume, including returns from a pushed profile.
        AnalyticsManager.trackScreenView("timeline")
    }


}
