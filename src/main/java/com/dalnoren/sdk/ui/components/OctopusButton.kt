package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

/**
 * Each preview shows one button style in four states side by side: plain, leading icon, loading
 * and disabled.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda1() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    // Top alignment keeps buttons of different heights flush along their top edge instead of
    // centered on each other.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallButton(
            text = "Loading state",
            loading = true,
            onClick = {}
        )
        OctopusSmallButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * This preview lists the Medium, Small and Large modes rather than Many, one for each button size
 * shown in it.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda2() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Medium, OctopusPreviewMode.Small, OctopusPreviewMode.Large),
    modifier = {}
) {
    // The three sizes sit in one row so their heights and paddings can be compared directly.
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusMediumButton(
            text = "Medium button",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Small button",
            onClick = {}
        )
        OctopusButton(
            text = "Large button",
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda3() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusMediumButton(
            text = "Normal",
            onClick = {}
        )
        OctopusMediumButton(
            text = "Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusMediumButton(
            text = "Loading state",
            loading = true,
            onClick = {}
        )
        OctopusMediumButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda4() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusButton(
            text = "Normal",
            onClick = {}
        )
        OctopusButton(
            text = "Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusButton(
            text = "Loading state",
            loading = true,
            onClick = {}
        )
        OctopusButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
        )
    }
}

@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda5() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallButton(
            text = "Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallButton(
            text = "Loading state",
            loading = true,
            onClick = {}
        )
        OctopusSmallButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * The outlined style gets a fifth case beyond the usual four states.
 */
@OctopusComponentPreviews
@Composable
private fun OctopusButtonLambda6() = OctopusPreviewContent(
    componentName = "OctopusButton",
    modes = setOf(OctopusPreviewMode.Many),
    modifier = {}
) {
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        OctopusSmallOutlinedButton(
            text = "Normal",
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Icon",
            icon = OctopusTheme.icons.content.post.creation.create(),
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Loading state",
            loading = true,
            onClick = {}
        )
        OctopusSmallOutlinedButton(
            text = "Disabled state",
            enabled = false,
            onClick = {}
        )
        // No text is passed here, so this shows the outlined button with an emoji in place of a
        // label.
        OctopusSmallOutlinedButton(
            emoji = "❤️",
            onClick = {}
        )
    }
}

/**
 * Displays the content of a button: an optional leading element (progress indicator, icon, image
 * or emoji) followed by the optional text.
 *
 * If both are provided the progress indicator has priority over the icon.
 *
 * The content is arranged horizontally in a centered row.
 *
 * @param text the text to display as the button's content, or `null` for no text.
 * @param icon the icon shown at the start of the button, either an [ImageVector] or a [Painter].
 *   Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided.
 *   Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param loading whether the button is loading.
 * @param horizontalSpace the spacing in dp between elements. This is used to provide space between
 *   the text and the leading content, if provided.
 * @param textStyle the style to apply to the text.
 * @param maxLines the maximum number of lines to display.
 */
@Composable
private fun OctopusButtonContent(
    text: String?,
    icon: Any?,
    image: Painter?,
    emoji: String?,
    loading: Boolean,
    horizontalSpace: Dp,
    textStyle: TextStyle,
    maxLines: Int,
) {
    // spacedBy only puts space between children, so a button with just text or just a leading
    // element gets no gap. CenterHorizontally keeps the group centered when the button is wider
    // than its content.
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            horizontalSpace,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The loading indicator replaces any icon, image or emoji, so a loading button shows at
        // most the indicator and the text.
        if (loading) {
            OctopusProgressIndicator(
                modifier = Modifier
                    .padding(8.dp)
                    .size(16.dp),
                color = OctopusTheme.colorScheme.primary,
                strokeWidth = 2.dp,
            )
        } else if (icon != null) {
            // Only ImageVector and Painter are drawn. Any other non-null type draws no leading
            // element, and because icon is non-null the image and emoji branches are skipped too.
            when (icon) {
                is ImageVector -> {
                    Icon(
                        imageVector = icon,
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                    )
                }

                is Painter -> {
                    Icon(
                        painter = icon,
                        contentDescription = text,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }
        } else if (image != null) {
            Image(
                painter = image,
                contentDescription = text,
                modifier = Modifier.size(24.dp),
            )
        } else if (emoji != null) {
            OctopusEmoji(unicode = emoji, modifier = Modifier.size(24.dp))
        }
        // Text can only be null when called from OctopusOutlinedButton, whose text is optional. In
        // that case only the leading element is shown.
        if (text != null) {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = textStyle,
            )
        }
    }
}

