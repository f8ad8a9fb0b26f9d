/*
 * Supplies four ViewPager2 pages, each an IndicatorsTeamFragment receiving the same image, sport,
 * match, limit, locked and bonus values plus a distinct label. FragmentStateAdapter asks
 * createFragment for each page as it is needed, tied to the given FragmentManager and Lifecycle.
 */
package com.pelvavo.ui.features.matchbet.indicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

class IndicatorTennisPagerAdapter (fm: FragmentManager,
                                   var lifecycle: Lifecycle,
                                   val screenerImg: String,
                                   val sportType:String,
                                   val matchID:String,val limit:Int,
                                   val locked:String,val bonusRecommander: BonusRecommanderAndNoOdds?)
    : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 4
    }

    /**
     * Positions map 0 to "tennisAll", 1 to "Hard", 2 to "Clay", and the else branch to "Grass".
     * With four pages, the else branch is reached only by position 3. A new page needs its own
     * branch ahead of else and a matching getItemCount.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"tennisAll",sportType,matchID,limit,locked,bonusRecommander)
            }
            1 -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"Hard",sportType,matchID,limit,locked,bonusRecommander)
            }
            2 -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"Clay",sportType,matchID,limit,locked,bonusRecommander)
            }
            else -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"Grass",sportType,matchID,limit,locked,bonusRecommander)
            }
        }
    }

}
