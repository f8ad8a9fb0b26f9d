package com.dalnoren.sdk.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.dalnoren.sdk.ui.components.OctopusLocaleWrapper
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.LocalOctopusTopAppBar

/**
 * Wraps [content] in the SDK locale and provides the Octopus color scheme, typography, images and
 * top app bar to it, together with a Material theme derived from the given [colorScheme].
 *
 * Every parameter but [content] defaults to the current value held by [OctopusTheme].
 */
@Composable
fun OctopusTheme(
    colorScheme: OctopusColorScheme = OctopusTheme.colorScheme,
    typography: OctopusTypography = OctopusTheme.typography,
    images: OctopusImages = OctopusTheme.images,
    topAppBar: OctopusTopAppBar = OctopusTheme.topAppBar,
    content: @Composable () -> Unit,
) {
    // Locale wrapping is outermost, so every provider and all of content below it sees the SDK
    // locale.
    OctopusLocaleWrapper {
        // Parameters default to the values already provided, so a nested call passing only one
        // keeps the others from the enclosing theme.
        CompositionLocalProvider(
            LocalOctopusColorScheme provides colorScheme,
            LocalOctopusTypography provides typography,
            LocalOctopusImages provides images,
            LocalOctopusTopAppBar provides topAppBar,
        ) {
            ProvideTextStyle(typography.body1) {
                // Only these roles replace the enclosing Material scheme; surface reuses
                // background, surfaceContainerHigh takes onHover, and every other role is
                // inherited.
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(
                        primary = colorScheme.primary,
                        onPrimary = colorScheme.onPrimary,
                        background = colorScheme.background,
                        surface = colorScheme.background,
                        surfaceContainerHigh = colorScheme.onHover,
                    ),
                ) {
                    content()
                }
            }
        }
    }
}
