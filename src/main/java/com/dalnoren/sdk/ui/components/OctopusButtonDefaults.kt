/*
 * Provides the shapes, heights, spacing, colors, padding and text styles for buttons in regular,
 * medium and small sizes. The color helpers and text styles read OctopusTheme, so they can only be
 * resolved inside composition. Shapes, heights, spacing and padding are plain values that can be
 * used anywhere. The color helpers pass their arguments by position to Material 3 ButtonDefaults.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

object OctopusButtonDefaults {

    /**
     * At the 48dp height below, 24dp corners are half the height, so the ends come out fully
     * rounded.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    /**
     * 90dp is more than half of a 32dp height, and RoundedCornerShape caps corners at half the
     * smaller side, so medium and small buttons render as pills.
     */
    val mediumShape: RoundedCornerShape = RoundedCornerShape(90.dp)

    val smallShape: RoundedCornerShape = RoundedCornerShape(90.dp)

    val heightIn: Dp = 48.dp
    val mediumHeightIn: Dp = 32.dp
    val smallHeightIn: Dp = 32.dp

    val horizontalSpace: Dp = 8.dp
    val mediumHorizontalSpace: Dp = 2.dp
    val smallHorizontalSpace: Dp = 2.dp

    @Composable
    fun buttonColors(
        containerColor: Color = OctopusTheme.colorScheme.primary,
        contentColor: Color = OctopusTheme.colorScheme.onPrimary,
        disabledContainerColor: Color = OctopusTheme.colorScheme.gray200,
        disabledContentColor: Color = OctopusTheme.colorScheme.gray500
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor
    )

    @Composable
    fun outlineButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = OctopusTheme.colorScheme.gray900,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = OctopusTheme.colorScheme.gray500
    ): ButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor, contentColor, disabledContainerColor, disabledContentColor
    )

    @Composable
    fun outlineButtonBorder(
        color: Color = OctopusTheme.colorScheme.gray300
    ): BorderStroke = BorderStroke(width = 1.dp, color = color)

    /**
     * With bigContent the vertical padding drops from 14dp to 12dp per side, which leaves 4dp more
     * of the 48dp height for content.
     */
    fun contentPadding(bigContent: Boolean): PaddingValues =
        if (bigContent) {
            PaddingValues(horizontal = 32.dp, vertical = 12.dp)
        } else {
            PaddingValues(horizontal = 32.dp, vertical = 14.dp)
        }

    /**
     * With bigContent the start inset shrinks to 4dp while the end stays 12dp. In the default
     * case, 6dp top and bottom leave 20dp of the 32dp height for content.
     */
    fun mediumContentPadding(bigContent: Boolean): PaddingValues =
        if (bigContent) {
            PaddingValues(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
        } else {
            PaddingValues(horizontal = 12.dp, vertical = 6.dp)
        }

    fun smallContentPadding(bigContent: Boolean): PaddingValues =
        if (bigContent) {
            PaddingValues(horizontal = 12.dp, vertical = 4.dp)
        } else {
            PaddingValues(horizontal = 12.dp, vertical = 6.dp)
        }

    val textStyle: TextStyle
        @Composable get() = OctopusTheme.typography.body2.medium

    val mediumTextStyle: TextStyle
        @Composable get() = OctopusTheme.typography.body2.medium

    val smallTextStyle: TextStyle
        @Composable get() = OctopusTheme.typography.caption1.medium

    /**
     * Int.MAX_VALUE sets no practical limit, so button text wraps instead of truncating.
     */
    const val maxLines = Int.MAX_VALUE
}
