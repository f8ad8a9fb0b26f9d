package com.pelvavo.ui.features.dynamicSearch

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.launch
import com.pelvavo.unreadableWords
import com.pelvavo.data.local.Theme
import com.orhanobut.hawk.Hawk
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Search: a team's name lists its match, a league's name its league; each opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /**
     * Each poll advances the main looper by 20 ms so that the search results can arrive and bind,
     * then yields the list's first child, which stays null while the list is empty.
     */
    private fun HomeSearchActivity.firstRow(list: Int) = await("results") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        findViewById<RecyclerView>(list).getChildAt(0)
    }

    @Test
    fun aTeamListsItsMatchAndALeagueItsLeague() {
        signIn("searcher@mail.example")
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_search)
        input.setText("Rivebelle")
        val match = activity.firstRow(R.id.rv_match_search)
        assertEquals("Olympique Rivebelle", match.findViewById<TextView>(R.id.first_match).text.trim())
        match.performClick()
        // The started activity shows up only once the click has gone through, so it is polled for
        // rather than read once.
        val matchPage = await("match page") { shadowOf(activity).nextStartedActivity }
        assertEquals(MatchBetActivity::class.java.name, matchPage.component!!.className)
        assertEquals("5003", matchPage.getParcelableExtra<Game>("game")!!.gameID)
        // A found match's day and time read as a person reads them; the coming matches list none that is over.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 21:00", match.findViewById<TextView>(R.id.tv_time).text.toString())
        input.setText("Southmere")
        // Waiting only for a first row is not enough here: the list may still hold Rivebelle's
        // row, so the poll waits until that row's second team reads Southmere.
        val coming = await("Southmere's matches") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            activity.findViewById<RecyclerView>(R.id.rv_match_search).atPhoneSize()
            .takeIf { it.getChildAt(0)?.findViewById<TextView>(R.id.second_match)?.text?.contains("Southmere") == true } }
        // Exactly one row is expected, because the coming-matches list must leave out any match of
        // Southmere that is over.
        assertEquals(1, coming.adapter!!.itemCount)

        // Switching tabs searches the typed text on the new tab.
        input.setText("Lyon")
        // Tab 1 is the leagues tab, and "Lyon" was typed before the switch, so the league list
        // must be filled by the switch itself.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        activity.firstRow(R.id.rv_league_search).performClick()
        val leaguePage = shadowOf(activity).nextStartedActivity
        assertEquals(LeaguesBetActivity::class.java.name, leaguePage.component!!.className)
        assertEquals("201", leaguePage.getStringExtra("competitionID"))
    }

    @Test
    fun leaguesChosenBeforeTypingListTheLeagueFound() {
        StandIns.initializers()
        signIn("searchleaguefirst@mail.example")
        val main = launch()!!.get()
        await("the header's search") { main.findViewById<android.view.View>(R.id.iv_search) }.performClick()
        // The activity is built from the intent that the header's click started, so it gets
        // whatever extras the main screen passed.
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Here the leagues tab is chosen before any text is typed, the reverse order of the first
        // test.
        await("the leagues tab") { activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1) }.select()
        activity.findViewById<EditText>(R.id.et_search).setText("Premier")
        val row = await("the league found, shown") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The list must be shown and not merely bound, and the row is checked for a real
            // height as well as its text.
            activity.findViewById<RecyclerView>(R.id.rv_league_search).takeIf { it.isShown }?.atPhoneSize()?.getChildAt(0) }
        assertTrue(row.texts().toString(), row.isShown && row.height > 0 && row.texts().any { "Premier Division" in it })
    }

    @Test
    fun theInputTakesTheWidthAndTheComingMatchesTabReads() {
        signIn("searchwidth@mail.example")
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        // On a 320dp screen the input takes what the back and clear icons leave.
        val input = tappable(activity.findViewById(R.id.et_search))
        // The 200 dp minimum is turned into pixels with the screen density.
        assertTrue("input is $input", input.width() >= 200 * activity.resources.displayMetrics.density)
        val coming = await("the match tabs") { activity.findViewById<TextView>(R.id.leftTabSelector)?.takeIf { it.text.isNotEmpty() } }
        // The tab's fill is the default colour of its GradientDrawable; a ratio of 3 is the usual
        // WCAG minimum for large text.
        val behind = (coming.background as GradientDrawable).color!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(coming.currentTextColor, behind) >= 3)
    }

    @Test
    fun afterDarkTheTabsWordsRead() {
        StandIns.initializers()
        signIn("searchdark@mail.example")
        // The stored theme is read when the main screen launches, so it has to be written first.
        Hawk.put("theme_settings", Theme.DARK)
        try {
            val main = launch()!!.get()
            await("the header's search") { main.findViewById<android.view.View>(R.id.iv_search) }.performClick()
            val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tabs)
            await("the leagues tab") { tabs.getTabAt(1) }.select()
            assertEquals(listOf<String>(), tabs.unreadableWords())
        } finally {
            Hawk.put("theme_settings", Theme.LIGHT)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
