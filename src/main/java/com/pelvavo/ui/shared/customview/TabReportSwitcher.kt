/*
 * Shows two tappable tabs, each paired with a separate indicator view, and keeps one selected
 * through the tabs' isSelected flags. Taps go through onClick to switchToLeft or switchToRight. On
 * a change these restyle both tabs and both indicators; in either case they tell the optional
 * listener whether the tap changed the selection or repeated it. Titles live in fields:
 * setTabTitles only writes text, while the switch methods also rewrite the unselected tab's text
 * from those fields.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutReportMatchSelectorBinding

class TabReportSwitcher(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: LayoutReportMatchSelectorBinding
    private var leftTitle: String = ""
    private var rightTitle: String = ""

    init {
        binding = LayoutReportMatchSelectorBinding.inflate(LayoutInflater.from(context), this, true)

        binding.leftTabSelector.setOnClickListener(this)
        binding.rightTabSelector.setOnClickListener(this)

        // Runs the full left branch at construction, since isSelected is still at its default
        // false. The listener is still null then, so no callback fires, and the titles are still
        // empty.
        switchToLeft()
    }

    /**
     * Writes text only; colours, backgrounds and flags stay as the last switch left them.
     */
    fun setTabTitles(leftTitle: String, rightTitle: String) {
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle

        binding.leftTabSelector.text = leftTitle

        binding.rightTabSelector.text = rightTitle
    }

    /**
     * If both tabs carried the same id, the left branch would always win.
     */
    override fun onClick(view: View?) {
        val id = view?.id

        if (id == binding.leftTabSelector.id)
            switchToLeft()
        else if (id == binding.rightTabSelector.id)
            switchToRight()
    }

    /**
     * viewUpcoming follows the left tab and viewPastEvent the right, swapping the selected and
     * unselected drawables on each change.
     */
    private fun switchToLeft() {
        if (!binding.leftTabSelector.isSelected) {
            binding.leftTabSelector.isSelected = true
            binding.rightTabSelector.isSelected = false

            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            binding.viewUpcoming.background = ContextCompat.getDrawable(context, R.drawable.background_switcher_selected)

            // right disabled
            binding.rightTabSelector.text = rightTitle
            binding.rightTabSelector.background = null
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.grey_08))
            binding.viewPastEvent.background = ContextCompat.getDrawable(context, R.drawable.background_switcher_unselected)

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
            binding.rightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.blue_primary))
            binding.viewPastEvent.background = ContextCompat.getDrawable(context, R.drawable.background_switcher_selected)

            // left disabled
            binding.leftTabSelector.background = null
            binding.leftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.grey_08))
            binding.viewUpcoming.background = ContextCompat.getDrawable(context, R.drawable.background_switcher_unselected)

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
