/*
 * Shows a bet prediction line with its odds and an expandable list of expert tipsters beneath it.
 * setupBetPredictionView fills the text and builds the list's adapter. Tapping the text, or
 * assigning true to isTheFirstPosition, runs rotateArrow, which shows or hides the list and flips
 * the arrow at the end of the text.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavo.R
import com.pelvavo.data.net.response.indicator.BetPrediction
import com.pelvavo.data.net.response.indicator.Expert
import com.pelvavo.data.net.response.indicator.ExpertTitle
import com.pelvavo.databinding.LayoutTopBettorIndicatorBinding
import com.pelvavo.ui.extension.gone
import com.pelvavo.ui.extension.setOddsFont
import com.pelvavo.ui.extension.show
import com.pelvavo.ui.features.matchbet.indicator.TipsterPredictionAdapter

class TopBettorIndicatorView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LayoutTopBettorIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * rotateArrow toggles rather than sets, so assigning true twice returns the list and arrow to
     * where they started. Assigning false changes nothing.
     */
    var isTheFirstPosition: Boolean = false
        set(value) {
            field = value
            if (field) rotateArrow()
        }

    init {
        binding.txtOdd.setOnClickListener {
            rotateArrow()
        }
    }

    fun setupBetPredictionView(
        betPrediction: BetPrediction?,
        txtOddAvg: String?,
        textSuccess: String?,
        textSee: String?
    ) {
        // A null prediction leaves the previous text and adapter untouched.
        betPrediction?.let { bPrediction ->
            val description = bPrediction.description
            val txtOdds = " | " + context.getString(R.string.odd) + " : "
            val pelvaVo = ResourcesCompat.getFont(context, R.font.opensans_semibold)
            // The text becomes null when the font fails to load or the description is null,
            // because either let chain then yields null.
            binding.txtOdd.text = pelvaVo?.let { description?.setOddsFont(txtOdds, bPrediction.odds ?: "", it) }

            // Null experts are dropped. When there is no experts list, the recycler keeps whatever
            // adapter and layout manager it already had.
            bPrediction.experts?.let { experts ->
                val adapter = TipsterPredictionAdapter(
                    context,
                    experts.filterNotNull() as ArrayList<Expert>,
                    ExpertTitle(txtOddAvg, textSuccess, textSee)
                )
                binding.rvTipster.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    this.adapter = adapter
                }
            }
        }

    }

    // Toggles the tipster list and flips the end arrow drawable of txtOdd.
    private fun rotateArrow() {
        if(binding.rvTipster.isShown)
            binding.rvTipster.gone()
        else
            binding.rvTipster.show()
        val drawables = binding.txtOdd.compoundDrawablesRelative
        // Index 2 of the relative array is the end slot, after start and top.
        val arrow = drawables[2]
        arrow?.let {
            val mutableArrow = arrow.mutate()
            val matrix = Matrix()
            // Rotating 180 degrees about the centre and drawing into a same-sized bitmap flips the
            // arrow. Each call flips the current arrow again, so its direction alternates.
            matrix.postRotate(180.toFloat(), mutableArrow.intrinsicWidth / 2f, mutableArrow.intrinsicHeight / 2f)
            val bitmap = Bitmap.createBitmap(mutableArrow.intrinsicWidth, mutableArrow.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.concat(matrix)
            mutableArrow.setBounds(
                0,
                0,
                canvas.width,
                canvas.height
            )
            mutableArrow.draw(canvas)
            // Only the end slot gets the new bitmap, and the start, top and bottom slots are set
            // to null.
            binding.txtOdd.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, BitmapDrawable(resources, bitmap), null)
        }
    }
}
