/*
 * Shows one of three user lists, chosen by the "followType" argument: the users someone follows
 * (type 1), their followers or, on the signed-in user's own screen, their follow requests (type
 * 2), or the block list (type 3). RelationShipsWebService loads each list and passes the result
 * back to this fragment through its listener methods. init wires the views, search box and web
 * service once, and onResume reloads the list every time the fragment is shown. Typing in the
 * search box schedules a search after a short pause, and each result that arrives gets a newly
 * built adapter. Tapping a row opens ProfileFragment through a child fragment transaction.
 */
package com.si.reach.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Adapters.FollowersAdapter
import com.si.reach.Adapters.FollowingsAdapter
import com.si.reach.AnalyticsManager
import com.si.reach.Interfaces.RecyclerItemClickListener
import com.si.reach.Interfaces.RelationshipsListener
import com.si.reach.Interfaces.UsersListener
import com.si.reach.Models.AdModel
import com.si.reach.Models.UserModel
import com.si.reach.Network.WebServices.RelationShipsWebService
import com.si.reach.R
import com.si.reach.databinding.FragmentFollowingBinding
import com.si.reach.fragments.Parent.ParentFragment
import com.si.reach.profile.ProfileFragment
import com.si.reach.settings.SettingsActivity
import com.si.reach.utils.SharedPrefManager
import java.util.Locale

