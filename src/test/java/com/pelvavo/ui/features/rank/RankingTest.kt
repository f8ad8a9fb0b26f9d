package com.pelvavo.ui.features.rank

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.communauty.RanksFragment
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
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

/** The tipster ranking (J32): ordered as the user picks, narrowed by the minimum number of tips, shown by its screen and the Tipsters tab. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun RankingViewModel.names(userId: String, nbre: String, orderby: String) = _rankState.also { it.value = null }.let { state ->
        getRanking("en", userId, nbre, null, null, orderby)
        (await("ranking") { state.value } as RankState.OnSuccess).response.list.map { it.name }
    }

    @Test
    fun rankingFollowsTheChosenOrderAndMinimumOfTips() {
        val userId = signIn("ranking@mail.example")
        val model = RankingViewModel()
        // The screen's first request sends "null" for the filters that it has not read yet.
        assertEquals(listOf("Tipster Nova", "Tipster Quill"), model.names(userId, "null", "null"))
        assertEquals(listOf("Tipster Quill", "Tipster Nova"), model.names(userId, "0", "profit"))
        assertEquals(listOf("Tipster Nova"), model.names(userId, "100", "profit"))
    }

    @Test
    fun rankingScreenShowsItsPagesOnceTheRankingArrives() {
        signIn("rankscreen@mail.example")
        val activity = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val pager = activity.findViewById<View>(R.id.viewpager)
        await("ranking pages") { pager.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(activity.getString(R.string.all), activity.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.customView!!
            .findViewById<TextView>(R.id.tv_tab).text.toString())
    }

    @Test
    fun theTipstersTabShowsTheCommunityAndOpensATipstersPage() {
        signIn("tipsterstab@mail.example")
        StandIns.initializers()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        // With a week game on, the tab opens on its rewards: the ranking is its first tab.
        await("Tipsters tabs") { activity.findViewById<TabLayout>(R.id.communityTab)?.getTabAt(0) }.select()
        val tab = await("Tipsters tab") { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RanksFragment>().firstOrNull()?.view }
        // The tipsters' pending tips, 2 + 0.
        val active = tab.findViewById<TextView>(R.id.btnPrediction)
        await("active predictions") { active.text.toString().takeIf { it == activity.getString(R.string.active_predictions, "2") } }
        // Their results together: 121 of 235 tips won, at 2.11 on average.
        active.performClick()
        val history = await("bet history") { activity.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view }
        assertEquals("235", history.findViewById<TextView>(R.id.txt_description_bet).text.toString())
        assertEquals("51%|2.11", history.findViewById<TextView>(R.id.txt_description_success).text.toString())

        val rows = await("ranking rows") { tab.findViewById<RecyclerView>(R.id.rv_successful_users)
            ?.atPhoneSize()?.takeIf { it.childCount > 0 } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Tipster Nova" }.performClick()
        val page = await("tipster page") { activity.supportFragmentManager.fragments.filterIsInstance<TipsterBankrollFragment>().firstOrNull() }
        val url = page.requireArguments().getString("tipsterUrl")!!
        assertTrue(url, url.startsWith("https://bankroll-host.example/mobile/web/en/bankroll/home?userid=900&theme="))
    }
}
