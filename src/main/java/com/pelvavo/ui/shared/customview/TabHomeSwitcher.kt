/*
 * Draws a two-tab home selector from layout_home_selector, marking the chosen tab by underlining
 * its text and keeping the choice in the TextViews' isSelected flags. Taps go through onClick to
 * switchToLeft or switchToRight, which rewrite both tabs' text and then notify the optional
 * listener of a change or a repeat tap. The plain titles come from the inflated layout once, in
 * init, and are reused for every switch.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvavo.R
import com.pelvavo.ui.extension.toSpanned

class TabHomeSwitcher(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener{
    private var leftTitle: String = ""
    private var rightTitle: String = ""

    private var mOnTabSelectedListener: OnTabSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_selector, this, true)
        // Titles are captured from the layout's text before any underline is added, so later
        // switches can restore plain text.
        leftTitle = this.findViewById<TextView>(R.id.leftTabSelector).text.toString()
        rightTitle = this.findViewById<TextView>(R.id.rightTabSelector).text.toString()
        this.findViewById<TextView>(R.id.leftTabSelector).setOnClickListener(this)
        // Left is flagged selected but not underlined; the underline first appears after switching
        // away and back, or on the right tab after a switch.
        this.findViewById<TextView>(R.id.leftTabSelector).isSelected = true
        this.findViewById<TextView>(R.id.rightTabSelector).setOnClickListener(this)
        this.findViewById<TextView>(R.id.rightTabSelector).isSelected = false
    }

    /**
     * A click is matched by comparing the clicked view's id with the two tabs' ids; other views
     * are ignored.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == this.findViewById<TextView>(R.id.leftTabSelector).id) {
            switchToLeft()
        } else if(v != null && v.id == this.findViewById<TextView>(R.id.rightTabSelector).id) {
            switchToRight()
        }
    }

    private fun switchToLeft() {
        // A tap on the tab already selected rewrites nothing and only fires the reselect callback.
        if (!this.findViewById<TextView>(R.id.leftTabSelector).isSelected) {
            this.findViewById<TextView>(R.id.leftTabSelector).isSelected = true
            this.findViewById<TextView>(R.id.rightTabSelector).isSelected = false

            // The selected title is wrapped in <u> tags and passed through toSpanned, while the
            // other tab gets its plain stored title.
            this.findViewById<TextView>(R.id.leftTabSelector).text = "<u>${leftTitle}</u>".toSpanned()
            this.findViewById<TextView>(R.id.rightTabSelector).text = rightTitle

            mOnTabSelectedListener?.onLeftTabSelected()
        } else {
            mOnTabSelectedListener?.onLeftTabReSelected()
        }
    }

    private fun switchToRight() {
        if (!this.findViewById<TextView>(R.id.rightTabSelector).isSelected) {
            this.findViewById<TextView>(R.id.rightTabSelector).isSelected = true
            this.findViewById<TextView>(R.id.leftTabSelector).isSelected = false

            this.findViewById<TextView>(R.id.leftTabSelector).text = leftTitle
            // Same as switchToLeft with the sides swapped: left becomes plain, right underlined.
            this.findViewById<TextView>(R.id.rightTabSelector).text = "<u>${rightTitle}</u>".toSpanned()

            mOnTabSelectedListener?.onRightTabSelected()
        } else {
            mOnTabSelectedListener?.onRightTabReSelected()
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mOnTabSelectedListener = listener
    }

    /**
     * Selected callbacks fire on a change of tab, ReSelected ones on a repeat tap; all four must
     * be implemented.
     */
    interface OnTabSelectedListener {
        fun onLeftTabSelected()
        fun onLeftTabReSelected()
        fun onRightTabSelected()
        fun onRightTabReSelected()
    }
}
