/*
 * Draws a circular progress ring: a full background circle, then a round-capped arc that starts at
 * the top and sweeps clockwise in proportion to progress over max. setProgress and setMax store
 * their values and invalidate so onDraw repaints. setProgressColor reads the stored progress, so
 * when it is not blue it should be called after the progress is set. startProgressAnimation
 * replays 0 up to the stored progress through setProgress.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelvavo.R
import kotlin.math.min

class IndicatorProgressView (context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_progress)
        style = Paint.Style.STROKE
        strokeWidth = 15f
        isAntiAlias = true
    }

    private var progressPaint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.blue_primary)
            style = Paint.Style.STROKE
            strokeWidth = 16f
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
    }
    private var progress: Int = 0

    private var max: Int = 100

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // Half the shorter side minus 20 px keeps the 16 px stroke inside the bounds, for example
        // 200x300 gives radius 80.
        val radius = min(width, height) / 2 - 20f
        val centerX = width / 2
        val centerY = height / 2

        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        // Integer multiply, then float divide, for example progress 25 and max 100 gives 9000 /
        // 100 = 90 degrees.
        val angle = (progress * 360).toFloat() / max
        // A start of -90 moves the arc's start from the 3 o'clock zero of Canvas to 12 o'clock.
        canvas.drawArc(
            RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius),
            -90f,
            angle,
            false,
            progressPaint
        )

    }
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
    fun setProgressColor(isBlue: Boolean) {
        if (isBlue) {
            progressPaint.color = ContextCompat.getColor(context, R.color.blue_primary)
        } else {
            // Compares raw progress against 50 whatever max is, so the green and red threshold
            // only means half when max is 100.
            if (progress >= 50) {
                progressPaint.color = ContextCompat.getColor(context, R.color.green)
            } else {
                progressPaint.color = ContextCompat.getColor(context, R.color.red_02)
            }
        }
    }
    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }
    fun startProgressAnimation() {
        // The animation target is read once here; each frame overwrites progress with the animated
        // value and redraws.
        val animator = ValueAnimator.ofInt(0, progress)
        animator.duration = 1000
        animator.addUpdateListener { animation ->
            setProgress(animation.animatedValue as Int)
        }
        animator.start()
    }
}
