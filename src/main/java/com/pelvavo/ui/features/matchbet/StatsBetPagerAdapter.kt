/*
 * Supplies a ViewPager with three fixed pages: position 0 is HeadToHeadFragment, 1 is
 * RankingFragment, and any other position is CompoFragment.
 */
package com.pelvavo.ui.features.matchbet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class StatsBetPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HeadToHeadFragment()
            1 -> RankingFragment()
            else -> CompoFragment()
        }
    }
    override fun getCount() = 3
}
