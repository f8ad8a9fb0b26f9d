/*
 * Builds themed badge color sets. The default set switches to filled primary colors when selected,
 * while the alert set looks the same whether selected or not. Both read OctopusTheme, so they must
 * be called during composition.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.dalnoren.sdk.ui.OctopusTheme

internal object OctopusBadgeDefaults {
    @Composable
    fun badgeColors(
        containerColor: Color = OctopusTheme.colorScheme.primaryLow,
        contentColor: Color = OctopusTheme.colorScheme.primary,
        selectedContainerColor: Color = OctopusTheme.colorScheme.primary,
        selectedContentColor: Color = OctopusTheme.colorScheme.onPrimary,
    ): OctopusBadgeColors = OctopusBadgeColors(
        containerColor,
        contentColor,
        selectedContainerColor,
        selectedContentColor
    )

    /**
     * The two-color constructor copies these colors into the selected slots.
     */
    @Composable
    fun badgeColorsAlert(
        containerColor: Color = OctopusTheme.colorScheme.alertLow,
        contentColor: Color = OctopusTheme.colorScheme.alert
    ): OctopusBadgeColors = OctopusBadgeColors(
        containerColor,
        contentColor
    )
}