/**
 * Octopus default button
 *
 * @param text the text to display as the button's content.
 * @param onClick the callback to be called when the button is clicked.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param shape defines the shape of this button's container
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param height define the default height of the button
 * @param contentPadding define the padding between the container & the content
 * @param horizontalSpace define the space between the icon and the text
 * @param textStyle defines the main style of text that will impact the text in the button
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 */
@Composable
fun OctopusButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = OctopusButtonDefaults.shape,
    colors: ButtonColors = OctopusButtonDefaults.buttonColors(),
    height: Dp = OctopusButtonDefaults.heightIn,
    contentPadding: PaddingValues = OctopusButtonDefaults.contentPadding(
        bigContent = icon != null || loading,
    ),
    horizontalSpace: Dp = OctopusButtonDefaults.horizontalSpace,
    textStyle: TextStyle = OctopusButtonDefaults.textStyle,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The default contentPadding counts only icon or loading as an icon. A button showing only an
    // image or emoji gets the padding for a button without an icon unless the caller passes
    // contentPadding.
    Button(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 1.dp)
            .heightIn(min = height),
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        OctopusButtonContent(
            text = text,
            icon = icon,
            image = image,
            emoji = emoji,
            loading = loading,
            horizontalSpace = horizontalSpace,
            textStyle = textStyle,
            maxLines = maxLines,
        )
    }
}

/**
 * Octopus default outlined button
 *
 * @param text the text to display as the button's content.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param onClick the callback to be called when the button is clicked.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param shape defines the shape of this button's container and border
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param border [BorderStroke] to draw the border around the button.
 * @param height define the default height of the button
 * @param contentPadding define the padding between the container & the content
 * @param horizontalSpace define the space between the icon and the text
 * @param textStyle defines the main style of text that will impact the text in the button
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 * @param contentDescription the accessibility description of the button, if any.
 */
@Composable
fun OctopusOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = OctopusButtonDefaults.shape,
    colors: ButtonColors = OctopusButtonDefaults.outlineButtonColors(),
    border: BorderStroke = OctopusButtonDefaults.outlineButtonBorder(),
    height: Dp = OctopusButtonDefaults.heightIn,
    contentPadding: PaddingValues =
        OctopusButtonDefaults.contentPadding(bigContent = icon != null || loading),
    horizontalSpace: Dp = OctopusButtonDefaults.horizontalSpace,
    textStyle: TextStyle = OctopusButtonDefaults.textStyle,
    maxLines: Int = Int.MAX_VALUE,
    contentDescription: String? = null,
) {
    // The semantics modifier is added only when a description is given. Without it the button is
    // described by its content, that is the text and the leading element's description.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
        }
    } else Modifier

    // The semantics modifier comes after the caller's modifier, so this contentDescription is set
    // on top of whatever the caller's modifier set.
    OutlinedButton(
        onClick = onClick,
        modifier =
            modifier
                .widthIn(min = 1.dp)
                .heightIn(min = height)
                .then(semanticsModifier),
        enabled = enabled && !loading,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
    ) {
        // The outlined button uses the same content layout and priority order as OctopusButton:
        // loading, then icon, then image, then emoji, then text.
        OctopusButtonContent(
            text = text,
            icon = icon,
            image = image,
            emoji = emoji,
            loading = loading,
            horizontalSpace = horizontalSpace,
            textStyle = textStyle,
            maxLines = maxLines,
        )
    }
}

/**
 * Octopus medium default button
 *
 * @param text the text to display as the button's content.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param onClick the callback to be called when the button is clicked.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 */
@Composable
fun OctopusMediumButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = OctopusButtonDefaults.buttonColors(),
    maxLines: Int = Int.MAX_VALUE,
) {
    // Shape, height, padding, spacing and text style are fixed to the medium values. Callers of
    // the medium button can change only colors, content and state.
    OctopusButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        image = image,
        emoji = emoji,
        enabled = enabled,
        loading = loading,
        shape = OctopusButtonDefaults.mediumShape,
        colors = colors,
        height = OctopusButtonDefaults.mediumHeightIn,
        contentPadding = OctopusButtonDefaults.mediumContentPadding(bigContent = icon != null || loading),
        horizontalSpace = OctopusButtonDefaults.mediumHorizontalSpace,
        textStyle = OctopusButtonDefaults.mediumTextStyle,
        maxLines = maxLines,
    )
}

/**
 * Octopus medium default outlined button
 *
 * @param text the text to display as the button's content.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param onClick the callback to be called when the button is clicked.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param border [BorderStroke] to draw the border around the button.
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 */
@Composable
fun OctopusMediumOutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = OctopusButtonDefaults.outlineButtonColors(),
    border: BorderStroke = OctopusButtonDefaults.outlineButtonBorder(),
    maxLines: Int = Int.MAX_VALUE,
) {
    // As with the filled medium button, size-related values are fixed to the medium defaults. Only
    // colors and border can be overridden.
    OctopusOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = icon,
        image = image,
        emoji = emoji,
        enabled = enabled,
        loading = loading,
        shape = OctopusButtonDefaults.mediumShape,
        colors = colors,
        border = border,
        height = OctopusButtonDefaults.mediumHeightIn,
        contentPadding = OctopusButtonDefaults.mediumContentPadding(bigContent = icon != null || loading),
        horizontalSpace = OctopusButtonDefaults.mediumHorizontalSpace,
        textStyle = OctopusButtonDefaults.mediumTextStyle,
        maxLines = maxLines,
    )
}

