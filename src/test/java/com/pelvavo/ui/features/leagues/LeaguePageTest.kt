/*
 * Exercises the league screens under Robolectric against StandIns. The first test reads league
 * 101's fixtures and standings straight from LeaguesViewModel. The other two build
 * LeaguesBetActivity, once for a tennis league and once from a push-style intent, and check its
 * tabs, its alert and the calendar's odds. Answers arrive asynchronously, so every read goes
 * through await, and each step runs only after the answer it depends on has come. The push test
 * must sign in as a paid user and set up MainActivity before opening the league, and it waits for
 * the paid flag before going on.
 */
package com.pelvavo.ui.features.leagues

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.LinkedTreeMap
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.toJourneyLeague
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A league page: its fixtures, split by status as the calendar tab does, its standings, and, opened from a league push, its tabs, its alert and its coming match's odds. */
@RunWith(RobolectricTestRunner::class)
class LeaguePageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun leaguePageListsItsFixturesAndStandings() {
        val model = LeaguesViewModel()
        model.leagueJourneys("en", "101")
        // The cast to onSuccess throws if the state holds any other case. A failed request
        // therefore stops the test with a ClassCastException rather than an assertion message.
        val response = (await("fixtures") { model._leaguesJourneysState.value } as LeaguesJourneysState.onSuccess).response
        // The response comes back as Gson's untyped LinkedTreeMap. The second component of
        // toJourneyLeague holds the fixtures, and !! fails the test when it is null.
        val fixtures = (response as LinkedTreeMap<*, *>).toJourneyLeague().second!!
        assertEquals(listOf("5001", "5002", "5004", "5007", "5008"), fixtures.map { it.idevent })
        // Fixtures are split on status_type as the calendar tab splits them. 5001 is in the full
        // list but in neither filtered list, so its status is neither notstarted nor finished.
        assertEquals(listOf("5002"), fixtures.filter { it.status_type == "notstarted" }.map { it.idevent })
        assertEquals(listOf("5004", "5007", "5008"), fixtures.filter { it.status_type == "finished" }.map { it.idevent })

