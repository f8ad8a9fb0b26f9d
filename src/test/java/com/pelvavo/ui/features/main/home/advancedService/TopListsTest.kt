package com.pelvavo.ui.features.main.home.advancedService

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.data.local.HomeModel
import com.pelvavo.launch
import com.pelvavo.texts
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.menu.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screener's top lists (AdvancedServicesDetailed, from the screener page's "how it works"): each tab lists the coming matches. */
@RunWith(RobolectricTestRunner::class)
class TopListsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun eachTopListTabListsTheComingMatchesWithTheirFigures() {
        signIn("toplists@mail.example")
        StandIns.initializers()
        val activity = launch()!!.get()
        val home = awaitTimed("sports tab") { activity.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        awaitTimed("the sports tab's top list") { Hawk.get<HomeModel>("data_home")?.listFavori }
        home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(1)!!.select()
        val page = awaitTimed("screener page") {
            home.childFragmentManager.fragments.filterIsInstance<BetScreenerFragment>().firstOrNull()?.view?.let { v ->
                generateSequence(listOf(v)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                    .flatten().filterIsInstance<WebView>().firstOrNull()
            }
        }
        // The screener's web page asks for its "how it works" through the page's JavaScript interface.
        (shadowOf(page).getJavascriptInterface("Android") as WebAppInterface).showHowItWorksPopin()
        val sheet = awaitTimed("top lists") { activity.supportFragmentManager.findFragmentByTag("service") as? AdvancedServicesDetailed }
        val tabs = awaitTimed("tabs") { sheet.view?.findViewById<TabLayout>(R.id.screener_tabs) }
        for ((i, id) in listOf(R.id.rv_btts, R.id.rv_over, R.id.rv_top_favoris, R.id.rv_top_out).withIndex()) {
            tabs.getTabAt(i)!!.select()
            val list = awaitTimed("top list $i") {
                activity.supportFragmentManager.findFragmentByTag("f${22 + i}")?.view?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            sheet.dialog!!.window!!.decorView.atPhoneSize()
            // Each tab's description, set as the tab is chosen, takes the sheet's width.
            val description = sheet.requireView().findViewById<TextView>(R.id.tv_screener_description)
            assertTrue("description of top list $i", description.text.isNotBlank() && description.width == sheet.requireView().width)
            // The two coming football matches, each with its teams' figures.
            assertEquals(2, list.adapter!!.itemCount)
            assertTrue("figures of top list $i", list.getChildAt(0).texts().any { it.matches(Regex("\\d+%")) })
        }
    }
}
