package com.pelvavo.ui.features.rank

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tipster ranking (J32): ordered as the user picks, narrowed by the minimum number of tips, shown by its screen. */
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
}
