/*
 * Shows a recommended-value progress bar and an optional top-bettor label, both filled from
 * strings by updateProgressView.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvavo.databinding.LayoutRecomendedValueBetBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.show

class RecomendedValueBetView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutRecomendedValueBetBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateProgressView(topBettor: String?, recommendedProgress: String?) {
        // A null progress becomes 0. Text that isn't a whole number, such as "45.5", is caught and
        // also shown as 0.
        try {
            binding.roundedProgressBar.setProgress(recommendedProgress?.toInt() ?: 0)
        } catch (e: NumberFormatException) {
            binding.roundedProgressBar.setProgress(0)
        }
        // A null label hides the text view entirely, but an empty string still shows it.
        if (topBettor == null)
            binding.tPerTopBettor.gone()
        else {
            binding.tPerTopBettor.show()
            binding.tPerTopBettor.text = topBettor
        }
    }
}
