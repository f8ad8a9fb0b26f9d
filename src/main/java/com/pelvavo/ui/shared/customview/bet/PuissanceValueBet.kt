/*
 * Shows a four-segment strength indicator, filling segments with blue and leaving the rest in
 * indicator grey. Setting puissance chooses the four colours, and the private helper paints them
 * in order onto the GradientDrawable backgrounds of it1 to it4.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.pelvavo.R
import com.pelvavo.databinding.LayoutPuissanceValueBetBinding

class PuissanceValueBet(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val binding =
        LayoutPuissanceValueBetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Values 1 to 4 fill that many leading segments, so 2 gives blue, blue, grey, grey. Any other
     * value greys every segment. The setter does not run for the initial 0, so the layout's own
     * colours show until the first assignment.
     */
    var puissance: Int = 0
        set(value) {
            field = value
            when (value) {
                1 -> setPuissanceColor(
                    R.color.blue,
                    R.color.indicator_grey,
                    R.color.indicator_grey,
                    R.color.indicator_grey
                )
                2 -> setPuissanceColor(
                    R.color.blue,
                    R.color.blue,
                    R.color.indicator_grey,
                    R.color.indicator_grey
                )
                3 -> setPuissanceColor(
                    R.color.blue,
                    R.color.blue,
                    R.color.blue,
                    R.color.indicator_grey
                )
                4 -> setPuissanceColor(
                    R.color.blue,
                    R.color.blue,
                    R.color.blue,
                    R.color.blue
                )
                else -> setPuissanceColor(
                    R.color.indicator_grey,
                    R.color.indicator_grey,
                    R.color.indicator_grey,
                    R.color.indicator_grey
                )
            }
        }

    /**
     * mutate keeps each shape's colour change local to this view. A background that isn't a
     * GradientDrawable makes the cast throw.
     */
    private fun setPuissanceColor(fColor: Int, sColor: Int, tColor: Int, foColor: Int) {

        ((binding.it1.background as GradientDrawable).mutate() as GradientDrawable).apply {
            setColor(ContextCompat.getColor(context, fColor))
        }
        ((binding.it2.background as GradientDrawable).mutate() as GradientDrawable).apply {
            setColor(ContextCompat.getColor(context, sColor))
        }
        ((binding.it3.background as GradientDrawable).mutate() as GradientDrawable).apply {
            setColor(ContextCompat.getColor(context, tColor))
        }
        ((binding.it4.background as GradientDrawable).mutate() as GradientDrawable).apply {
            setColor(ContextCompat.getColor(context, foColor))
        }
    }
}
