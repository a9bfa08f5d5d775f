/*
 * The tests check two things about https links on the share host. First, the manifest resolves
 * those links to SplashActivity. Second, the splash turns the link's path into Home extras: the
 * first path segment becomes the user name in intentSelectedObject, and a numeric game id goes in
 * Constants.GAME_ID, with -1 when there is none. Home started with game extras then starts the
 * leadership board for that user's game.
 */
package com.si.reach.start

import android.content.Intent
import android.net.Uri
import com.si.reach.Activities.SplashActivity
import com.si.reach.Activities.home.HomeActivity
import com.si.reach.Game.LeadershipBoardActivity
import com.si.reach.Models.GameModel
import com.si.reach.R
import com.si.reach.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A shared link reaches the splash and opens Home on that user or game. */
class LinkTest : FreshAppTest() {

    /**
     * Builds a browsable VIEW intent on the share_host string resource, in the form a browser
     * hands to the system.
     */
    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.getString(R.string.share_host) + path))
        .addCategory(Intent.CATEGORY_BROWSABLE)

    private fun open(path: String) = Robolectric.buildActivity(SplashActivity::class.java, link(path)).setup().get()

    @Test
    fun gameLinkOpensTheGame() {
        signedIn("sara")
        // resolveActivity with flags 0 consults the manifest's intent filters only, without
        // running any of the splash's code.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link("/omar/games/1"), 0)?.activityInfo?.name)
        // The hosts of the links the app hands out: the game's, another's profile, one's own profile and NFC tag.
        for (host in listOf("share.example", "sharehub.example", "profiles.example"))
            assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/omar/games/1")), 0)?.activityInfo?.name)
        val splash = open("/omar/games/1")
        // A signed-in user's splash starts Home during setup, so the started intent is read with
        // no idling.
        val home = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals("omar", home.getStringExtra("intentSelectedObject"))
        assertEquals(1, home.getIntExtra(Constants.GAME_ID, 0))
        // Home built from the splash's intent forwards the game extras, and the board's GameModel
        // carries the user name taken from the link.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, home).create().start().resume().get()
        val board = next(activity)
        assertEquals(LeadershipBoardActivity::class.java.name, board.component?.className)
        assertEquals("omar", (board.getSerializableExtra("intentSelectedObject") as GameModel).user?.userName)
    }

    @Test
    fun pathsNameTheUser() {
        signedIn("sara")
        // A path with no game segment gives GAME_ID -1, while a quiz path gives its number just as
        // a games path does.
        shadowOf(open("/lina/private")).nextStartedActivity.let {
            assertEquals("lina", it.getStringExtra("intentSelectedObject")); assertEquals(-1, it.getIntExtra(Constants.GAME_ID, 0))
        }
        shadowOf(open("/techbox/quiz/2")).nextStartedActivity.let {
            assertEquals("techbox", it.getStringExtra("intentSelectedObject")); assertEquals(2, it.getIntExtra(Constants.GAME_ID, 0))
        }
        // A game id that is no number opens the user's profile.
        shadowOf(open("/omar/games/x")).nextStartedActivity.let {
            assertEquals("omar", it.getStringExtra("intentSelectedObject")); assertEquals(-1, it.getIntExtra(Constants.GAME_ID, 0))
        }
        // A "game" or a "q" inside the user name stays in it.
        assertEquals("endgame", shadowOf(open("/endgame")).nextStartedActivity.getStringExtra("intentSelectedObject"))
        shadowOf(open("/sara_q/quiz/2")).nextStartedActivity.let {
            assertEquals("sara_q", it.getStringExtra("intentSelectedObject")); assertEquals(2, it.getIntExtra(Constants.GAME_ID, 0))
        }
    }
}
