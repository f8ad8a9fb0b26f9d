/*
 * Shows two tappable tabs and keeps exactly one marked selected through each tab's isSelected
 * flag, starting with the left one. A tap reaches onClick, which picks switchToLeft or
 * switchToRight by view id. Each switch either restyles both tabs and reports a change, or only
 * reports a reselection when its tab is already selected. Titles are kept in fields so the switch
 * methods can rewrite tab text. The listener is optional and can be set at any time; taps before
 * that change the tabs without any callback.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutMatchSelectorBinding

class TabMatchSwitcher(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: LayoutMatchSelectorBinding
    /**
     * Last titles passed to setTabTitles, empty until then, so a switch before any title is set
     * writes empty text into the other tab.
     */
    private var leftTitle: String = ""
    private var rightTitle: String = ""

    init {
        binding = LayoutMatchSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        binding.leftTabSelector.setOnClickListener(this)
        binding.rightTabSelector.setOnClickListener(this)

        // Only the flags are set here; no background or colour is applied until setTabTitles or a
        // switch runs. Because left starts selected, a first tap on it fires onLeftTabReSelected,
        // not onLeftTabSelected.
        binding.leftTabSelector.isSelected = true
        binding.rightTabSelector.isSelected = false
    }

    /**
     * Takes string resource ids and resolves them before delegating; an id with no string resource
     * makes getString throw.
     */
    fun setTabTitles(leftTitle: Int, rightTitle: Int) {
        val title1 = resources.getString(leftTitle)
        val title2 = resources.getString(rightTitle)

        setTabTitles(title1, title2)
    }

    /**
     * Applies the left-selected look without changing isSelected and writes both tabs' texts.
     */
    fun setTabTitles(leftTitle: String, rightTitle: String) {
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle

        binding.leftTabSelector.setBackgroundResource(R.drawable.background_grey_)
        binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_01))
        binding.leftTabSelector.text = leftTitle
        binding.rightTabSelector.text = rightTitle
    }

    /**
     * A null view gives a null id that matches neither tab, so nothing happens.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        if (id == binding.leftTabSelector.id)
            switchToLeft()
        else if (id == binding.rightTabSelector.id)
            switchToRight()
    }

    private fun switchToLeft() {
        // The flags flip before the listener is called, so the callback already sees the new
        // selection. Both tabs get blue_01 text in either state, so here only the background marks
        // the selected one.
        if (!binding.leftTabSelector.isSelected) {
            binding.leftTabSelector.isSelected = true
            binding.rightTabSelector.isSelected = false

            binding.leftTabSelector.setBackgroundResource(R.drawable.background_grey_)
            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_01))

            // right disabled
            binding.rightTabSelector.text = rightTitle
            binding.rightTabSelector.background = null
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_01))

            if (mOnTabSelectedListener != null) mOnTabSelectedListener!!.onLeftTabSelected()
        } else {
            if (mOnTabSelectedListener != null) mOnTabSelectedListener!!.onLeftTabReSelected()

        }
    }

    private fun switchToRight() {
        if (!binding.rightTabSelector.isSelected) {
            binding.rightTabSelector.isSelected = true
            binding.leftTabSelector.isSelected = false

            // left disabled
            binding.leftTabSelector.text = leftTitle
            binding.rightTabSelector.setBackgroundResource(R.drawable.background_grey_)
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_01))

            // left disabled
            binding.leftTabSelector.background = null
            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_01))

            if (mOnTabSelectedListener != null) mOnTabSelectedListener!!.onRightTabSelected()
        } else {
            if (mOnTabSelectedListener != null) mOnTabSelectedListener!!.onRightTabReSelected()
        }
    }

    private var mOnTabSelectedListener: OnTabSelectedListener? = null

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mOnTabSelectedListener = listener
    }

    interface OnTabSelectedListener {
        fun onLeftTabSelected()

        fun onLeftTabReSelected()

        fun onRightTabSelected()

        fun onRightTabReSelected()
    }
}
