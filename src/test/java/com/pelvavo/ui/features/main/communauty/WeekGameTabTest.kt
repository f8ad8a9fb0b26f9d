/*
 * Robolectric test that calls StandIns.start once for the class, then runs StandIns.initializers,
 * signs a user in and launches the main screen. It waits for the main activity's rewardBadge
 * before switching the bottom menu to Tipsters. It then checks that the community fragment in
 * main_frame holds three tabs with the last one selected, and waits until its child RewardFragment
 * shows the week game's title.
 */
package com.pelvavo.ui.features.main.communauty

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The week game: while one is on, the sports tab badges the Tipsters tab, which opens on its rewards. */
@RunWith(RobolectricTestRunner::class)
class WeekGameTabTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun anActiveWeekGameShowsTheRewardsTab() {
        StandIns.initializers()
        signIn("weekgame@mail.example")
        val main = launch()!!.get()
        // The badge is awaited before the menu switch, so the week game is already known to the
        // main screen when the Tipsters tab opens.
        awaitTimed("the week game badge") { main.rewardBadge }
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        val tipsters = awaitTimed("the Tipsters tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? MainCommunityFragment }
        val tabs = tipsters.requireView().findViewById<TabLayout>(R.id.communityTab)
        assertEquals(3, tabs.tabCount)
        // Position 2 is the last of the three tabs, so the Tipsters tab opens on the rewards
        // rather than on its first tab.
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals("100 EUR to share", awaitTimed("the week game") {
            tipsters.childFragmentManager.fragments.filterIsInstance<RewardFragment>().firstOrNull()?.view
                ?.findViewById<TextView>(R.id.rewardTitle)?.text?.toString()?.ifEmpty { null }
        })
    }
}
