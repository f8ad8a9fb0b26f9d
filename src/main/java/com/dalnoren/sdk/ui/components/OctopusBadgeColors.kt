/*
 * Holds a badge's container and content colors for its unselected and selected states; the
 * two-color constructor reuses them for both states.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.ui.graphics.Color

data class OctopusBadgeColors internal constructor(
    val containerColor: Color,
    val contentColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color
) {
    // Selected colors fall back to the unselected ones
    internal constructor(
        containerColor: Color,
        contentColor: Color
    ) : this(containerColor, contentColor, containerColor, contentColor)
}