        model.matchRanking("https://standings.example/mobile/web/fr/data/standing/101?userid=")
        // single() requires exactly one standings table. The first three entries of its detail are
        // the top three in the order returned.
        val standing = (await("standings") { model._matchRankingState.value } as DataState.OnSuccess).response.standing!!.single()
        assertEquals(listOf("Northbridge FC", "Westvale Athletic", "Eastport United"), standing.detail!!.take(3).map { it.name })
    }

    /** A league of a sport that is not the first of the sports list (tennis) gets its indicator page too. */
    @Test
    fun aTennisLeagueShowsItsIndicatorTab() {
        signIn("tennisleague@mail.example")
        // The league is named in the extras, so unlike the push case below, no name has to load.
        val intent = Intent(PelvaVoApplication.context, LeaguesBetActivity::class.java).putExtra("leagueName", "Open de Lyon")
            .putExtra("sport", "tennis").putExtra("sportId", "2").putExtra("competitionID", "201")
        val league = Robolectric.buildActivity(LeaguesBetActivity::class.java, intent).setup().get()
        val tabs = league.findViewById<TabLayout>(R.id.tabs)
        // Tabs may be added only after data arrives. Returning null until there are at least three
        // makes await keep asking.
        val titles = await("tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.size >= 3 } }
        // Titles are compared with the string resources rather than literal words. Only the first
        // three are checked, so more tabs may follow.
        assertEquals(listOf(R.string.ranking, R.string.diary, R.string.indicator).map { league.getString(it) }, titles.take(3))
    }

    /** Opens the alert dialog with [bell], picks a bookmaker and confirms. */
    private fun LeaguesBetActivity.setAlert(bell: View) {
        // The bell opens DialogPopinAlertCoteFragment. Its view is read from the activity's
        // fragment manager once it exists.
        bell.performClick()
        val dialog = await("alert dialog") { supportFragmentManager.fragments.filterIsInstance<DialogPopinAlertCoteFragment>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.cb_choice_notif_in_app).performClick()
        // The list drops down once the user's bookmakers have arrived.
        val popup = await("bookmakers") {
            // Each try opens the bookmaker popup again. With no rows yet, the popup is dismissed
            // and null is returned, so the next try starts from a closed list. atPhoneSize lays
            // the popup's content out, so the RecyclerView gets child views to count.
            dialog.findViewById<View>(R.id.rl_bookmaker).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { it.contentView.atPhoneSize() }
                .takeIf { it.contentView.findViewById<RecyclerView>(R.id.rv_bookmaker).childCount > 0 } ?: null.also {
                    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss() }
        }
        // The first row is picked. The push test below expects bookmaker id "1" to be saved from
        // it.
        popup.contentView.findViewById<RecyclerView>(R.id.rv_bookmaker).getChildAt(0).findViewById<View>(R.id.bookmaker_choice).performClick()
        popup.dismiss()
        dialog.findViewById<View>(R.id.confirmButton).performClick()
    }

    @Test
    fun aLeaguePushOpensTheLeagueWithItsTabsItsAlertIsSetAndItsComingMatchShowsItsOdds() {
        val email = "leaguealerts@mail.example"
        // The user is paid, so the alert can be set without a paywall. initializers and
        // MainActivity run first, and the paid flag is awaited in Hawk before the league opens.
        signIn(email, paid = true)
        StandIns.initializers()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }

        // This intent has no leagueName extra, so the header's name has to load from competition
        // 101. That is why the test waits for "Premier Division".
        val push = Intent(PelvaVoApplication.context, LeaguesBetActivity::class.java)
            .putExtra("fromFirebase", "fromFirebase").putExtra("competitionID", "101")
        val league = Robolectric.buildActivity(LeaguesBetActivity::class.java, push).setup().get()
        await("league name") { league.findViewById<TextView>(R.id.league_name).text.toString().takeIf { it == "Premier Division" } }
        val tabs = league.findViewById<TabLayout>(R.id.tabs)
        val titles = await("tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.size >= 3 } }
        assertEquals(listOf(R.string.ranking, R.string.diary, R.string.indicator).map { league.getString(it) }, titles.take(3))

        // The league's alert, from the bell of its header, which shows above the tabs: the first alert asks for a bookmaker.
        val leagueBell = league.findViewById<View>(R.id.header_league_bet).findViewById<View>(R.id.iv_notif)
        // tappable returns the view's on-screen rectangle. The header bell's top must lie above
        // the tabs' top.
        assertTrue(tappable(leagueBell).top < tappable(league.findViewById(R.id.tabs)).top)
        league.setAlert(leagueBell)
        // The backend records the alert asynchronously, so the test waits until leagueAlerts holds
        // "101".
        await("league alert") { StandIns.backend.user(email)!!.leagueAlerts["101"] }
        assertEquals(setOf("1"), StandIns.backend.user(email)!!.bookmakers)

        // The coming match of the calendar tab shows its odds, home, draw and away, where a match without odds shows a bell.
        league.window.decorView.atPhoneSize()
        // The first calendar row with a ln_container_cote is used. Rows without that view are
        // skipped, and null is returned until such a row is attached.
        val row = await("calendar") { league.supportFragmentManager.fragments.filterIsInstance<CalendarLeaguesFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv_match)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.ln_container_cote) != null } } }
        // The three odds are home, draw and away, in that order.
        assertEquals(listOf("2.60", "3.10", "2.75"), listOf(R.id.tv_cote_first, R.id.tv_cote_second, R.id.tv_cote_third)
            .map { row.findViewById<TextView>(it).text.toString() })
        assertTrue(row.findViewById<View>(R.id.ln_container_cote).isShown && !row.findViewById<View>(R.id.ln_container_cloche).isShown)
    }
}
