package com.dalnoren.sdk.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink

import com.dalnoren.sdk.ui.OctopusTheme

/**
 * Formats a string with embedded links and renders it as styled text.
 *
 * Each [TextLink] is identified by a tag wrapped in square brackets, `[tag]`, within the
 * [text]. These tags will be processed to create clickable links that invoke the corresponding
 * [TextLink.onClick] lambda.
 *
 * @param text The string containing embedded, tag-based links.
 * @param links A list of [TextLink] objects to be associated with tags in the [text].
 * @param modifier The [Modifier] to be applied to the Text composable.
 * @param color [Color] to apply to the text. Defaults to [OctopusTheme.colorScheme] gray500.
 * @param textAlign The alignment of the text. Defaults to `null`.
 * @param style The [TextStyle] to be applied to the text. Defaults to [OctopusTheme.typography] body2.
 */
@Composable
internal fun OctopusLinkedText(
    text: String,
    links: List<com.dalnoren.sdk.ui.components.TextLink>,
    modifier: Modifier = Modifier,
    color: Color = OctopusTheme.colorScheme.gray500,
    textAlign: TextAlign? = null,
    style: TextStyle = OctopusTheme.typography.body2
) {
    val annotatedText = buildAnnotatedString {
        var lastIndex = 0
        // Tags are searched in list order, each from where the previous match ended. A tag that
        // appears earlier in the text than the previous link's tag is not found and stays as plain
        // "[tag]" text. Only the first occurrence of each tag becomes a link.
        links.forEach { link ->
            val linkTag = "[${link.tag}]"
            val startIndex = text.indexOf(linkTag, lastIndex)
            if (startIndex != -1) {
                append(text.substring(lastIndex, startIndex))
                withLink(
                    LinkAnnotation.Clickable(
                        tag = link.tag,
                        styles = TextLinkStyles(style = SpanStyle(color = OctopusTheme.colorScheme.link, textDecoration = TextDecoration.Underline)),
                        linkInteractionListener = remember(link) {
                            LinkInteractionListener { link.onClick() }
                        }
                    )) {
                    // The visible label is link.text, not the tag itself.
                    append(link.text)
                }
                // Skips past "[tag]", which is the tag plus two brackets. For example, tag "terms"
                // found at 10 spans 7 characters, so scanning resumes at 17.
                lastIndex = startIndex + link.tag.length + 2
            }
        }
        // Appends the text after the last match, or the whole text when no tag was found.
        append(text.substring(lastIndex))
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style
    )
}

/**
 * Renders [text] containing `[label](target)` links; clicking the n-th link invokes the n-th
 * entry of [actions], if there is one.
 */
@Composable
fun OctopusLinkedText2(
    text: String,
    actions: List<() -> Unit>,
    modifier: Modifier = Modifier,
    color: Color = OctopusTheme.colorScheme.gray500,
    textAlign: TextAlign? = null,
    style: TextStyle = OctopusTheme.typography.body2
) {
    val annotatedText = buildAnnotatedString {
        var i = 0
        // The label cannot contain ']' and the target cannot contain ')'. The target only becomes
        // the annotation tag and is not opened.
        val regex = """\[([^]]+)]\(([^)]+)\)""".toRegex()

        if (regex.containsMatchIn(text)) {
            val matches = regex.findAll(text).toList()
            matches.forEachIndexed { index, match ->
                val label = match.groupValues[1]
                val url = match.groupValues[2]
                append(text.substring(i, match.range.first))

                withLink(LinkAnnotation.Clickable(url,
                    styles = TextLinkStyles(style = SpanStyle(color = OctopusTheme.colorScheme.link, textDecoration = TextDecoration.Underline)),
                    linkInteractionListener = remember(index, actions) {
                        LinkInteractionListener {
                            // Links beyond the end of actions still render but do nothing when
                            // clicked.
                            if (index < actions.size) {
                                actions[index].invoke()
                            }
                        }
                    }
                )) {
                    append(label)
                }
                // range.last is inclusive, so +1 starts right after the closing ')'.
                i = match.range.last + 1
            }
            append(text.substring(i))

        } else {
            append(text)
        }
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        style = style
    )
}

@Composable
private fun OctopusLinkedTextPreview() {
    OctopusTheme {}
}
