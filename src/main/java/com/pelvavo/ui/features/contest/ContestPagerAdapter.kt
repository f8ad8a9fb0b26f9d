/*
 * Backs a two-page pager: position 0 returns ContestRankingFragment and any other position returns
 * ContestPrizesFragment, which with getCount of 2 means only position 1.
 */
package com.pelvavo.ui.features.contest

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ContestPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                ContestRankingFragment()
            }
            else -> {
                ContestPrizesFragment()
            }
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
