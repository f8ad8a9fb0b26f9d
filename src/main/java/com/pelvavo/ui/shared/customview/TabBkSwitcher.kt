/*
 * Draws a two-tab selector from layout_bk_selector and keeps which tab is chosen in the two
 * TextViews' isSelected flags, with the left tab chosen at start. A tap goes through onClick to
 * switchToLeft or switchToRight, which restyle both tabs and then tell the optional listener
 * whether the tap changed the tab or repeated the current one. Titles are stored by setTabTitles
 * and rewritten onto the deselected tab on each switch, so setTabTitles should run before the user
 * can tap.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvavo.R

class TabBkSwitcher(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), View.OnClickListener{
    /**
     * Kept so a switch can rewrite the deselected tab's text; they hold their initial values until
     * setTabTitles runs.
     */
    private var leftTitle: String = ""
    private var rightTitle: String = ""
    /**
     * Optional; without it taps still restyle the tabs but nobody is told.
     */
    private var mOnTabSelectedListener: OnTabSelectedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bk_selector, this, true)
        this.findViewById<TextView>(R.id.leftTabSelector).setOnClickListener(this)
        // Left starts selected, so the first tap on left is a reselect and the first tap on right
        // is a real switch.
        this.findViewById<TextView>(R.id.leftTabSelector).isSelected = true
        this.findViewById<TextView>(R.id.rightTabSelector).setOnClickListener(this)
        this.findViewById<TextView>(R.id.rightTabSelector).isSelected = false
    }

    /**
     * Takes string resource ids and resolves them before delegating, so an unknown id throws
     * Resources.NotFoundException from getString.
     */
    fun setTabTitles(leftTitle: Int, rightTitle: Int) {
        val left = resources.getString(leftTitle)
        val right = resources.getString(rightTitle)

        setTabTitles(left, right)
    }

    /**
     * Stores both titles for later switches and paints the left tab in its selected style. Both
     * tabs' text is written here.
     */
    fun setTabTitles(leftTitle: String, rightTitle: String) {
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle

        this.findViewById<TextView>(R.id.leftTabSelector).text = leftTitle
        // Only the left tab is styled here and the selection flags are not touched, so this
        // matches the state right after init, where left is selected.
        this.findViewById<TextView>(R.id.leftTabSelector).setBackgroundResource(R.drawable.background_tab_bk)
        this.findViewById<TextView>(R.id.leftTabSelector).setTextColor(resources.getColor(R.color.white))
        this.findViewById<TextView>(R.id.rightTabSelector).text = rightTitle
    }

    override fun onClick(v: View?) {
        // The clicked view is identified by comparing its id with the two tabs' ids; any other
        // view is ignored.
        if (v != null && v.id == this.findViewById<TextView>(R.id.leftTabSelector).id) {
            switchToLeft()
        } else if(v != null && v.id == this.findViewById<TextView>(R.id.rightTabSelector).id) {
            switchToRight()
        }
    }

    private fun switchToLeft() {
        // isSelected is the only selection state: tapping the tab that is already selected changes
        // no styling and only fires the reselect callback.
        if (!this.findViewById<TextView>(R.id.leftTabSelector).isSelected) {
            this.findViewById<TextView>(R.id.leftTabSelector).isSelected = true
            this.findViewById<TextView>(R.id.rightTabSelector).isSelected = false

            this.findViewById<TextView>(R.id.leftTabSelector).setBackgroundResource(R.drawable.background_tab_bk)
            this.findViewById<TextView>(R.id.leftTabSelector).setTextColor(resources.getColor(R.color.white))
            // The other tab's text is rewritten from the stored title, which is why the titles
            // must be set before the first switch.
            this.findViewById<TextView>(R.id.rightTabSelector).text = rightTitle
            // Both tabs keep white text; the selected one is marked only by the background_tab_bk
            // drawable, which is cleared on the other.
            this.findViewById<TextView>(R.id.rightTabSelector).background = null
            this.findViewById<TextView>(R.id.rightTabSelector).setTextColor(resources.getColor(R.color.white))

            // Called after flags and styling are updated, so the listener sees the new state.
            mOnTabSelectedListener?.onLeftTabSelected()
        } else {
            mOnTabSelectedListener?.onLeftTabReSelected()
        }
    }

    private fun switchToRight() {
        if (!this.findViewById<TextView>(R.id.rightTabSelector).isSelected) {
            this.findViewById<TextView>(R.id.rightTabSelector).isSelected = true
            this.findViewById<TextView>(R.id.leftTabSelector).isSelected = false

            // Mirrors switchToLeft with the sides swapped.
            this.findViewById<TextView>(R.id.leftTabSelector).text = leftTitle
            this.findViewById<TextView>(R.id.rightTabSelector).setBackgroundResource(R.drawable.background_tab_bk)
            this.findViewById<TextView>(R.id.rightTabSelector).setTextColor(resources.getColor(R.color.white))
            this.findViewById<TextView>(R.id.leftTabSelector).background = null
            this.findViewById<TextView>(R.id.leftTabSelector).setTextColor(resources.getColor(R.color.white))

            mOnTabSelectedListener?.onRightTabSelected()
        } else {
            mOnTabSelectedListener?.onRightTabReSelected()
        }
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        mOnTabSelectedListener = listener
    }

    /**
     * Selected callbacks fire when the tab changes, ReSelected ones when the already selected tab
     * is tapped again; an implementer must supply all four.
     */
    interface OnTabSelectedListener {
        fun onLeftTabSelected()
        fun onLeftTabReSelected()
        fun onRightTabSelected()
        fun onRightTabReSelected()
    }
}
