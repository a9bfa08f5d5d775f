/*
 * Shows a list of users from SettingsViewModel.followingLiveData in a RecyclerView. Tapping a row
 * opens that user's profile through the host activity's FragmentNavigation. Each onResume shows
 * the progress dialog and requests data for the stored user's id. The data observer refills the
 * list and dismisses the dialog, and the error observer also dismisses it. favs is the same list
 * instance the adapter holds, so it is cleared and refilled in place rather than replaced.
 */
package com.si.reach.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.si.reach.Interfaces.SearchCategoriesListener
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.databinding.FragmentFavoritesBinding
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.profile.ProfileFragment

class FavoritesFragments : ParentFragment<FragmentFavoritesBinding>() {

    /**
     * Created lazily on first access, which happens in init or onResume.
     */
    val settingsViewModel by lazy {
        ViewModelProviders.of(this)[SettingsViewModel::class.java]
    }

    lateinit var favoritesAdapter: FavoritesAdapter
    /**
     * Holds the raw results. favs holds the copy with duplicates removed, and that copy is what
     * the adapter shows.
     */
    val usersList = ArrayList<UserModel>()
    val favs = ArrayList<UserModel>()
    lateinit var mFragmentNavigation: ExploreFragment.FragmentNavigation

    override fun getLayoutId(): Int {
        return R.layout.fragment_favorites
    }

    override fun init(
        mViewDataBinding: FragmentFavoritesBinding,
    ) {
        super.init(mViewDataBinding)
        mViewDataBinding.ivHome.setOnClickListener {
            requireActivity().onBackPressed()
        }

        favoritesAdapter = FavoritesAdapter(requireActivity(), favs)
        favoritesAdapter.addRecyclerItemClickListener(object : SearchCategoriesListener {
            override fun onUserClicked(user: UserModel, view: View) {
                onUserClick(user, view)
            }

            override fun onCategoryButtonClicked(categoryID: Int, categoryName: String?) {
            }
        })
        mViewDataBinding.rvFavorites.layoutManager = LinearLayoutManager(context)
        mViewDataBinding.rvFavorites.adapter = favoritesAdapter
        // Observed with the fragment as owner. Each emission replaces both lists completely.
        settingsViewModel.followingLiveData.observe(this) {
            usersList.clear()
            favs.clear()
            usersList.addAll(it)
            // Keeps the first entry for each userName, so users named [a, b, a] become [a, b].
            val noDuplicate = usersList.distinctBy { it.userName }
            favs.addAll(noDuplicate)
            favoritesAdapter.notifyDataSetChanged()
            // Checked on the raw list. Removing duplicates never empties a non-empty list, so the
            // result matches what the adapter shows.
            if (usersList.isEmpty()) {
                mViewDataBinding.tvNoResults.visibility = View.VISIBLE
            } else {
                mViewDataBinding.tvNoResults.visibility = View.GONE
            }
            // Closes the dialog that onResume opened, both after a success here and after an error
            // below.
            progressDialog.dismiss()
        }
        settingsViewModel.error.observe(this) {
            progressDialog.dismiss()
        }
    }

    fun onUserClick(user: UserModel, view: View) {
        val fragment = ProfileFragment.configure(user,1);
        val bundle = Bundle()
        // Clears the game-related fields on the tapped user object before the profile is shown.
        user.isGame = false
        user.gameId = 0
        user.isGameNotification = false
        bundle.putSerializable("selectedUser", user)
        // mFragmentNavigation is assigned only in onAttach, and only when the host activity
        // implements FragmentNavigation.
        mFragmentNavigation.pushFragment(fragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExploreFragment.FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list refreshes each time the screen comes back into view.
        progressDialog.show()
        settingsViewModel.getFollowRequests(userPref.getUserData().id)
    }
}
