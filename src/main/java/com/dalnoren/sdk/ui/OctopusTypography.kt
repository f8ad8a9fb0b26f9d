package com.dalnoren.sdk.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Text styles of the SDK screens, from the largest heading to the smallest caption.
 */
data class OctopusTypography(
    val heading1: TextStyle,
    val heading2: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
)

/**
 * Null unless a typography is provided; [OctopusTheme.typography] then falls back to the defaults.
 */
internal val LocalOctopusTypography = staticCompositionLocalOf<OctopusTypography?> { null }

object OctopusTypographyDefaults {
    fun typography(
        heading1: TextStyle = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold),
        heading2: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold),
        title1: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal),
        title2: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
        body1: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal),
        body2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal),
        caption1: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
        caption2: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal),
    ) = OctopusTypography(heading1, heading2, title1, title2, body1, body2, caption1, caption2)
}

val TextStyle.medium: TextStyle get() = copy(fontWeight = FontWeight.Medium)

val TextStyle.semiBold: TextStyle get() = copy(fontWeight = FontWeight.SemiBold)

val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)

/** Line height of 1.25 times the font size. */
val TextStyle.lineHeight125: TextStyle get() = copy(lineHeight = 1.25.em)

/** Line height of 1.5 times the font size. */
val TextStyle.lineHeight150: TextStyle get() = copy(lineHeight = 1.5.em)
