/*
 * Holds composable lambdas as object properties for a screen that hosts OctopusTheme-styled
 * content. lambda_2 is the wrapper: it chooses a dark or light color scheme from the system
 * setting, derives typography from the base title1 style, swaps the top app bar's navigation icon
 * for the empty lambda_1, and renders the given content inside OctopusTheme. lambda_3 is an
 * independent full-screen centered progress spinner.
 */
package com.pelvavo.ui.features.matchbet.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.octopusDarkColorScheme
import com.dalnoren.sdk.ui.octopusLightColorScheme
import com.pelvavo.R

/**
 * Each property is initialized once, so callers reuse the same lambda instances rather than
 * building new ones each time.
 */
object ComposableSingletonsBridgeTopicBottomSheetKt {

    /**
     * Navigation icon of the Octopus top app bar; draws nothing
     */
    internal val lambda_1: @Composable (NavigationIconType, () -> Unit) -> Unit = { _, _ -> }

    /**
     * Wraps Octopus screens in the app's colors, typography and top app bar
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit =
        { _, content ->
            val colorScheme = if (isSystemInDarkTheme()) {
                // colorResource resolves against the current configuration, so night-qualified
                // color resources apply in this branch.
                val bluePrimary = colorResource(R.color.blue_primary)
                val lightBlue = colorResource(R.color.light_blue)
                // Only primary, its low and high contrast variants and onPrimary are overridden;
                // every other color is left to octopusDarkColorScheme.
                octopusDarkColorScheme(
                    primary = bluePrimary,
                    primaryLow = colorResource(R.color.low_contrast),
                    primaryHigh = colorResource(R.color.high_contrast),
                    onPrimary = colorResource(R.color.white),
                )
            } else {
                val bluePrimary = colorResource(R.color.blue_primary)
                val lightBlue = colorResource(R.color.light_blue)
                // Same four overrides as the dark branch, so the light scheme differs only in the
                // colors not passed here and in any light-qualified resources.
                octopusLightColorScheme(
                    primary = bluePrimary,
                    primaryLow = colorResource(R.color.low_contrast),
                    primaryHigh = colorResource(R.color.high_contrast),
                    onPrimary = colorResource(R.color.white),
                )
            }

            val typography = OctopusTheme.typography.let { base ->
                base.copy(
                    heading1 = base.title1.copy(fontSize = 26.sp),
                    heading2 = base.title1.copy(fontSize = 20.sp),
                    body1 = base.title1.copy(fontSize = 17.sp),
                    body2 = base.title1.copy(fontSize = 14.sp, lineHeight = 18.sp),
                    caption1 = base.title1.copy(fontSize = 12.sp),
                    caption2 = base.title1.copy(fontSize = 10.sp),
                )
            }
            val topAppBar = OctopusTheme.topAppBar.let { base ->
                base.copy(
                    navigationIcon = lambda_1
                )
            }
            OctopusTheme(
                colorScheme = colorScheme,
                typography = typography,
                topAppBar = topAppBar
            ) {
                // Content runs inside OctopusTheme so it reads the scheme, typography and top bar
                // built above; every typography style is title1 resized, for example body2 at 14sp
                // with 18sp line height.
                content()
            }
        }

    /**
     * Loader shown while the bridge post is being created
     */
    internal val lambda_3: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
