/*
 * Makes a WebView act as a nested-scrolling child by rewriting each touch event before the WebView
 * sees it. On ACTION_DOWN it starts a vertical nested scroll. On each ACTION_MOVE it offers the
 * drag to the parent first, lets the WebView handle what is left, then passes the remainder back
 * to the parent. Any other action stops the nested scroll. The parent may move this view on
 * screen, so each event is shifted by nestedOffsetY, the running sum of those window offsets,
 * which keeps the coordinates the WebView sees steady. Every NestedScrollingChild call goes to one
 * NestedScrollingChildHelper.
 */
package com.pelvavo.ui.shared.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView that takes part in nested scrolling, so a collapsing parent (an app bar or a
 * NestedScrollView) scrolls with the page.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Output arrays reused by every dispatch; index 1 holds the vertical window offset or the
     * parent's consumed dy from the latest call.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * Y of the previous event in view coordinates, corrected for how far the parent moved this
     * view; the next move's deltaY is measured from it.
     */
    private var lastY = 0
    /**
     * Total vertical shift of this view since ACTION_DOWN, added to every copied event so the
     * WebView sees one steady coordinate frame.
     */
    private var nestedOffsetY = 0

    init {
        // Goes through the override below, so it sets the helper's flag; the helper dispatches
        // nothing while that flag is off.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Works on a copy so the caller's event keeps its own coordinates; the copy is recycled
        // before returning.
        val event = MotionEvent.obtain(ev)
        // A new gesture starts from zero shift.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        val eventY = ev.y.toInt()
        event.offsetLocation(0f, nestedOffsetY.toFloat())
        val handled: Boolean
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: lastY 500 and eventY 480 give deltaY 20, a
                // scroll 20 px further down the page.
                var deltaY = lastY - eventY
                // The parent takes its share first. If it consumed 12 of 20, deltaY drops to 8. If
                // it also moved this view, lastY and the event are shifted back by that offset so
                // the movement isn't read as finger motion.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    lastY = eventY - scrollOffset[1]
                    event.offsetLocation(0f, (-scrollOffset[1]).toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                handled = super.onTouchEvent(event)
                // Hands what remains of deltaY to the parent as unconsumed; if the parent then
                // moves this view, the event, the running shift and lastY follow that offset.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    event.offsetLocation(0f, scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                    lastY -= scrollOffset[1]
                }
            }
            MotionEvent.ACTION_DOWN -> {
                handled = super.onTouchEvent(event)
                lastY = eventY
                // Claims a vertical nested scroll so the pre-scroll and scroll dispatches of later
                // moves reach a parent.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            else -> {
                handled = super.onTouchEvent(event)
                // Every other action, UP and CANCEL included, ends the nested scroll.
                stopNestedScroll()
            }
        }
        event.recycle()
        return handled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled() = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int) = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?) =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
