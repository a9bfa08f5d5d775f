/*
 * Tests the home screen's fourth tab (index 3) under Robolectric. triviaTab signs in, opens home,
 * selects that tab and waits until the trivia fragment has games and shows its how-it-works text.
 * The tests then check the game list, lives and balance, and follow the activities started by
 * tapping a game and the rules button. They also overwrite a game's start time to check how a
 * value that cannot be parsed is shown.
 */
package com.si.reach.home

import com.si.reach.trivia.TriviaFragment
import com.si.reachq.activities.MainActivity
import com.si.reachq.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TriviaTest : HomeTestBase() {
    private fun triviaTab(): Pair<com.si.reach.Activities.home.HomeActivity, TriviaFragment> {
        signIn("sara")
        val home = startHome()
        home.viewDataBinding.tablayout.getTabAt(3)!!.select()
        // Both checks are needed: the text proves the tab is on screen, and the cast of the last
        // fragment returns null until it is a TriviaFragment whose gamesList is filled.
        idleUntil { shown(home).contains("How it works") && (home.supportFragmentManager.fragments.last() as? TriviaFragment)?.gamesList?.isNotEmpty() == true }
        return home to shownFragment(home)
    }

    @Test
    fun firstGameOpensTheQuizAndRulesOpenTheWebView() {
        val (home, trivia) = triviaTab()
        val b = trivia.viewDataBinding
        assertTrue(texts(b.rvGames).contains("Monday 01 Jan"))
        assertEquals("2", b.tvLives.text.toString())
        assertEquals("12", b.tvBalance.text.toString())

        tapRow(b.rvGames, 0)
        // Idles until an intent is queued, so nextStartedActivity below pops the quiz and not
        // null.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val quiz = shadowOf(home).nextStartedActivity
        assertEquals(MainActivity::class.java.name, quiz.component!!.className)
        assertEquals("techbox", quiz.getStringExtra("intentTriviaHostName"))

        b.btnHowItWorks.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun unparsableStartTimeShowsAsItIs() {
        val (_, trivia) = triviaTab()
        // startAt is overwritten in place and only row 0 is rebound; the assertion expects the raw
        // string back when it is not a parsable time.
        trivia.gamesList[0].startAt = "soon"
        trivia.viewDataBinding.rvGames.adapter!!.notifyItemChanged(0)
        // A fixed idle with no condition lets the rebind run before the row's texts are read.
        idleFor(300)
        assertTrue(texts(trivia.viewDataBinding.rvGames).contains("soon"))
    }
}
