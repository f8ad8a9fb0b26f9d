@file:JvmName("TypeNotificationViewKt")

package com.pelvavo.ui.shared.customview.customviews

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt

/**
 * Sets the color of a GradientDrawable, ShapeDrawable or ColorDrawable; other drawables are left unchanged.
 * @param colorInt as [Int] color from context.getColor(R.color.yourColor)
 */
fun Drawable.overrideColor(@ColorInt colorInt: Int) {
    if (this is GradientDrawable) {
        // setColor replaces any gradient colors with a single solid fill.
        this.setColor(colorInt)
    } else if (this is ShapeDrawable) {
        this.paint.color = colorInt
    } else if (this is ColorDrawable) {
        this.color = colorInt
    }
}
