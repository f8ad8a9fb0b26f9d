/*
 * Supplies intro pages to a ViewPager2: the option sets the page count, and each page is an
 * IntroFragment given its position and the option.
 */
package com.pelvavo.ui.features.intro

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPagerAdapter(activity: FragmentActivity, var option: String) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return when (option) {
            "1", "2" -> 3
            "4" -> 4
            "3" -> 2
            "5", "6" -> 6
            else -> 8
        }
    }

    override fun createFragment(position: Int): Fragment {
        // IntroFragment.onViewCreated reads both keys back.
        val bundle = Bundle().apply {
            putInt("position", position)
            putString("option", option)
        }
        return IntroFragment().apply {
            arguments = bundle
        }
    }
}
