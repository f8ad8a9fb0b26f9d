/*
 * Draws a row holding one optional leading visual (an icon, image or emoji) and an optional
 * trailing counter or label, tinted by the selection state. The caller's callbacks decide which
 * click modifier is applied. A semantics block then sets the button role and, when a description
 * exists, merges the children into one accessibility node. Three previews show the painter, emoji
 * and counter variants.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium

@Composable
fun OctopusActionButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    icon: Any? = null,
    painter: Painter? = null,
    emoji: String? = null,
    counter: Int? = null,
    text: String? = null,
    textStyle: TextStyle = OctopusTheme.typography.caption1.medium,
    color: Color = OctopusTheme.colorScheme.gray700,
    selectedColor: Color = OctopusTheme.colorScheme.primary,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    contentDescription: String? = text,
) {
    // A long-click callback takes precedence: combinedClickable is used even when onClick is null,
    // in which case a tap does nothing.
    val clickModifier = when {
        onLongClick != null -> Modifier.combinedClickable(
            onClick = onClick ?: {},
            onLongClick = onLongClick,
            role = Role.ValuePicker,
        )

        // With only onClick the row is a plain Button-role clickable, and with neither callback
        // the row is not clickable at all.
        onClick != null -> Modifier.clickable(
            role = Role.Button,
            onClick = onClick,
        )

        else -> Modifier
    }
    // The click modifier is chained after the caller's modifier, and
    // minimumInteractiveComponentSize then enlarges the row to the minimum touch target.
    Row(
        modifier = modifier
            .then(clickModifier)
            .minimumInteractiveComponentSize()
            .semantics(mergeDescendants = contentDescription != null) {
                // This assigns the Button role in the semantics block whichever click modifier was
                // chosen, including none.
                role = Role.Button
                // contentDescription defaults to text, so a label alone produces a spoken
                // description without extra arguments.
                contentDescription?.let { this.contentDescription = it }
            },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // icon is untyped, so only ImageVector and Painter values are drawn, and any other
        // non-null value draws nothing while still skipping painter and emoji.
        if (icon != null) {
            if (icon is ImageVector) {
                Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(24.dp),
                    tint = color,
                )
            } else if (icon is Painter) {
                Icon(
                    painter = icon,
                    contentDescription = text,
                    modifier = Modifier.size(24.dp),
                    tint = color,
                )
            }
        } else if (painter != null) {
            // Unlike icon, painter is drawn as an Image, so it keeps its own colors rather than
            // taking the tint.
            Image(
                painter = painter,
                contentDescription = text,
                modifier = Modifier.size(24.dp),
            )
        } else if (emoji != null) {
            OctopusEmoji(
                emoji,
                modifier = Modifier.size(24.dp),
            )
        }
        // counter wins over text, so the counter preview with 12111 and "Love it" shows only the
        // animated number, in selectedColor when selected.
        if (counter != null) {
            OctopusAnimatedCounter(
                counter,
                color = if (selected) selectedColor else color,
                style = textStyle,
            )
        } else if (text != null) {
            Text(
                text = text,
                color = if (selected) selectedColor else color,
                style = textStyle,
            )
        }
    }
}

@OctopusPreviewFull
@Composable
private fun OctopusActionButtonPreview() {
    OctopusTheme {
        // contentDescription is passed explicitly here because its default would follow text.
        OctopusActionButton(
            text = "",
            painter = painterResource(R.drawable.ic_help),
            contentDescription = "Help",
            onClick = {},
        )
    }
}

@OctopusPreviewFull
@Composable
private fun OctopusActionButtonHeartPreview() {
    OctopusTheme {
        OctopusActionButton(
            emoji = "❤️",
            onClick = {},
        )
    }
}

@OctopusPreviewFull
@Composable
private fun OctopusActionButtonJoyPreview() {
    OctopusTheme {
        OctopusActionButton(
            counter = 12111,
            text = "Love it",
            onClick = {},
        )
    }
}
