/*
 * Draws a circular progress ring: a full background circle, plus an arc that starts at 12 o'clock
 * and sweeps clockwise through progress/max of 360 degrees. setProgress and setMax store their
 * value and call invalidate, and onDraw recomputes the geometry from the current size on each
 * pass. The arc is green at progress 50 or more and red below.
 */
package com.pelvavo.ui.shared.customview.bet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvavo.R

class FiveGamesProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Neither value is clamped; progress above max sweeps a full circle.
     */
    private var progress = 0
    private var max = 100
    private val backgroundPaint: Paint
    private var progressPaint : Paint

    init {
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_progress)
            style = Paint.Style.STROKE
            strokeWidth = 16f
            isAntiAlias = true
        }
        progressPaint = Paint().apply {
            color =ContextCompat.getColor(context, R.color.red_02)
            style = Paint.Style.STROKE
            strokeWidth = 18f
            isAntiAlias = true
            strokeCap =Paint.Cap.ROUND
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        // The 20px inset keeps the 18px-wide arc stroke inside the view; e.g. a 200x120 view gives
        // radius 40 centred at (100, 60).
        val radius = (minOf(width, height) / 2) - 20f
        val centerX = width / 2
        val centerY = height / 2

        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        val rect = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Multiplies in Int before the Float division: progress 25 of max 100 gives 9000 / 100 =
        // 90 degrees.
        val angles = (progress * 360).toFloat() / max
        canvas.drawArc(rect, -90f, angles, false, progressPaint)
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // The threshold is the raw value 50, not half of max, so with max 200 a progress of 60 is
        // already green.
        if (progress >= 50) {
            progressPaint.color =ContextCompat.getColor(context, R.color.green)

        } else {
            progressPaint.color =ContextCompat.getColor(context, R.color.red_02)
        }
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }
}
