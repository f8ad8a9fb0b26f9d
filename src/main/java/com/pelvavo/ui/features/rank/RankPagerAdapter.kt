/*
 * Serves a fixed, prebuilt fragment list to a ViewPager2, with one page per entry.
 */
package com.pelvavo.ui.features.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RankPagerAdapter(val fm: FragmentActivity, val fragments: List<Fragment>) :
    FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance and sets its target to the fragment the activity already
        // holds under that tag, or null.
        val fragment = fragments[position]
        // ViewPager2 tags its fragments as "f" followed by the position
        fragment.setTargetFragment(fm.supportFragmentManager.findFragmentByTag("f$position"), 0)
        return fragment
    }

}
