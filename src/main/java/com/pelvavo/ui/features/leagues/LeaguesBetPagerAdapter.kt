/*
 * Serves a fixed list of fragments built by the caller to a ViewPager2; the page count is the list
 * size, and each position returns the fragment at that index.
 */
package com.pelvavo.ui.features.leagues

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LeaguesBetPagerAdapter(fm: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
