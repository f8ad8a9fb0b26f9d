/*
 * Builds a fixed bell icon with a small round red text badge over its top end corner, both created
 * in code, and offers calls that set the badge text and show or hide it. setCount ties visibility
 * to the number. setNotifText only changes the text, so a caller using it must show the badge with
 * showCountBadge.
 */
package com.pelvavo.ui.shared.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A bell button with a red count badge in its top corner. The badge is hidden until
 * showCountBadge or a positive setCount.
 */
class NotificationBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Pixels per dp, used to size the badge at 14 dp.
     */
    private val density = resources.displayMetrics.density

    private val bell = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_popup_reminder)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
    }

    private val badge = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 9f
        gravity = Gravity.CENTER
        // At least 14 dp wide and 14 dp high, so one digit draws as a circle and longer counts
        // stretch it into a wider oval.
        minWidth = (14 * density).toInt()
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, (14 * density).toInt(), Gravity.TOP or Gravity.END)
        visibility = View.GONE
    }

    init {
        addView(bell)
        // Added after the bell so the badge draws on top of it.
        addView(badge)
    }

    interface NotificationListener {
        fun onNotifClicked()
    }

    fun setListener(listener: NotificationListener) {
        // The whole view takes the click; each call replaces the previous click listener.
        setOnClickListener { listener.onNotifClicked() }
    }

    /**
     * Shows the count on the badge, or hides the badge when there is nothing to read.
     */
    fun setCount(count: Int) {
        badge.text = count.toString()
        // Zero or a negative count hides the badge, though its text is still set to that number.
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun setNotifText(text: String) {
        badge.text = text
    }

    fun showCountBadge() {
        badge.visibility = View.VISIBLE
    }

    fun hideNotif() {
        badge.visibility = View.GONE
    }

    fun hideNotifBell() {
        badge.visibility = View.GONE
    }
}
