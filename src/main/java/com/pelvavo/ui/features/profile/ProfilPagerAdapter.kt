/*
 * Pager adapter with a single page, built as a new ProfilStatsFragment for any position asked for.
 */
package com.pelvavo.ui.features.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ProfilPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return ProfilStatsFragment()
    }

    override fun getCount(): Int {
        return 1
    }
}
