/*
 * Checks the favorites list inside HomeActivity. Incoming follow requests can be accepted or
 * ignored from their rows, a followed user can be unfollowed, and tapping a row opens that user's
 * profile. The server state is built first: favs is private, sara and omar follow it, and favs
 * follows lina, who approves, which gives three rows.
 */
package com.si.reach.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Models.UserModel
import com.si.reach.R
import com.si.reach.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class FavoritesTest : SettingsTestBase() {
    @Test
    fun acceptIgnoreUnfollowAndOpen() {
        val me = login("favs", register = true)
        // is_public=0 makes favs private, so the follows from sara and omar stay requests that can
        // be accepted or ignored.
        call("PUT", "users/${me.id}?is_public=0", token("favs"))
        act("sara", "follow", "favs")
        act("omar", "follow", "favs")
        act("favs", "follow", "lina")
        act("lina", "approve", "favs")
        // rel returns a's outgoing status towards b as the server stores it, e.g. request, follow
        // or none.
        fun rel(a: String, b: String) = call("GET", "users/${profile(b).get("id").asInt}/relationship", token(a)).getAsJsonObject("data").get("outgoing_status").asString

        // The own profile's "favorites" button pushes this screen (EditableProfileHeader.openFavorite).
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.pushFragment(FavoritesFragments(), null)
        idleUntil { home.findViewById<RecyclerView>(R.id.rv_favorites)?.adapter?.itemCount == 3 }
        val list = home.findViewById<RecyclerView>(R.id.rv_favorites)
        fun row(name: String): View {
            // Layout is redone on every lookup because rows disappear as items are removed;
            // first() throws if no row shows @name.
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.username_text_view).text == "@$name" }
        }
        row("sara").findViewById<View>(R.id.accept_follow_image_view).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_all).performClick()
        idleUntil { rel("sara", "favs") == "follow" }
        assertEquals("follow", rel("sara", "favs"))
        row("omar").findViewById<View>(R.id.ignore_follow_image_view).performClick()
        // Ignoring removes the row from the adapter right away, before the server replies, leaving
        // 2 items.
        assertEquals(2, list.adapter!!.itemCount)
        idleUntil { rel("omar", "favs") != "request" }
        // An ignored request leaves omar with no relationship at all.
        assertEquals("none", rel("omar", "favs"))
        row("lina").findViewById<View>(R.id.favorite_image_view).performClick()
        idleUntil { rel("favs", "lina") != "follow" }
        // The button on lina's row unfollows her: favs' status towards lina drops from follow to
        // none.
        assertEquals("none", rel("favs", "lina"))

        row("sara").performClick()
        idleUntil { home.supportFragmentManager.findFragmentById(R.id.main_container) is ProfileFragment }
        val opened = home.supportFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment
        assertEquals("sara", (opened.requireArguments().getSerializable("selectedUser") as UserModel).userName)
    }
}
