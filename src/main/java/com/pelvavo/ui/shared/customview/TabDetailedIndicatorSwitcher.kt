/*
 * A two-tab switcher in which two text views act as left and right tabs, with the left selected at
 * start. Taps go through onClick to switchToLeft or switchToRight. These flip isSelected, swap the
 * selected and unselected background and text colour between the tabs, and notify the registered
 * listener. Titles are stored in fields so the switch methods can rewrite the tab text, and the
 * tabs get their text only from setTabTitles.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutDetailedIndicatorSelectorBinding

class TabDetailedIndicatorSwitcher @JvmOverloads constructor(context:Context,attributeSet: AttributeSet? = null):LinearLayout(context,attributeSet),View.OnClickListener {
    private val binding = LayoutDetailedIndicatorSelectorBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * Null until setOnTabSelectedListener is called; switching still restyles the tabs without a
     * listener.
     */
    private var mOnTabSelectedListener : OnTabSelectedListener? = null
    /**
     * Kept so the switch methods can reapply titles; empty until setTabTitles runs.
     */
    private var leftTitle:String = ""
    private var rightTitle : String = ""
    /**
     * The view is its own click listener for both tabs. Because the left tab starts selected, a
     * first tap on it does nothing.
     */
    init {
        binding.tvleftTabSelector.setOnClickListener(this)
        binding.tvrightTabSelector.setOnClickListener(this)
        binding.tvleftTabSelector.isSelected = true
        binding.tvrightTabSelector.isSelected = false
    }
    /**
     * Resolves the string resource ids and delegates to the String overload.
     */
    fun setTabTitles(leftTitle: Int, rightTitle: Int) {
        setTabTitles(resources.getString(leftTitle), resources.getString(rightTitle))
    }

    /**
     * Applies the selected look to the left tab and the unselected look to the right, matching the
     * initial selection. It neither changes isSelected nor notifies the listener.
     */
    fun setTabTitles(leftTitle: String, rightTitle: String) {
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle
        binding.tvleftTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_selected)
        binding.tvleftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_unselected))

        binding.tvrightTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_unselected)
        binding.tvrightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_selected))
        binding.tvrightTabSelector.text  = rightTitle
        binding.tvleftTabSelector.text  = leftTitle
    }

    /**
     * A null view, or any view other than the two tabs, is ignored.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == binding.tvleftTabSelector.id -> {
                switchToLeft()
            }
            v?.id == binding.tvrightTabSelector.id -> {
                switchToRight()
            }
        }
    }

    /**
     * Does nothing when the left tab is already selected, so repeated taps send no callback.
     * Otherwise it flips both flags, swaps the styling, rewrites the right tab's text and then
     * calls onLeftTabSelected if a listener is registered.
     */
    fun switchToLeft() {
        if (!binding.tvleftTabSelector.isSelected){
            binding.tvleftTabSelector.isSelected = true
            binding.tvrightTabSelector.isSelected = false
            binding.tvleftTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_selected)
            binding.tvleftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_unselected))

            binding.tvrightTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_unselected)
            binding.tvrightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_selected))
            binding.tvrightTabSelector.text  = rightTitle
            val listener = mOnTabSelectedListener
            if (listener != null){
                listener.onLeftTabSelected()
            }else listener?.onLeftTabReSelected()
        }
    }

    /**
     * Mirror of switchToLeft: acts only when the right tab isn't selected, rewrites the left tab's
     * text and reports onRightTabSelected.
     */
    fun switchToRight() {
        if (!binding.tvrightTabSelector.isSelected){
            binding.tvrightTabSelector.isSelected = true
            binding.tvleftTabSelector.isSelected = false
            binding.tvrightTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_selected)
            binding.tvrightTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_unselected))

            binding.tvleftTabSelector.setBackgroundResource(R.drawable.bg_tab_inidcator_switcher_unselected)
            binding.tvleftTabSelector.setTextColor(ContextCompat.getColor(context, R.color.bg_tabIndicator_switcher_selected))
            binding.tvleftTabSelector.text  = leftTitle
            val listener = mOnTabSelectedListener
            if (listener != null){
                listener.onRightTabSelected()
            }else listener?.onRightTabReSelected()
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnTabSelectedListener(listener: OnTabSelectedListener){
        mOnTabSelectedListener = listener
    }

    interface OnTabSelectedListener {
        fun onLeftTabSelected()
        fun onLeftTabReSelected()
        fun onRightTabSelected()
        fun onRightTabReSelected()
    }
}
