/*
 * Shows a four-segment indicator whose segments turn green one by one as signal rises from 1 to 4.
 * Assigning signal drives everything: the setter picks four colour resources, and the private
 * helper applies them in order to the backgrounds of it2, it3, it4 and it5.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutMarketProgressBinding

class MarketProgressView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    private val binding = LayoutMarketProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * For example, 3 colours the first three segments green and the last one grey, while 0,
     * negative values and anything above 4 grey all four segments.
     */
    var signal: Int = 0
        set(value) {
            field = value
            when (value) {
                1 -> setSignalColor(R.color.signal_green, R.color.signal_grey, R.color.signal_grey, R.color.signal_grey)
                2 -> setSignalColor(R.color.signal_green, R.color.signal_green, R.color.signal_grey, R.color.signal_grey)
                3 -> setSignalColor(R.color.signal_green, R.color.signal_green, R.color.signal_green, R.color.signal_grey)
                4 -> setSignalColor(R.color.signal_green, R.color.signal_green, R.color.signal_green, R.color.signal_green)
                else -> setSignalColor(R.color.signal_grey, R.color.signal_grey, R.color.signal_grey, R.color.signal_grey)
            }
        }

    /**
     * Each background is mutated first so the new colour stays on this view instead of changing
     * drawable state shared through the same resource. Every background must be a ColorDrawable,
     * or the cast throws.
     */
    private fun setSignalColor(fColor: Int, sColor: Int, tColor: Int, foColor: Int) {
        ((binding.it2.background as ColorDrawable).mutate() as ColorDrawable).apply {
            setColor(ContextCompat.getColor(context, fColor))
        }
        ((binding.it3.background as ColorDrawable).mutate() as ColorDrawable).apply {
            setColor(ContextCompat.getColor(context, sColor))
        }
        ((binding.it4.background as ColorDrawable).mutate() as ColorDrawable).apply {
            setColor(ContextCompat.getColor(context, tColor))
        }
        ((binding.it5.background as ColorDrawable).mutate() as ColorDrawable).apply {
            setColor(ContextCompat.getColor(context, foColor))
        }
    }
}
