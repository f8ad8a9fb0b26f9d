/*
 * Feeds a ViewPager2 from a fixed list of fragments supplied by the caller; the page count is the
 * list size, and each position returns the fragment already at that index.
 */
package com.pelvavo.ui.features.matchbet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MatchBetPagerAdapter(fm: FragmentActivity, fragments: List<Fragment>) :
    FragmentStateAdapter(fm) {
    val fragments: List<Fragment>
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    init {
        this.fragments = fragments
    }
}
