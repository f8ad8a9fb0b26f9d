package com.pelvavo.ui.features.matchbet

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.indicator.EvenBetIndicatorsFragment
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.matchbet.indicator.IndicatorsBetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A match page (J25): its success-rate tab loads the match, then its data, locked until the user pays. */
@RunWith(RobolectricTestRunner::class)
class MatchPageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun successRateTabLoadsTheMatchAndUnlocksForPaidUsers() {
        val userId = signIn("match@mail.example")
        val model = IndicatorsBetViewModel()
        model.successRateInfo("en", "football", "5001", userId)
        val info = (await("info") { model._SuccessRateInfoState.value } as DataState.OnSuccess).response
        assertEquals("Northbridge FC", info.info.home)
        assertTrue(info.locked)

        StandIns.backend.setPaid(userId, true)
        model.successRateData("en", "football", "5001", "" + info.filter.default?.limit?.value, userId)
        val data = (await("data") { model._SuccessRateDataState.value } as DataState.OnSuccess).response
        assertEquals("5001", data.idevent)
        assertFalse(data.locked)
    }

    @Test
    fun topBettorsTabOfTheFirstFootballMatchListsItsBettors() {
        signIn("topbettors@mail.example")
        val activity = openMatch("5001")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        await("tabs") { tabs.getTabAt(1) }.select()
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view }
        indicators.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(2)!!.select()
        val rows = await("top bettors") { indicators.findViewById<RecyclerView>(R.id.topbettors_rv).adapter?.itemCount }
        activity.window.decorView.atPhoneSize()
        assertEquals(1, rows)
        assertTrue(indicators.findViewById<RecyclerView>(R.id.topbettors_rv).getChildAt(0).height > 0)
    }
}
