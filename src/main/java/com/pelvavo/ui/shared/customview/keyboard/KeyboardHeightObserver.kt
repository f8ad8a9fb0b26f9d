package com.pelvavo.ui.shared.customview.keyboard

/**
 * Told when the soft keyboard's height changes (0 when it closes).
 */
interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
