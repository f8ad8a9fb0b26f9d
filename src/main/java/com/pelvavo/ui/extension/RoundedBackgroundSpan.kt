/*
 * Paints a rounded background behind the characters from start to end of tv's text, one rectangle
 * for each line that range touches. Each call maps both offsets to lines through tv's layout; on
 * the first line the fill starts at start's x position, on the last it stops at end's, and lines
 * between run from left to right.
 */
package com.pelvavo.ui.extension

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.style.LineBackgroundSpan
import android.widget.TextView

class RoundedBackgroundSpan(
    private val tv: TextView,
    private val start: Int,
    private val end: Int,
    private var raduis: Float
) : LineBackgroundSpan {

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int,
    ) {
        // tv must already have a layout, so the span has to be drawn by that same TextView.
        val layout: Layout = tv.layout
        val spanStartLine = layout.getLineForOffset(this.start)
        val spanEndLine = layout.getLineForOffset(this.end)

        if (spanStartLine <= lineNumber && lineNumber <= spanEndLine) {
            val spanStartX = if (spanStartLine == lineNumber) {
                layout.getPrimaryHorizontal(this.start).toInt()
            } else {
                left
            }

            val spanEndX = if (spanEndLine == lineNumber) {
                layout.getPrimaryHorizontal(this.end).toInt()
            } else {
                right
            }

            val originColor = paint.color
            // Использование ярко-желтого цвета для фона
            paint.color = Color.parseColor("#FFE072")
            val rect = RectF(
                spanStartX.toFloat(),
                top.toFloat(),
                spanEndX.toFloat(),
                bottom.toFloat()
            )
            canvas.drawRoundRect(rect, raduis, raduis, paint)
            // Restoring the color keeps later drawing with this paint, such as the text itself, in
            // its own color.
            paint.color = originColor
        }
    }
}
