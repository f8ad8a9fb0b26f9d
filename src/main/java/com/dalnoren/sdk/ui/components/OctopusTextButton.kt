/*
 * Draws a flat, square-cornered text button whose row holds either a progress spinner or a single
 * leading visual, followed by optional text. The loading flag both disables clicks and swaps the
 * visual for the spinner. The visual is chosen by priority among icon, image and emoji. A themed
 * preview shows the button with an arrow icon.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium

/**
 * The disabledContentColor default is derived from contentColor, so a custom contentColor also
 * changes the disabled tint unless disabledContentColor is passed explicitly.
 */
@Composable
fun OctopusTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    textStyle: TextStyle = OctopusTheme.typography.body2.medium,
    contentColor: Color = OctopusTheme.colorScheme.primary,
    disabledContentColor: Color = contentColor.copy(alpha = 0.52f),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    loadingIndicatorSize: Dp = 16.dp,
    loadingIndicatorStrokeWidth: Dp = 2.dp,
    loadingIndicatorColor: Color = contentColor,
    horizontalSpacing: Dp = 16.dp
) {
    val colors = ButtonDefaults.textButtonColors(
        contentColor = contentColor,
        disabledContentColor = disabledContentColor
    )

    // Passing enabled && !loading makes a loading button ignore taps and use the disabled color
    // even when enabled is true.
    TextButton(
        contentPadding = contentPadding,
        shape = RectangleShape,
        onClick = onClick,
        enabled = enabled && !loading,
        colors = colors,
        modifier = modifier
    ) {
        if (loading) {
            OctopusProgressIndicator(
                modifier = Modifier.size(loadingIndicatorSize),
                color = loadingIndicatorColor,
                strokeWidth = loadingIndicatorStrokeWidth
            )
            // This gap is added only after the spinner, and it is added even when text is null;
            // the leading visual in the other branch gets no spacer before the text.
            Spacer(modifier = Modifier.width(horizontalSpacing))
        } else {
            // Leading visual: icon first, then image, then emoji
            val iconModifier = Modifier.size(24.dp)
            when {
                // Once icon is non-null this branch is taken. An icon of a type other than
                // ImageVector or Painter draws nothing, and image and emoji are then skipped as
                // well.
                icon != null -> when (icon) {
                    is ImageVector -> {
                        // The text doubles as the content description, so with no text the visual
                        // has no description.
                        Icon(
                            imageVector = icon,
                            contentDescription = text,
                            modifier = iconModifier
                        )
                    }

                    is Painter -> {
                        Icon(
                            painter = icon,
                            contentDescription = text,
                            modifier = iconModifier
                        )
                    }
                }

                image != null -> {
                    Image(
                        painter = image,
                        contentDescription = text,
                        modifier = iconModifier
                    )
                }

                emoji != null -> {
                    OctopusEmoji(
                        emoji,
                        iconModifier
                    )
                }
            }
        }

        // The text is drawn in both states, after the spinner or the leading visual.
        if (text != null) {
            Text(text = text, style = textStyle)
        }
    }
}

@OctopusThemePreview
@Composable
private fun OctopusTextButtonPreview() {
    OctopusTheme {
        // The icon here is an ImageVector, so the preview exercises the first inner branch.
        OctopusTextButton(
            text = "Proceed to Checkout",
            icon = Icons.Rounded.ArrowForward,
            enabled = true,
            onClick = {}
        )
    }
}
