/*
 * These composables wrap Material 3 icon buttons and choose what to draw inside them from the
 * arguments given. OctopusIconButton takes separate optional icon, image and emoji slots and shows
 * the first one that is set. The filled and outlined variants take one untyped icon and draw it
 * only when it is an ImageVector or a Painter. While loading, they show a progress indicator and
 * turn clicks off. OctopusFilledIconButtonSecondary forwards to the filled variant with gray
 * colors, and each public button has a preview at 24 dp inside OctopusTheme.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

/**
 * The slots are checked in the order icon, then image, then emoji, and each fills the button's
 * content area. If all three are null, the content is empty, but the button still takes clicks
 * when enabled.
 */
@Composable
fun OctopusIconButton(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    image: Painter? = null,
    emoji: String? = null,
    onClick: () -> Unit,
    contentDescription: String? = null,
    enabled: Boolean = true,
    colors: IconButtonColors = OctopusIconButtonDefaults.iconButtonColors(),
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        // If both icon and image are passed, only the icon is drawn and the image is ignored.
        if (icon != null) Icon(
            icon,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
        else if (image != null) Image(
            image,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize()
        )
        else if (emoji != null)
            OctopusEmoji(emoji, Modifier.fillMaxSize())
    }
}

/**
 * The preview shows the plain button with the generic drawable as its icon.
 */
@Composable
@Preview
private fun OctopusIconButtonPreview() {
    OctopusTheme {
        OctopusIconButton(
            modifier = Modifier.size(24.dp),
            icon = painterResource(R.drawable.octopus_ic_generic),
            onClick = { },
        )
    }
}

/**
 * The icon is typed Any, and the when below handles only ImageVector and Painter, so any other
 * value leaves the button empty. The loading flag wins over enabled: with enabled = true and
 * loading = true, the button is disabled and shows the spinner.
 */
@Composable
fun OctopusFilledIconButton(
    icon: Any,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    containerColor: Color = OctopusTheme.colorScheme.primary,
    contentColor: Color = OctopusTheme.colorScheme.onPrimary,
    disabledContainerColor: Color = OctopusTheme.colorScheme.gray200,
    disabledContentColor: Color = OctopusTheme.colorScheme.gray500,

    ) {
    // The four color parameters map one to one onto Material's filled icon button colors, so
    // callers can override each state separately.
    val colors = IconButtonDefaults.filledIconButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )

    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        colors = colors,
    ) {
        // The spinner is tinted with disabledContentColor because the button is always disabled
        // while loading. Its size of 16 dp and stroke of 2 dp are fixed here, unlike in the
        // outlined variant.
        if (loading) {
            OctopusProgressIndicator(
                Modifier.size(16.dp),
                disabledContentColor,
                strokeWidth = 2.dp
            )
        } else when (icon) {
            is ImageVector -> Icon(
                imageVector = icon,
                contentDescription = contentDescription
            )

            is Painter -> Icon(
                painter = icon,
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
@Preview
private fun OctopusFilledIconButtonPreview() {
    OctopusTheme {
        OctopusFilledIconButton(
            modifier = Modifier.size(24.dp),
            icon = painterResource(R.drawable.octopus_ic_generic),
            contentDescription = null,
            onClick = { },
        )
    }
}

/**
 * Only the enabled container and content colors change, to gray300 and gray900. The disabled
 * colors keep the filled defaults of gray200 and gray500.
 */
@Composable
fun OctopusFilledIconButtonSecondary(
    icon: Any,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
) {
    OctopusFilledIconButton(
        icon = icon,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        containerColor = OctopusTheme.colorScheme.gray300,
        contentColor = OctopusTheme.colorScheme.gray900,
    )
}

@Composable
@Preview
private fun OctopusFilledIconButtonSecondaryPreview() {
    OctopusTheme {
        OctopusFilledIconButtonSecondary(
            modifier = Modifier.size(24.dp),
            icon = painterResource(R.drawable.octopus_ic_generic),
            contentDescription = null,
            onClick = { },
        )
    }
}

/**
 * The icon may be null, and null or any type other than ImageVector or Painter draws nothing.
 * Unlike the filled variant, this one lets callers set the shape and the spinner's size and
 * stroke.
 */
@Composable
fun OctopusOutlinedIconButton(
    icon: Any?,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    contentColor: Color = OctopusTheme.colorScheme.gray900,
    disabledContentColor: Color = OctopusTheme.colorScheme.gray500,
    borderColor: Color = OctopusTheme.colorScheme.gray300,
    shape: Shape = IconButtonDefaults.outlinedShape,
    loadingIndicatorSize: Dp = 16.dp,
    loadingIndicatorStrokeWidth: Dp = 2.dp,
) {
    // Only content colors are set, so the container colors come from Material's outlined defaults.
    val colors = IconButtonDefaults.outlinedIconButtonColors(
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
    )

    // The border is always 1 dp wide in borderColor and is built whatever the enabled or loading
    // state, so it does not switch color when the button is disabled.
    val border = BorderStroke(1.dp, borderColor)

    OutlinedIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        border = border,
    ) {
        if (loading) {
            // The spinner's size and stroke come from the parameters, which default to 16 dp and 2
            // dp. Like the filled variant, it is tinted with disabledContentColor.
            OctopusProgressIndicator(
                Modifier.size(loadingIndicatorSize),
                disabledContentColor,
                strokeWidth = loadingIndicatorStrokeWidth
            )
        } else when (icon) {
            is ImageVector -> Icon(
                imageVector = icon,
                contentDescription = contentDescription
            )

            is Painter -> Icon(
                painter = icon,
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * The preview uses every default except the modifier, the icon and the click handler.
 */
@Composable
@Preview
private fun OctopusOutlinedIconButtonPreview() {
    OctopusTheme {
        OctopusOutlinedIconButton(
            modifier = Modifier.size(24.dp),
            icon = painterResource(R.drawable.octopus_ic_generic),
            contentDescription = null,
            onClick = { },
        )
    }
}
