/*
 * Feeds a two-page ViewPager2 with IndicatorsTeamFragment instances built from the same
 * constructor arguments, so the pages differ only in the label string. FragmentStateAdapter calls
 * createFragment lazily per position, within the supplied FragmentManager and Lifecycle.
 */
package com.pelvavo.ui.features.matchbet.indicator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

class IndicatorSportsPagerAdapter (fm: FragmentManager,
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
     * Position 0 is labelled "sportAll" and the else branch gives "homeaway". With two pages, the
     * else branch covers only position 1. Raising the count without adding branches would give
     * every extra page "homeaway" as well.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"sportAll",sportType,matchID,limit,locked,bonusRecommander)
            }
            else -> {
                IndicatorsTeamFragment().newInstance(screenerImg,"homeaway",sportType,matchID,limit,locked,bonusRecommander)
            }
        }
    }

}
