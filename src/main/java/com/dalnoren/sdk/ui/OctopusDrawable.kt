/*
 * Pairs a drawable resource id with an optional tint and loads the resource as a Compose painter.
 */
package com.dalnoren.sdk.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

data class OctopusDrawable(
    @field:DrawableRes val id: Int,
    val tint: Color? = null
) {
    /**
     * Does not apply tint; callers must apply it themselves.
     */
    @Composable
    fun painterResource(): Painter = painterResource(id)
}
