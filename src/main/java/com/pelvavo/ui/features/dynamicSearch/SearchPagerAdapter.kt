/*
 * Supplies the two search pages: position 0 creates a SearchMatchFragment and every other position
 * a SearchLeagueFragment, while getCount limits positions to 0 and 1.
 */
package com.pelvavo.ui.features.dynamicSearch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchPagerAdapter(fm : FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SearchMatchFragment()
        } else  {
            SearchLeagueFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
