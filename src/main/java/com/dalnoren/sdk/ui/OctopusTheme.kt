package com.dalnoren.sdk.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults
import com.dalnoren.sdk.ui.components.localOctopusTopAppBar

/**
 * Each value prefers what the matching composition local provides and builds defaults only when
 * that local holds null.
 */
object OctopusTheme {
    /**
     * Without a provided scheme, dark or light follows the system setting, and the primary, hover,
     * secondary and background roles are taken from the current MaterialTheme.
     */
    val colorScheme: OctopusColorScheme
        @Composable
        get() = localOctopusColorScheme.current ?: if (isSystemInDarkTheme()) {
            octopusDarkColorScheme(
                primary = MaterialTheme.colorScheme.primary,
                primaryHover = MaterialTheme.colorScheme.primaryContainer,
                secondary = MaterialTheme.colorScheme.inversePrimary,
                secondaryHover = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.background,
                neutralHover = MaterialTheme.colorScheme.surfaceContainerHigh,
            )
        } else {
            octopusLightColorScheme(
                primary = MaterialTheme.colorScheme.primary,
                primaryHover = MaterialTheme.colorScheme.primaryContainer,
                secondary = MaterialTheme.colorScheme.inversePrimary,
                secondaryHover = MaterialTheme.colorScheme.onPrimary,
                background = MaterialTheme.colorScheme.background,
                neutralHover = MaterialTheme.colorScheme.surfaceContainerHigh,
            )
        }

    val typography: OctopusTypography
        @ReadOnlyComposable
        @Composable
        get() = localOctopusTypography.current ?: OctopusTypographyDefaults.typography()

    val images: OctopusImages
        @Composable
        get() = localOctopusImages.current ?: OctopusImagesDefaults.images()

    /**
     * Icons always come from the resolved images, so providing custom images also changes the
     * icons.
     */
    val icons: OctopusIcons
        @Composable
        get() = images.icons

    val topAppBar: OctopusTopAppBar
        @Composable
        get() = localOctopusTopAppBar.current ?: OctopusTopAppBarDefaults.topAppBar()
}
