/*
 * Backs a ViewPager with one inflated label view per date. It hands each page's click to the
 * caller with that date and its index. Pages are added on demand and removed when the pager drops
 * them.
 */
package com.pelvavo.ui.features.main.pro.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelvavo.data.net.response.sport.Datee
import com.pelvavo.databinding.ItemProDateBinding

/**
 * One page per date of the value bets date strip; each page shows the date's label.
 */
class DateSportAdapter(
    private val dates: List<Datee>,
    private val onClick: (date: Datee, position: Int) -> Unit
) : PagerAdapter() {

    override fun getCount() = dates.size

    /**
     * The page's root view is the key that instantiateItem returns, so the pager matches a page to
     * itself.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemProDateBinding.inflate(LayoutInflater.from(container.context), container, false)
        binding.proDate.text = dates[position].label
        // Each page captures its own position, so a click reports that page's date and index.
        binding.root.setOnClickListener { onClick(dates[position], position) }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
