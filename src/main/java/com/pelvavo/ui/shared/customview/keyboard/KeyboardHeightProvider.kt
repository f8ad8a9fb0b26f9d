/*
 * Registers a global layout listener on the activity's decor view at construction. On each layout
 * pass it compares the root height with the bottom of the visible window frame. It reports only
 * changes, together with the current orientation. close detaches both the observer and the
 * listener; until it is called, the listener stays on the view tree.
 */
package com.pelvavo.ui.shared.customview.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Measures the soft keyboard from the visible part of the activity's window and reports each
 * change of height to the observer, until close.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    private var observer: KeyboardHeightObserver? = null
    /**
     * Starts at 0, so a keyboard that is closed at the first layout is not reported.
     */
    private var lastHeight = 0
    private val rootView: View = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        // A 2000 px root with a visible bottom of 1200 gives 800; a negative difference is clamped
        // to 0.
        val height = (rootView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            observer?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    fun close() {
        observer = null
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
