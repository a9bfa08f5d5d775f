/*
 * Exercises user search on the explore screen and inside a category: results, the no-results
 * message, the back arrow that restores explore, and a search kept to one category. The search box
 * is filled through type, which waits 700 ms so a delayed search can start before polling begins.
 * The second test grows the Music category with seedMore and checks paging again after a round
 * trip through a profile.
 */
package com.si.reach.home

import android.view.ViewGroup
import com.si.reach.Models.SearchCategoryModel
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.explore.ExploreFragment
import com.si.reach.fragments.search.CategoryUsersFragment
import com.si.reach.profile.ProfileFragment
import com.si.reach.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : HomeTestBase() {
    @Test
    fun searchUsersThenACategoryAndSearchInIt() {
        signIn("sara")
        val home = startHome()
        val explore = shownFragment<ExploreFragment>(home)
        val search = explore.viewDataBinding.searchComponent.binding
        type(search.layoutSearchBox.etSearch, "omar")
        idleUntil { texts(search.rvSearch).contains("Omar Kitchen") }
        // Reading usersList up to the adapter count shows that exactly one user matches "omar".
        assertEquals(listOf("omar"), (0 until search.rvSearch.adapter!!.itemCount).map { explore.viewDataBinding.searchComponent.usersList[it].userName })
        // While results show, the timeline component is hidden.
        assertFalse(explore.viewDataBinding.timelineComponent.isShown)
        type(search.layoutSearchBox.etSearch, "qqzz")
        // "qqzz" matches no one, so the no-results text appears instead of rows.
        idleUntil { search.tvNoSearchResults.isShown }
        assertEquals(home.getString(R.string.no_search_results), search.tvNoSearchResults.text.toString())

        // The back arrow empties the search and brings the explore views back.
        search.layoutSearchBox.ivBack.performClick()
        idleFor(300)
        assertEquals("", search.layoutSearchBox.etSearch.text.toString())
        assertTrue(explore.viewDataBinding.timelineComponent.isShown)

        // Tapping the "Food" header pushes CategoryUsersFragment, which lists only omar.
        tapText(home.findViewById(R.id.main_container), "Food")
        val category = shownFragment<CategoryUsersFragment>(home)
        idleUntil { category.usersList.isNotEmpty() }
        assertEquals(listOf("omar"), category.usersList.map { it.userName })
        // "a" would find sara too; the search keeps to the category.
        val b = category.viewDataBinding
        type(b.etSearch, "a")
        idleUntil { texts(b.viewSearch.rvSearch).contains("Omar Kitchen") }
        assertFalse(texts(b.viewSearch.rvSearch).contains("Sara Ali"))
        // Two words are searched as words, as the Explore search does.
        type(b.etSearch, "")
        type(b.etSearch, "omar kitchen")
        idleUntil { texts(b.viewSearch.rvSearch).contains("Omar Kitchen") }
        assertTrue(texts(b.viewSearch.rvSearch).contains("Omar Kitchen"))
        tapRow(b.viewSearch.rvSearch, 0)
        assertEquals("omar", (shownFragment<ProfileFragment>(home).arguments!!.getSerializable("selectedUser") as UserModel).userName)
    }

    @Test
    fun categoryOpenedFromSearchModelShowsItsUsers() {
        // Music (category 4) holds sara and techbox in the seed; 13 more give 15, so page 1 has 10
        // users and page 2 has 5.
        seedMore(4, 13, 0) // Music: sara, techbox and 13 more, two pages
        signIn("sara")
        val home = startHome()
        Utils.openCategoryUsersFragment(home.supportFragmentManager, SearchCategoryModel(4, "Music", "music"))
        idleFor(300)
        val category = shownFragment<CategoryUsersFragment>(home)
        // At least 10 users means the first page has arrived.
        idleUntil { category.usersList.size >= 10 }
        assertTrue(category.viewDataBinding.etSearch.hint.contains("Music"))
        val rv = category.viewDataBinding.rvUsers
        pageToEnd(rv)
        val all = listOf("sara", "techbox") + (1..13).map { "more$it" }
        assertEquals(all.sorted(), category.usersList.mapNotNull { it.userName }.sorted())

        // Back from one of its users shows page 1, and then page 2 again, each user once.
        tapRow(rv, 0)
        val profile = shownFragment<ProfileFragment>(home)
        // The profile is postponed until it is alone in the container and fully opaque; pressing
        // Back earlier could act on an unfinished transition.
        idleUntil { profile.requireView().alpha == 1f && home.findViewById<ViewGroup>(R.id.main_container).childCount == 1 }
        home.onBackPressed()
        idleFor(300)
        pageToEnd(category.viewDataBinding.rvUsers)
        assertEquals(all.sorted(), category.usersList.mapNotNull { it.userName }.sorted())
        // Fifteen rows and the matching sorted name list together show that reloading after Back
        // repeated no user.
        assertEquals(15, category.viewDataBinding.rvUsers.adapter!!.itemCount)
    }
}
