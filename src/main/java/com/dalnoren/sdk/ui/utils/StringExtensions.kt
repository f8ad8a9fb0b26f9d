/*
 * String helpers for Compose UI: parsing hex colors, deriving a light color from any string,
 * taking initials, shortening text, and building an AnnotatedString. buildAnnotatedString calls
 * appendLinkified to add the text with detected web URLs and email addresses as link annotations.
 * When an ellipsis is given, it then appends a styled read-more or read-less suffix after that
 * text. The suffix is never linkified.
 */
package com.dalnoren.sdk.ui.utils

import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import kotlin.math.absoluteValue

/**
 * An internal utility function which parses a color String into a Color
 */
internal fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))

/**
 * Each channel takes one byte of the hash (0..255), then maps it to 128..255, so colors are always
 * light. For example, byte 42 gives 170 (about 0.667) and byte 200 gives 72+128=200. The same
 * string always yields the same color.
 */
internal fun String.toUserColor(): Color {
    val hash = this.hashCode()
    val r = (hash and 0xFF).absoluteValue % 128 + 128
    val g = (hash shr 8 and 0xFF).absoluteValue % 128 + 128
    val b = (hash shr 16 and 0xFF).absoluteValue % 128 + 128
    return Color(r / 255f, g / 255f, b / 255f)
}

/**
 * Runs of spaces leave empty pieces, which are filtered out. For example, "ada  lovelace king"
 * with count 2 gives "AL", and an empty string gives "".
 */
internal fun String.toInitials(count: Int = 1): String {
    return split(" ")
                .filter { it.isNotEmpty() }
                .take(count)
                .mapNotNull { it.firstOrNull()?.uppercase() }
                .joinToString("")
}

internal fun AnnotatedString.Builder.appendLinkified(
    text: String,
    linkify: Boolean = true,
    linkStyle: SpanStyle
) {
    if (!linkify) {
        append(text)
        return
    }

    // Builder length is captured before appending, so span positions found in the standalone text
    // can be shifted. A link at 0..10 after 5 existing characters becomes 5..15.
    val offset = this@appendLinkified.length
    this@appendLinkified.append(text)

    // Use framework's Linkify to detect urls and email addresses
    val spannable = SpannableString(text)

    // Linkify works on a separate copy of the text, so the builder's own content is not changed by
    // it.
    Linkify.addLinks(spannable, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
    val links = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    links.forEach { span ->
        addLink(
            url = LinkAnnotation.Url(
                url = span.url,
                styles = TextLinkStyles(style = linkStyle)
            ),
            start = spannable.getSpanStart(span) + offset,
            end = spannable.getSpanEnd(span) + offset,
        )
    }
}

/**
 * Cuts to maxLength characters first, then keeps up to maxLines lines, without adding any ellipsis
 * mark. For example, "a\nb\nc" with maxLength 3 becomes "a\nb", and with maxLines 1 becomes "a".
 */
internal fun String.getEllipsizedText(
    maxLength: Int,
    maxLines: Int,
): String {
    val content = this.take(maxLength)

    val lines = content.lines()

    return lines.take(maxLines).joinToString("\n")
}

/**
 * An internal utility function which builds an [AnnotatedString]
 */
@Composable
internal fun buildAnnotatedString(
    text: String,
    ellipsis: Ellipsis?,
    style: SpanStyle = SpanStyle(color = OctopusTheme.colorScheme.gray500, fontWeight = FontWeight.Medium),
    linkify: Boolean,
    linkStyle: SpanStyle = SpanStyle(color = OctopusTheme.colorScheme.link, textDecoration = TextDecoration.Underline)
) = buildAnnotatedString {
    // The body goes in first so the suffix always follows it.
    appendLinkified(text, linkify, linkStyle)
    if (ellipsis != null) {
        withStyle(style) {
            val text =
                when (ellipsis) {
                    Ellipsis.More -> {
                        "... " + stringResource(R.string.common_read_more)
                    }
                    // Unlike More, this suffix has no dots, only a leading space.
                    Ellipsis.Less -> {
                        " " + stringResource(R.string.common_read_less)
                    }
                }
            append(text)
        }
    }
}
