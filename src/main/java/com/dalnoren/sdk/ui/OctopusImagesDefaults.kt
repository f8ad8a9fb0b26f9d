/*
 * Builds the SDK image assets with no logo and the default icon set unless callers pass their own.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

object OctopusImagesDefaults {
    fun images(
        logo: (@Composable () -> Painter)? = null,
        icons: OctopusIcons = OctopusIconsDefaults.icons(),
    ) = OctopusImages(
        logo = logo,
        icons = icons,
    )
}
