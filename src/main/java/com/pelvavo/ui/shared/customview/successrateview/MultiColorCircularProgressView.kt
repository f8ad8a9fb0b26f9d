/*
 * Draws a ring split into three consecutive arcs, green, orange and red, over a background circle.
 * Each arc sweeps its value as a percent of 360 degrees, and the arcs are laid end to end
 * clockwise from the top. startProgressAnimation chains three 300 ms animators so each segment
 * grows only after the previous one ends. Their listeners write progress1 to progress3 and
 * invalidate, and onDraw reads those fields.
 */
package com.pelvavo.ui.shared.customview.successrateview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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

class MultiColorCircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_progress)
        style = Paint.Style.STROKE
        strokeWidth = 15f
        isAntiAlias = true
    }

    private val segmentPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 16f
        isAntiAlias = true
        // Butt caps end each arc exactly at its angle, so neighbouring segments meet without round
        // ends overlapping.
        strokeCap = Paint.Cap.BUTT
    }

    private val color1 = ContextCompat.getColor(context, R.color.green)
    private val color2 = ContextCompat.getColor(context, R.color.color_orange)
    private val color3 = ContextCompat.getColor(context, R.color.red_02)

    /**
     * Percent values, written only by the animator listeners.
     */
    private var progress1 :Int = 0
    private var progress2 :Int = 0
    private var progress3 :Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val radius = min(width, height) / 2 - 20f
        val centerX = width / 2
        val centerY = height / 2

        // 绘制背景圆
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)

        val rectF = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // 根据不同的进度区域绘制不同的颜色
        val angle1 = 360f * progress1 / 100
        // For example 50, 30 and 20 give sweeps of 180, 108 and 72 degrees.
        val angle2 = 360f * progress2 / 100
        val angle3 = 360f * progress3 / 100

        // Starts accumulate as 0, angle1 and angle1 + angle2, so with the example the arcs cover 0
        // to 180, 180 to 288 and 288 to 360.
        drawSegment(canvas, rectF, 0f, angle1, color1)
        drawSegment(canvas, rectF, angle1, angle2, color2)
        drawSegment(canvas, rectF, angle1 + angle2, angle3, color3)
    }

    private fun drawSegment(canvas: Canvas, rectF: RectF, startAngle: Float, sweepAngle: Float, color: Int) {
        segmentPaint.color = color
        // Adding -90 puts the caller's zero angle at 12 o'clock.
        canvas.drawArc(rectF, startAngle + -90f, sweepAngle, false, segmentPaint)
    }

    fun startProgressAnimation(progress1: Int, progress2: Int, progress3: Int) {
        // Later fields are not reset here, so on a repeat call segments 2 and 3 show their old
        // values until their animator starts and writes 0.
        val anim1 = ValueAnimator.ofInt(0, progress1)
        val anim2 = ValueAnimator.ofInt(0, progress2)
        val anim3 = ValueAnimator.ofInt(0, progress3)

        anim1.duration = 300
        anim2.duration = 300
        anim3.duration = 300

        anim1.addUpdateListener { animation ->
            this.progress1 = animation.animatedValue as Int
            invalidate()  // 触发重绘
        }

        anim2.addUpdateListener { animation ->
            this.progress2 = animation.animatedValue as Int
            invalidate()  // 触发重绘
        }

        anim3.addUpdateListener { animation ->
            this.progress3 = animation.animatedValue as Int
            invalidate()  // 触发重绘
        }

        anim1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                anim2.start()  // anim1 完成后启动 anim2
            }
        })

        anim2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                anim3.start()  // anim2 完成后启动 anim3
            }
        })

        // Only the first animator is started directly; the end listeners start the rest, about 900
        // ms in total.
        anim1.start()
    }
}
