/*
 * Serves ViewPager2 pages from a fixed list of pre-built fragments: the page count is the list
 * size, and each position returns the instance at that index.
 */
package com.pelvavo.ui.features.main.home.bonus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BonusPagerAdapter(fm: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
