/*
 * Shows one integer, the time property, in the days label of its inflated countdown layout.
 */
package com.pelvavo.ui.shared.customview.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelvavo.databinding.ViewCountdownBinding

class CountDownView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding = ViewCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial 0 does not run the setter, so the label keeps its layout text until time is
     * first assigned.
     */
    var time: Int = 0
        set(value) {
            field = value
            binding.tvDaysValue.text = value.toString()
        }
}
