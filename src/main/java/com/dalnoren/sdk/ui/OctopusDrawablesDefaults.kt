/*
 * Builds OctopusDrawables whose tint follows the system theme: black in light mode, white in dark
 * mode.
 */
package com.dalnoren.sdk.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object OctopusDrawablesDefaults {
    @Composable
    fun drawables(): OctopusDrawables {
        return if (isSystemInDarkTheme()) darkDrawables() else lightDrawables()
    }

    @Composable
    fun lightDrawables(): OctopusDrawables = drawables(logo = null, tint = Color.Black)

    @Composable
    fun darkDrawables(): OctopusDrawables = drawables(logo = null, tint = Color.White)


    @Composable
    fun drawables(
        @DrawableRes logo: Int?,
        tint: Color? = null
    ): OctopusDrawables {

        // A null id gives a null logo, so drawables(null, Color.White) returns
        // OctopusDrawables(logo = null).
        return OctopusDrawables(
            logo = logo?.let { OctopusDrawable(it, tint) },
        )
    }

}
