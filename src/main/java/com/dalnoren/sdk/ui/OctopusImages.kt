package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Image assets for the SDK.
 *
 * @property logo Optional painter for the logo.
 * @property icons Set of icons used by the SDK.
 */
data class OctopusImages(
    val logo: (@Composable () -> Painter)?,
    val icons: OctopusIcons,
)
