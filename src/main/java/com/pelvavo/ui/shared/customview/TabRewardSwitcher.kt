/*
 * Shows two tappable tabs with one selected at a time, tracked by the tabs' isSelected flags and
 * shown by background and text colour. Construction marks the left tab selected. onClick then
 * routes taps by view id to switchToLeft or switchToRight, which either restyle both tabs and
 * report a change to the optional listener, or only report a reselection. setTabTitles stores the
 * titles the switches reuse when rewriting the unselected tab's text.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutRewardSelectorBinding

class TabRewardSwitcher(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: LayoutRewardSelectorBinding
    private var leftTitle: String = ""
    private var rightTitle: String = ""

    init {
        binding = LayoutRewardSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        binding.leftTabSelector.setOnClickListener(this)
        // The left tab gets its selected background here, but its text colour and the right tab's
        // grey colour are only applied once setTabTitles or a switch runs.
        binding.leftTabSelector.setBackgroundResource(R.drawable.bg_selected_hotmatch)
        binding.leftTabSelector.isSelected = true

        binding.rightTabSelector.setOnClickListener(this)
        // The right tab's unselected look starts as a colour resource, whereas setTabTitles and
        // the switches clear it to null instead.
        binding.rightTabSelector.setBackgroundResource(R.color.bg_color_f5f6fa)
        binding.rightTabSelector.isSelected = false
    }

    /**
     * Resolves string resource ids and delegates; an id with no string resource makes getString
     * throw.
     */
    fun setTabTitles(leftTitle: Int, rightTitle: Int) {
        val title1 = resources.getString(leftTitle)
        val title2 = resources.getString(rightTitle)

        setTabTitles(title1, title2)
    }

    /**
     * Restyles the tabs as left-selected whatever isSelected holds. It writes both tab texts.
     */
    fun setTabTitles(leftTitle: String, rightTitle: String) {
        // Because the flags are untouched, calling this after the right tab was chosen leaves
        // isSelected on the right while the left looks selected. A later left tap then takes the
        // change branch and fires onLeftTabSelected, while a right tap only fires
        // onRightTabReSelected.
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle

        binding.leftTabSelector.text = leftTitle

        binding.leftTabSelector.setBackgroundResource(R.drawable.bg_selected_hotmatch)
        binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
        binding.rightTabSelector.text = rightTitle
        binding.rightTabSelector.background = null
        binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.grey_08))
    }

    override fun onClick(view: View?) {
        val id = view?.id

        if (id == binding.leftTabSelector.id)
            switchToLeft()
        else if (id == binding.rightTabSelector.id)
            switchToRight()
    }

    private fun switchToLeft() {
        // Example: at start left is selected, so a left tap only fires onLeftTabReSelected; a
        // right tap flips the flags, greys the left tab and fires onRightTabSelected.
        if (!binding.leftTabSelector.isSelected) {
            binding.leftTabSelector.isSelected = true
            binding.rightTabSelector.isSelected = false

            binding.leftTabSelector.setBackgroundResource(R.drawable.bg_selected_hotmatch)
            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))

            // right disabled
            binding.rightTabSelector.text = rightTitle
            binding.rightTabSelector.background = null
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.grey_08))

            mOnTabSelectedListener?.onLeftTabSelected()
        } else {
            mOnTabSelectedListener?.onLeftTabReSelected()
        }
    }

    private fun switchToRight() {
        if (!binding.rightTabSelector.isSelected) {
            binding.rightTabSelector.isSelected = true
            binding.leftTabSelector.isSelected = false

            // left disabled
            binding.leftTabSelector.text = leftTitle
            binding.rightTabSelector.setBackgroundResource(R.drawable.bg_selected_hotmatch)
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))

            // left disabled
            binding.leftTabSelector.background = null
            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.grey_08))

            mOnTabSelectedListener?.onRightTabSelected()
        } else {
            mOnTabSelectedListener?.onRightTabReSelected()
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
