/*
 * Exposes the SDK's theme values and a composable that installs them. Each getter on the object
 * reads a composition local and falls back to a default when that local is null; the default color
 * scheme is derived from the enclosing Material scheme and the system dark mode. The OctopusTheme
 * function defaults its parameters to those getters, provides them as locals, and nests a Material
 * theme patched from the chosen colors, so code below reads consistent values through either API.
 */
package com.dalnoren.sdk.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import com.dalnoren.sdk.ui.components.OctopusLocaleWrapper
import com.dalnoren.sdk.ui.components.LocalOctopusTopAppBar

object OctopusTheme {
    /**
     * When no scheme is provided, a new one is built on each read from the surrounding Material
     * roles: primaryContainer becomes primaryLow, inversePrimary becomes primaryHigh and
     * surfaceContainerHigh becomes onHover.
     */
    val colorScheme: OctopusColorScheme
        @Composable
        get() = LocalOctopusColorScheme.current ?: if (isSystemInDarkTheme()) {
            // Both branches pass the same six Material roles; only the dark or light factory
            // differs.
            octopusDarkColorScheme(
                primary = MaterialTheme.colorScheme.primary,
                primaryLow = MaterialTheme.colorScheme.primaryContainer,
                primaryHigh = MaterialTheme.colorScheme.inversePrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.background,
                onHover = MaterialTheme.colorScheme.surfaceContainerHigh,
            )
        } else {
            octopusLightColorScheme(
                primary = MaterialTheme.colorScheme.primary,
                primaryLow = MaterialTheme.colorScheme.primaryContainer,
                primaryHigh = MaterialTheme.colorScheme.inversePrimary,
                onPrimary = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.background,
                onHover = MaterialTheme.colorScheme.surfaceContainerHigh,
            )
        }

    val typography: OctopusTypography
        /**
         * Read-only because it only reads a local or builds default typography, which lets it
         * serve as a parameter default below.
         */
        @ReadOnlyComposable
        @Composable
        get() = LocalOctopusTypography.current ?: OctopusTypographyDefaults.typography()

    val images: OctopusImages
        @Composable
        get() = LocalOctopusImages.current ?: OctopusImagesDefaults.images()

    val icons: OctopusIcons
        /**
         * Icons come from whatever images the images getter resolves, so providing custom images
         * also changes the icons.
         */
        @Composable
        get() = images.icons

    val topAppBar: OctopusTopAppBar
        @Composable
        get() = LocalOctopusTopAppBar.current ?: OctopusTopAppBarDefaults.topAppBar()
}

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
    // The locale wrapper sits outermost, so every local, the text style and the Material theme
    // below are composed inside it.
    OctopusLocaleWrapper {
        // Because each parameter default reads the current local, a nested call that passes only
        // some arguments keeps the enclosing theme's values for the rest.
        CompositionLocalProvider(
            LocalOctopusColorScheme provides colorScheme,
            LocalOctopusTypography provides typography,
            LocalOctopusImages provides images,
            LocalOctopusTopAppBar provides topAppBar,
        ) {
            // Text that sets no style of its own takes body1 from the provided typography.
            ProvideTextStyle(typography.body1) {
                // Only these roles replace the enclosing Material scheme; surface reuses
                // background, surfaceContainerHigh takes onHover, at night onSurfaceVariant (a
                // dialog's text, on onHover) takes gray700, and every other role is inherited.
                MaterialTheme(
                    colorScheme = MaterialTheme.colorScheme.copy(
                        primary = colorScheme.primary,
                        onPrimary = colorScheme.onPrimary,
                        background = colorScheme.background,
                        surface = colorScheme.background,
                        surfaceContainerHigh = colorScheme.onHover,
                        onSurfaceVariant = if (isSystemInDarkTheme()) colorScheme.gray700 else MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                ) {
                    // Content runs inside all four layers, so it sees the Octopus locals and the
                    // patched Material scheme together.
                    content()
                }
            }
        }
    }
}
