/*
 * Styles TabLayout tabs whose custom views come from one of two layouts: the first pair of methods
 * recolours a bottom bar and a label, while setupTabTitleV2 appends a tab built from the recap
 * item layout and the V2 methods retitle or restyle that view. No binding is kept; each call
 * rebinds the tab's custom view, so a tab must be styled with the methods that match the layout it
 * was built from.
 */
package com.pelvavo.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.databinding.LayoutRecapTabItemBinding
import com.pelvavo.databinding.ViewCustomTabBinding

object ViewsUtils {


    /**
     * A null tab or a tab with no custom view is left unchanged; otherwise both the bar and the
     * label turn primary blue.
     */
    fun setSelectedTab(context: Context, tab: TabLayout.Tab?) {
        val customView = tab?.customView
        customView?.apply {
            val binding = ViewCustomTabBinding.bind(this)
            binding.viewBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_primary))
            binding.tvTab.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
        }
    }

    /**
     * Same as setSelectedTab but with grey_08, so calling one and then the other flips a tab
     * between the two looks.
     */
    fun setUnSelectedTab(context: Context, tab: TabLayout.Tab?) {
        val customView = tab?.customView
        customView?.apply {
            val binding = ViewCustomTabBinding.bind(this)
            binding.viewBottom.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_08))
            binding.tvTab.setTextColor(ContextCompat.getColor(context, R.color.grey_08))
        }
    }

    fun setupTabTitleV2(context: Context, tablayout: TabLayout, title: String) {
        val tab = tablayout.newTab()
        // Inflated with no parent and not attached; the TabLayout takes the root once it becomes
        // the tab's custom view.
        val b = LayoutRecapTabItemBinding.inflate(LayoutInflater.from(context), null, false)
        b.tabItemTv.text = title
        // The Tab object carries the title as well, not only the custom label.
        tab.text = title

        tab.customView = b.root
        tablayout.addTab(tab)
    }

    /**
     * Only the custom label changes, with any spans in the builder kept; tab.text keeps the title
     * set at creation, so the two can differ afterwards.
     */
    fun updateTabTitle(
        tab: TabLayout.Tab,
        text: SpannableStringBuilder
    ) {
        val customView = tab.customView ?: return
        val b = LayoutRecapTabItemBinding.bind(customView)
        b.tabItemTv.text = text
    }


    fun setSelectedTabV2(context: Context, tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val b = LayoutRecapTabItemBinding.bind(customView)
        // The rounded background goes on the whole tab view, not just the custom view, and the
        // label switches to bold primary blue.
        tab.view.background = ContextCompat.getDrawable(context, R.drawable.bg_new_rounded_tab_selected)
        b.tabItemTv.typeface = ResourcesCompat.getFont(context, R.font.font_opensans_bold)
        b.tabItemTv.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
    }

    fun setUnSelectedTabV2(context: Context, tab: TabLayout.Tab) {
        val customView = tab.customView ?: return
        val b = LayoutRecapTabItemBinding.bind(customView)
        // Clearing the background undoes the drawable set by setSelectedTabV2; the label returns
        // to semibold in select_tab.
        tab.view.background = null
        b.tabItemTv.typeface = ResourcesCompat.getFont(context, R.font.font_opensans_semibold)
        b.tabItemTv.setTextColor(ContextCompat.getColor(context, R.color.select_tab))
    }

}