/**
 * Octopus small default button
 *
 * @param text the text to display as the button's content.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param onClick the callback to be called when the button is clicked.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 */
@Composable
fun OctopusSmallButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = OctopusButtonDefaults.buttonColors(),
    maxLines: Int = Int.MAX_VALUE,
) {
    // Shape, height, padding, spacing and text style are fixed to the small values. Unlike the
    // small outlined button, contentPadding and textStyle cannot be overridden here.
    OctopusButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        image = image,
        emoji = emoji,
        enabled = enabled,
        loading = loading,
        shape = OctopusButtonDefaults.smallShape,
        colors = colors,
        height = OctopusButtonDefaults.smallHeightIn,
        contentPadding = OctopusButtonDefaults.smallContentPadding(bigContent = icon != null || loading),
        horizontalSpace = OctopusButtonDefaults.smallHorizontalSpace,
        textStyle = OctopusButtonDefaults.smallTextStyle,
        maxLines = maxLines,
    )
}

/**
 * Octopus small default outlined button
 *
 * @param text the text to display as the button's content.
 * @param icon the icon shown at the start of the button. Takes priority over [image] and [emoji].
 * @param image the painter drawn at the start of the button when no [icon] is provided. Takes priority over [emoji].
 * @param emoji the emoji string shown at the start of the button when neither [icon] nor [image] is provided.
 * @param onClick the callback to be called when the button is clicked.
 * @param enabled whether or not this button is enabled.
 * @param loading whether the button is loading.
 * @param colors [ButtonColors] that will be used to resolve the colors used for this button in
 *   different states.
 * @param border [BorderStroke] to draw the border around the button.
 * @param contentPadding define the padding between the container & the content
 * @param textStyle defines the main style of text that will impact the text in the button
 * @param maxLines the maximum number of lines to display. Default is [Int.MAX_VALUE].
 * @param contentDescription the accessibility description of the button, if any.
 */
@Composable
fun OctopusSmallOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Any? = null,
    image: Painter? = null,
    emoji: String? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    colors: ButtonColors = OctopusButtonDefaults.outlineButtonColors(),
    border: BorderStroke = OctopusButtonDefaults.outlineButtonBorder(),
    contentPadding: PaddingValues = OctopusButtonDefaults.smallContentPadding(
        bigContent = icon != null || loading,
    ),
    textStyle: TextStyle = OctopusButtonDefaults.smallTextStyle,
    maxLines: Int = Int.MAX_VALUE,
    contentDescription: String? = null,
) {
    // The height passed is 1.dp, so the minimum-height constraint is effectively only 1dp.
    // Material's default minimum height is then skipped, and the button's height comes from its
    // content plus contentPadding. Padding and text style default to the small values but can be
    // overridden, unlike the other size variants.
    OctopusOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        text = text,
        icon = icon,
        image = image,
        emoji = emoji,
        enabled = enabled,
        loading = loading,
        shape = OctopusButtonDefaults.smallShape,
        colors = colors,
        border = border,
        height = 1.dp,
        contentPadding = contentPadding,
        horizontalSpace = OctopusButtonDefaults.smallHorizontalSpace,
        textStyle = textStyle,
        maxLines = maxLines,
        contentDescription = contentDescription,
    )
}

/**
 * The previews wrap each button in OctopusTheme because the defaults and the progress indicator
 * color read from the theme.
 */
@Preview
@Composable
private fun OctopusButtonPreview() {
    OctopusTheme {
        OctopusButton(
            text = "Click me",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusOutlinedButtonPreview() {
    OctopusTheme {
        // This preview passes text only, so it shows the outlined button without a leading element
        // and with the padding for a button without an icon.
        OctopusOutlinedButton(
            text = "Outlined",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusMediumButtonPreview() {
    OctopusTheme {
        OctopusMediumButton(
            text = "Medium Button",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusMediumOutlinedButtonPreview() {
    OctopusTheme {
        OctopusMediumOutlinedButton(
            text = "Medium OutlinedButton",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusSmallButtonPreview() {
    OctopusTheme {
        OctopusSmallButton(
            text = "Small Button",
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusSmallOutlinedButtonPreview() {
    OctopusTheme {
        // This preview shows the small outlined button at its content-driven height, since its
        // minimum height is 1dp.
        OctopusSmallOutlinedButton(
            text = "Outlined",
            onClick = {},
        )
    }
}
