/*
 * Hosts the explore screen, combining the search, timeline and category components. init gets the
 * view model, requests the device location and wires each component. It also asks for the timeline
 * and the first categories page, and observes both results to fill the components. A country
 * returned through an activity result updates the stored code and reloads the timeline, and a
 * granted location permission asks for the location again. Clicks on categories and users open new
 * fragments through the host activity's FragmentNavigation, which is set in onAttach.
 */
package com.si.reach.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.si.reach.AnalyticsManager
import com.si.reach.Dialogs.Promotion.PromoteDialog
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.CountryModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.UserLocationManager
import com.si.reach.databinding.FragmentExeploreBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.fragments.search.CategoryUsersFragment
import com.si.reach.fragments.search.ExploreFragmentViewModel
import com.si.reach.profile.ProfileFragment
import com.si.reach.utils.Utils

class ExploreFragment : ParentFragment<FragmentExeploreBinding>(), SearchCategoriesListener {
    private lateinit var binding: FragmentExeploreBinding
    private lateinit var viewModel: ExploreFragmentViewModel
    lateinit var mFragmentNavigation: FragmentNavigation
    /**
     * Request code that onActivityResult checks before reading a country.
     */
    private val requestLocation = 100
    /**
     * The same adapter instance is used by handle and by every later initCategory call, so
     * category updates reach the list that is already attached.
     */
    private val searchCategoriesAdapter by lazy { HomeCategoriesAdapter() }

    private var searchComponent: SearchComponent? = null
    private var timelineComponent: TimelineComponent? = null
    private var adsComponent: AdsComponent? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_exeplore
    }
    override fun init(b: FragmentExeploreBinding) {
        super.init(b)
        Utils.setUpAppLanguage(context)
        this.binding = b
        AnalyticsManager.trackScreenView("explore")
        viewModel = ViewModelProvider(this).get(ExploreFragmentViewModel::class.java)
        val instance = UserLocationManager.getInstance(requireActivity() as AppCompatActivity)
        instance?.getLocation()

        searchComponent = binding.searchComponent
        searchComponent?.setupSearch(this, this)

        timelineComponent = binding.timelineComponent

        adsComponent = binding.adsComponent
        // Runs before the categories observer is registered, so the skeleton exists when
        // initCategory calls showOriginal.
        adsComponent?.handle(searchCategoriesAdapter, this)
        viewModel.getTimeline(userPref.latLng, userPref.countryCode)
        viewModel.getSearchCategories(1)

        // Observers use the fragment itself as the lifecycle owner. Responses with null data leave
        // the timeline untouched.
        viewModel.timelineLiveData.observe(this) { response ->
            response.data?.let {
                timelineComponent?.initTimeLine(it)
            }
        }

        viewModel.searchCategoriesLiveData.observe(this) {
            adsComponent?.initCategory(searchCategoriesAdapter, it)
        }

        binding.llPromoteHere.setOnClickListener {
            onPromoteClicked()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestLocation && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra gives a null country, which clears the stored country code and
            // reloads the timeline without a code.
            val country = data.getSerializableExtra("country") as CountryModel?
            userPref.countryCode = country?.code
            viewModel.getTimeline(userPref.latLng, country?.code)
        }
    }

    fun onPromoteClicked() {
        val dialog = PromoteDialog(context, "search_page", "")
        dialog.show()
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
        AnalyticsManager.trackClickPromote("explore")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // getLocation is retried only for the location request code with a non-empty grant;
        // denials and other codes fall through.
        if (requestCode == UserLocationManager.MY_PERMISSIONS_REQUEST_LOCATION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val instance = UserLocationManager.getInstance(requireActivity() as AppCompatActivity)
            instance?.getLocation()
        }
    }

    interface FragmentNavigation {
        fun pushFragment(
            fragment: Fragment,
            sharedElementList: List<Pair<View, String>>? = null,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement FragmentNavigation, mFragmentNavigation stays
        // uninitialized and the click handlers below would throw.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    /**
     * Returns true while the ads component is visible. Otherwise it clicks the search box back
     * button and returns false.
     */
    fun onBack(): Boolean =
        if (binding.adsComponent.isVisible) {
            true
        } else {
            binding.searchComponent.binding.layoutSearchBox.ivBack.performClick()
            false
        }

    override fun onCategoryButtonClicked(
        categoryID: Int,
        categoryName: String?,
    ) {
        val fragmentToLoad: Fragment = CategoryUsersFragment()
        val bundle = Bundle()
        // The category is passed under intentSelectedObject, with a null name replaced by an empty
        // title.
        bundle.putSerializable(
            "intentSelectedObject",
            Content.Category(categoryID, categoryName ?: "", ""),
        )
        fragmentToLoad.arguments = bundle
        mFragmentNavigation.pushFragment(fragmentToLoad)
    }

    override fun onUserClicked(
        user: UserModel,
        view: View,
    ) {
        val fragment: Fragment = ProfileFragment.configure(user, 1)
        val bundle = Bundle()

        // Resets the game fields on the same object that was passed in, so the caller's model
        // changes too.
        user.apply {
            isGame = false
            gameId = 0
            isGameNotification = false
        }

        bundle.putSerializable(
            "selectedUser",
            user,
        )
        // Shared-element transitions pair the clicked view with its transition name on Lollipop
        // and later; older versions get no shared elements.
        val list: List<Pair<View, String>> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                listOf(Pair(view, view.transitionName))
            } else {
                emptyList()
            }
        mFragmentNavigation.pushFragment(
            fragment = fragment,
            sharedElementList = list,
        )
    }
}
