/*
 * Supplies two pages to a pager: position 0 creates NotifAlertsFragment and every other position
 * creates AlertFragment, while getCount fixes the page count at two.
 */
package com.pelvavo.ui.features.notification

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelvavo.ui.features.alert.AlertFragment

class TabsPagerAdapter(
    private val mContext: Context,
    fm: FragmentManager,
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            NotifAlertsFragment()
        } else {
            AlertFragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
