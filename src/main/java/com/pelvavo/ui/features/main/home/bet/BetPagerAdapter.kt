/*
 * Supplies the four pages of a ViewPager2 as fragments, with stable ids 22 to 25 so saved page
 * fragments can be matched to their positions again.
 */
package com.pelvavo.ui.features.main.home.bet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BetPagerAdapter(
    fm: FragmentActivity
) : FragmentStateAdapter(fm) {

    /**
     * Fixed at four, so the pager only asks createFragment for positions 0 to 3.
     */
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TopBttsFragment()
            1 -> TopOverFragment()
            2 -> TopFavFragment()
            else -> TopOutFragment()
        }
    }

    /**
     * Each position maps to one id, for example position 1 gives 23, which is the TopOverFragment
     * page.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> 22
            1 -> 23
            2 -> 24
            3 -> 25
            else -> super.getItemId(position)
        }
    }

    /**
     * Must cover exactly the ids getItemId returns, otherwise the adapter cannot tell which saved
     * fragments still belong to a page.
     */
    override fun containsItem(itemId: Long): Boolean = itemId in 22L..25L
}
