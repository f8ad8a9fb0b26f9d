/*
 * View extensions adding a press-bounce click effect and an animated progress fill.
 */
package com.pelvavo.ui.extension

import android.animation.ValueAnimator
import android.view.View
import android.widget.ProgressBar

fun View.setOnClickListenerAnimated(action: (View) -> Unit) {
    this.setOnClickListener {
        // Shrinks to 90% at once, then eases back over 500 ms, while the action runs immediately
        // rather than afterward.
        this.scaleX = 0.9f
        this.scaleY = 0.9f
        this.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(500)
            .setListener(null)
        action(this)
    }
}

fun ProgressBar.progressAnimated(targetProgress: Int) {
    // Always counts up from 0 to the target over one second.
    val animator = ValueAnimator.ofInt(0, targetProgress)
    animator.duration = 1000
    animator.addUpdateListener {
        val value = it.animatedValue as Int
        progress = value
    }
    animator.start()
}
