/*
 * Invoking the object returns a remembered VectorPainter for the outlined Logout icon. It comes
 * from the auto-mirrored set, so it flips horizontally in right-to-left layouts.
 */
package com.dalnoren.sdk.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object SettingsLogoutIcon {
    @Composable
    operator fun invoke(): VectorPainter = rememberVectorPainter(Icons.AutoMirrored.Outlined.Logout)
}