class FollowingFragment : ParentFragment<FragmentFollowingBinding>(),UsersListener,RecyclerItemClickListener,
    RelationshipsListener {

    /**
     * Assigned in init; because it is lateinit, any use before init throws.
     */
    lateinit var binding: FragmentFollowingBinding
    private lateinit var followingRecyclerView: RecyclerView
    /**
     * 1 is following, 2 is followers and 3 is the block list; when the argument is missing it
     * stays 0, and configureFragmentType then loads nothing.
     */
    private var fragmentType: Int = 0
    var userID =0
    /**
     * Cleared at the start of each load in configureFragmentType, so results from an earlier visit
     * do not pile up.
     */
    private val allUsersList = ArrayList<UserModel>()
    var followersAdapter : FollowersAdapter?= null
    private lateinit var relationShipsWebService: RelationShipsWebService
    private var searchText :String =""
    var followingsAdapter: FollowingsAdapter? =null
    /**
     * delay and last_text_edit are both set in setupSearchInput before any text change can read
     * them.
     */
    var delay = 0L
    var last_text_edit:Long = 0


    override fun init(mViewDataBinding: FragmentFollowingBinding) {
        super.init(mViewDataBinding)
        binding = mViewDataBinding
        context = requireActivity() as AppCompatActivity
        // Inside SettingsActivity the host toolbar is hidden, and this layout's own title and back
        // button are used instead.
        if (context is SettingsActivity)(context as SettingsActivity).binding.toolbar.visibility = View.GONE
        userPref = SharedPrefManager.getInstance(context)
        fragmentType = this.arguments?.getInt("followType") ?: 0
        userID = this.arguments?.getInt("selectedUserID") ?: 0
        followingRecyclerView = binding.followingRecyclerView
        followingRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This fragment is passed twice, once for each listener parameter, so list results and
        // relationship results both come back here.
        relationShipsWebService = RelationShipsWebService(context as Activity,this,this)

        setupSearchInput()
        setClickListeners()

    }


    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, not only when the fragment is first created, so
        // returning from a pushed ProfileFragment fetches it again.
        configureFragmentType()
    }

    private fun configureFragmentType() {
        allUsersList.clear()
        val count = this.arguments?.getInt("usersCount",0)

        // For example, a count of 12 gives the open-bracket string, then 12, then the
        // closed-bracket string, added after the title. A count of 0 adds nothing.
        val countString = if (count != 0){
            "${context.resources.getString(R.string.open_brackets)}$count${context.resources.getString(R.string.closed_brackets)}"
        }else{
            ""
        }

        if (fragmentType == 1){
            relationShipsWebService.getFollowingList(userID,"")
            binding.titleTextView.text =  "${context.resources.getString(R.string.following)}${countString}"
            AnalyticsManager.trackScreenView("user_following")

        }else if (fragmentType == 2){
            binding.titleTextView.text =  "${context.resources.getString(R.string.followers)}${countString}"
            // When the viewed user is the signed-in user, follow requests are loaded instead of
            // the plain followers list.
            if (userID == userPref.userData.id) relationShipsWebService.getFollowRequests(userID)
            else relationShipsWebService.getFollowersList(userID,"")
            AnalyticsManager.trackScreenView("user_followrs")

        }else if (fragmentType == 3){
            binding.titleTextView.text =  context.resources.getString(R.string.block_list)
            AnalyticsManager.trackScreenView("user_blocked")
            relationShipsWebService.getBlockingList()

        }
    }
    private fun setupSearchInput() {
        delay= 500
        last_text_edit = 0
        // The no-argument Handler is tied to the current thread's Looper, so the delayed search
        // runs on the thread that called init.
        val handler = Handler()

        // Runs the search once the user has stopped typing
        val input_finish_checker = Runnable {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                // Spaces are encoded for the server search, e.g. "ann lee" becomes "ann%20lee".
                // The block list (type 3) is filtered locally and keeps them.
                searchText = binding.searchEditText.text.toString().let { if (fragmentType == 3) it else it.replace(" ","%20") }
                searchUsers(searchText)

            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancel the pending search while the text is still changing
                handler.removeCallbacks(input_finish_checker)

            }

            override fun afterTextChanged(s: Editable) {
                    // User is typing: restart the delayed search
                    last_text_edit = System.currentTimeMillis()
                    handler.postDelayed(input_finish_checker, delay)
            }
        })

    }

    /**
     * A search for type 1 or type 2 fetches from the server again. Any other type filters the
     * current following adapter in place. Exceptions are printed and otherwise ignored.
     */
    private fun searchUsers(searchText: String) {
        try {
            if (fragmentType == 1)
            {
                // The visible rows are emptied first, so stale results do not stay on screen while
                // the request is in flight.
                followingsAdapter?.clearList()
                relationShipsWebService.getFollowingList(userID,searchText)

            }else if (fragmentType == 2)
            {
                followersAdapter?.clearList()
                // On the signed-in user's own list, the search text is ignored and follow requests
                // are loaded again.
                if (userID == userPref.userData.id)  relationShipsWebService.getFollowRequests(userID)
                else relationShipsWebService.getFollowersList(userID,searchText)
            }
            else
            {
                // This branch only runs if the adapter already exists; before any result has
                // arrived, followingsAdapter is null and nothing is filtered.
                followingsAdapter?.searchUsers(searchText)
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * allUsersList is appended to here and cleared when a load starts. The followers adapter shows
     * that list, while the following and block adapters show only this result.
     */
    override fun onUserListRetrieved(usersList: ArrayList<UserModel>?) {
        if (usersList != null) {
            allUsersList.addAll(usersList)
        }

        if (fragmentType == 1)
        {
            // If the result is null, the adapter becomes null and the RecyclerView is left with no
            // adapter.
            followingsAdapter = usersList?.let { FollowingsAdapter(context as Activity, it,this,false) }
            followingRecyclerView.adapter = followingsAdapter
            // Logs the typed query together with the number of users returned.
            AnalyticsManager.trackSearch(binding.searchEditText.text.toString(),usersList?.size.toString(),"following-search")
        }
        else if (fragmentType == 2)
        {
            // Each time, a new adapter is built over the same allUsersList, so it shows every row
            // gathered since the last clear.
            followersAdapter = FollowersAdapter(context as Activity,allUsersList,this)
            followingRecyclerView.adapter = followersAdapter
            AnalyticsManager.trackSearch(binding.searchEditText.text.toString(),usersList?.size.toString(),"followers-search")
        }
        else if (fragmentType == 3)
        {
            followingsAdapter = usersList?.let { FollowingsAdapter(context as Activity, it,this,true) }
            followingRecyclerView.adapter = followingsAdapter
        }
    }

    /**
     * Appends the new page to allUsersList, rebuilds the followers adapter over it, and then
     * requests the followers list again with the current searchText.
     */
    override fun onMoreUsersRetrieved(newUsersList: ArrayList<UserModel>?) {
        if (newUsersList != null) {
            allUsersList.addAll(newUsersList)
        }

        followersAdapter = FollowersAdapter(context as Activity,allUsersList,this)
        followingRecyclerView.adapter = followersAdapter

        relationShipsWebService.getFollowersList(userID,searchText)

    }

    /**
     * position indexes the list the adapter shows.
     */
    override fun onUserItemClicked(position: Int) {
        // If followingsAdapter is null, the rows come from allUsersList, which is the followers
        // case. A position outside that list throws.
        val user = (followingsAdapter?.usersList ?: allUsersList)[position]

        user.userName?.let {
            AnalyticsManager.trackUserProfileClicks(it,binding.titleTextView.text.toString().lowercase(Locale.getDefault()))
        }

        val profileFragment = ProfileFragment.configure(user,1)
        val args = Bundle()
        // The game fields are reset on the list's own user object before it is serialized, so the
        // profile opens as a plain user profile.
        user.isGame = false
        user.gameId = 0
        user.isGameNotification = false
        args.putSerializable("selectedUser",user)
        profileFragment.arguments =args
        val transaction = childFragmentManager.beginTransaction()
        // The profile replaces the R.id.main container in this fragment's child manager, and the
        // back-stack entry is named after the user.
        transaction.replace(R.id.main,profileFragment,user.userName)
            .run {
                addToBackStack(user.userName)
                commit()
            }

    }

    override fun onUserItemClicked(position: Int, view: View) {
    }

    private fun setClickListeners() {
        binding.apply {
            ivSearch.setOnClickListener{
                onSearchClicked()
            }

            ivBack.setOnClickListener{
                onBackClicked()
            }
        }
    }

    fun onSearchClicked() {
        // Hiding the box also clears the query and reloads the unfiltered list. Showing it only
        // swaps the icon and leaves the list as it is.
        if (binding.searchEditText.isVisible)
        {
            binding.searchEditText.visibility = View.GONE
            searchText = ""
            searchUsers("")
            binding.ivSearch.setImageResource(R.drawable.ic_searchblack)
        }
        else
        {
            binding.searchEditText.visibility = View.VISIBLE
            binding.ivSearch.setImageResource(R.drawable.ic_reject_black)
        }
    }

    fun onBackClicked() {
        context.onBackPressed()
    }

    override fun getLayoutId() = R.layout.fragment_following

    /**
     * These listener methods are required by the interfaces, but this screen ignores them.
     */
    override fun onAdItemClicked(position: Int) {
    }

    override fun onAdItemClicked(subListPosition: Int, itemSubListPosition: Int) {
    }

    override fun onAdsListRetrieved(adsList: ArrayList<AdModel>?) {
    }

    override fun relationshipsCount(followers: Int, following: Int, followRequests: Int) {

    }

    override fun onRelationActionPerformed(outgoingStatus: String?, incomingStatus: String?) {
    }

}
