/*
 * Supplies a two-page ViewPager2 with IndicatorsTeamFragment pages that share the image, sport,
 * match, limit, locked and bonus arguments and differ only in the label string passed second.
 * FragmentStateAdapter creates each page on demand through createFragment, bound to the given
 * FragmentManager and Lifecycle.
 */
package com.pelvavo.ui.features.matchbet.indicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

 class IndicatorPagerAdapter(fm: FragmentManager,
                         var lifecycle: Lifecycle,
                             val screenerImg: String,
                             val sportType:String,
                             val matchID:String,val limit:Int,
                             val locked:String,val bonusRecommander: BonusRecommanderAndNoOdds?)
    : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gets the "All" label. Every other position gets "homeaway", which with a count of
     * two means only position 1.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"All",sportType,matchID,limit,locked,bonusRecommander)
            }
            else -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"homeaway",sportType,matchID,limit,locked,bonusRecommander)
            }
        }
    }

}
