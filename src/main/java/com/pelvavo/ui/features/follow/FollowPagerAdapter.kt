/*
 * Serves two pages in a fixed order: a followers fragment at position 0 and a following fragment
 * at every other position, both given the same optional id.
 */
package com.pelvavo.ui.features.follow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FollowPagerAdapter(fm: FragmentManager, var idFollow: Int?) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            FollowersFragment.newInstance(idFollow)
        } else FollowingFragment.newInstance(idFollow)!!

    }

    override fun getCount(): Int {
        return 2
    }
}
