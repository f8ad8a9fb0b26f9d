/*
 * Renders text that starts shortened when it is long and switches between the short and full forms
 * on each tap, animating the size change. The short form is computed once per text with
 * getEllipsizedText (maxLength 140, maxLines 2). Whether it was actually shortened decides if a
 * click handler, an ellipsis marker and a collapsed start are used at all. The collapsed flag
 * survives recreation through rememberSaveable and is keyed on the short form, so new text resets
 * it. The chosen text, marker and link flag are passed to buildAnnotatedString.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.utils.Ellipsis
import com.dalnoren.sdk.ui.utils.buildAnnotatedString
import com.dalnoren.sdk.ui.utils.getEllipsizedText

@Composable
fun OctopusExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = OctopusTheme.typography.body2,
    color: Color = OctopusTheme.colorScheme.gray900,
    showExpandLink: Boolean = true
) {
    val ellipsizedText = remember(text) {
        text.getEllipsizedText(maxLength = 140, maxLines = 2)
    }

    // True only when getEllipsizedText changed the text; for short input nothing is clickable and
    // the full text shows.
    val isEllipsized = text != ellipsizedText
    // Starts collapsed only for shortened text.
    var isCollapsed by rememberSaveable(ellipsizedText) { mutableStateOf(isEllipsized) }

    // Only ellipsized text can be toggled between collapsed and expanded
    val contentModifier = modifier
        .then(
            if (isEllipsized) {
                Modifier.clickable {
                    isCollapsed = !isCollapsed
                }
            } else {
                Modifier
            }
        )
        .animateContentSize()

    val displayedText = if (isCollapsed) ellipsizedText else text
    // Short text gets no marker; a long text shows More while collapsed and Less once expanded.
    val displayEllipsis = when {
        !isEllipsized -> null
        isCollapsed -> Ellipsis.More
        else -> Ellipsis.Less
    }
    // Links are built only while the full text is shown, so a collapsed text never gets links even
    // when showExpandLink is true.
    val showExpandLinkCorrected = showExpandLink && !isCollapsed
    Text(
        text = buildAnnotatedString(
            text = displayedText,
            ellipsis = displayEllipsis,
            linkify = showExpandLinkCorrected
        ),
        modifier = contentModifier,
        style = style,
        color = color
    )
}

@Preview("OctopusExpandableText")
@PreviewLightDark
@Composable
private fun OctopusExpandableTextPreview() {
    OctopusTheme {
        Column {
            // Short sample: left unchanged, so it is not clickable and has no marker.
            OctopusExpandableText(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "Lorem Ipsum is simply "
            )
            // Well over 140 characters, so it starts collapsed with the More marker.
            OctopusExpandableText(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                    "Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, " +
                    "when an unknown printer took a galley of type and scrambled it to make " +
                    "a type specimen book"
            )
        }
    }
}
