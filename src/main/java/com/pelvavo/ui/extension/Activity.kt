/*
 * Activity helpers for status bar color, keyboard dismissal and full-screen layout. fullscreen and
 * exitFullscreen both go through changeStatusBarColor, passing transparent or white.
 */
package com.pelvavo.ui.extension

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.pelvavo.R

fun Activity.changeStatusBarColor(color: Int = R.color.white) {
    val intColor = ContextCompat.getColor(this, color)
    val window = this.window
    // Dark status bar icons are chosen only when the requested color resolves exactly to white, so
    // transparent, for instance, gets light icons.
    val isLightColor = ContextCompat.getColor(this, R.color.white) == intColor
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        isLightColor
    // Above API 34, the color is painted onto the decor view background each time insets are
    // applied, instead of setting statusBarColor.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            view.setBackgroundColor(intColor)
            insets
        }
    } else {
        @Suppress("DEPRECATION") window.statusBarColor = intColor
    }
}

fun Activity.hideKeyboard() {
    // Calls the View-taking hideKeyboard overload only when some view has focus, and does nothing
    // otherwise.
    val view = if (currentFocus == null) View(this) else {
        this.currentFocus?.let {
            this.hideKeyboard(it)
        }
    }
}

@Suppress("DEPRECATION")
fun Activity.fullscreen() {
    changeStatusBarColor(R.color.transparent)
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

@Suppress("DEPRECATION")
fun Activity.exitFullscreen() {
    changeStatusBarColor(R.color.white)
    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
}
