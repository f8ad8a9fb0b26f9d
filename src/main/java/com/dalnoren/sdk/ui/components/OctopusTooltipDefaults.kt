/*
 * Builds a tooltip popup position provider that keeps Material's plain-tooltip placement but
 * replaces the horizontal offset. The x value is aligned to the anchor's start or end edge,
 * mirrored for right-to-left layouts, or kept as Material computed it. It is then clamped so the
 * tooltip stays a padding away from both screen edges.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.max
import kotlin.math.min

object OctopusTooltipDefaults {
    @Composable
    fun rememberPositionProvider(
        horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
        screenPadding: Dp = Dp(16f),
    ): PopupPositionProvider {
        val windowInfo = LocalWindowInfo.current
        val screenWidth = windowInfo.containerSize.width
        // Converting to pixels puts the padding in the same units as the window and anchor bounds;
        // 16dp at density 2.0 gives 32px.
        val screenPaddingPx = with(LocalDensity.current) {
            screenPadding.roundToPx()
        }
        val tooltipPositionProvider =
            TooltipDefaults.rememberPlainTooltipPositionProvider()

        // Keyed remember: the provider is rebuilt when horizontal, screenWidth or
        // screenPaddingPx change.
        return remember(horizontal, screenWidth, screenPaddingPx, tooltipPositionProvider) {
            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    // Only x is replaced below; y comes unchanged from this call.
                    val position = tooltipPositionProvider.calculatePosition(
                        anchorBounds,
                        windowSize,
                        layoutDirection,
                        popupContentSize
                    )
                    val x = when (horizontal) {
                        // Start lines up the tooltip's leading edge with the anchor's. In
                        // right-to-left, an anchor right of 300 and a popup width of 120 give x
                        // 180. End is the mirror case.
                        Alignment.Start -> if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left else anchorBounds.right - popupContentSize.width
                        Alignment.End -> if (layoutDirection == LayoutDirection.Ltr) anchorBounds.right - popupContentSize.width else anchorBounds.left
                        else -> position.x
                    }.let {
                        // Caps x so the right edge keeps the padding: a screen width of 1080,
                        // padding of 32 and popup width of 400 give an x of at most 648.
                        min(a = it, b = screenWidth - screenPaddingPx - popupContentSize.width)
                    }.let {
                        // This is applied last, so the left padding wins when the popup is wider
                        // than the padded space, and the popup then extends past the right
                        // padding.
                        max(a = screenPaddingPx, b = it)
                    }
                    return position.copy(x = x)
                }
            }
        }
    }
}
