/*
 * Builds a tab item whose label text and leading icon are passed in at construction and bound once
 * in init. Because these are required constructor arguments, the view is created in code.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.R
import com.pelvavo.databinding.ViewTabitemContestRankingBinding

class TabItemContestRankingView @JvmOverloads constructor(context: Context,
                                                          drawableRes: Int,
                                                          title: String,
                                                          attrs: AttributeSet? = null) : ConstraintLayout(context,attrs) {

    init {
        val binding = ViewTabitemContestRankingBinding.inflate(LayoutInflater.from(context),this,true)
        binding.tvTab.text = title
        // The drawable goes on the left side; a 0 for the other sides means no drawable there.
        binding.tvTab.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }
}
