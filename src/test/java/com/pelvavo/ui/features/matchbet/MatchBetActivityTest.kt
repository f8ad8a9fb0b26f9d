package com.pelvavo.ui.features.matchbet

import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.extension.firstCap
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The match page (J25) opened on a match with its tabs, and adding a bet from it (J28). */
@RunWith(RobolectricTestRunner::class)
class MatchBetActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun open(matchId: String): MatchBetActivity {
        val model = BaseViewModel()
        model.matchData("football", matchId)
        val game = (await("match") { model._matchDataState.value } as DataState.OnSuccess).response.match
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchBetActivity::class.java).putExtra("game", game)
        return Robolectric.buildActivity(MatchBetActivity::class.java, intent).setup().get()
    }

    @Test
    fun matchPageShowsTheTabsOfAFootballMatch() {
        signIn("matchpage@mail.example")
        val activity = open("5001")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        val titles = await("tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(R.string.match, R.string.indicator, R.string.success_rate, R.string.tab_ranking_by_bet, R.string.tab_cote,
            R.string.head_to_head, R.string.ranking, R.string.advanced_stats, R.string.compo, R.string.tab_historic)
            .map { activity.getString(it).firstCap() }, titles)
    }

    @Test
    fun addBetOpensTheBankrollOnThisMatch() {
        signIn("addbet@mail.example")
        val activity = open("5002")
        activity.findViewById<View>(R.id.extFloatingActionButton).performClick()
        val sheet = await("add-bet menu") { activity.supportFragmentManager.findFragmentByTag("menu")?.view }
        sheet.findViewById<View>(R.id.add_bet_banckroll).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BankrollActivity::class.java.name, started.component!!.className)
        assertEquals("5002", started.getStringExtra("match_id"))
    }
}
