/*
 * Holds a palette of named Compose colors and builds it from light or dark hex defaults, any of
 * which a caller can override. octopusColorScheme chooses between the two factories by the system
 * dark-theme setting during composition. Some defaults come from earlier parameters: background
 * follows gray100, disabled follows gray300 and moderated follows alertLow. So overriding gray100
 * also moves background unless background is passed as well. A nullable composition local carries
 * a provided scheme down the tree and yields null where no provider sits above.
 */
package com.dalnoren.sdk.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * As a data class, two schemes with equal colors compare equal, and copy() can swap one color
 * while keeping the rest.
 */
data class OctopusColorScheme(
    val primary: Color,
    val primaryLow: Color,
    val primaryHigh: Color,
    val onPrimary: Color,
    val background: Color,
    val gray100: Color,
    val gray200: Color,
    val gray300: Color,
    val gray500: Color,
    val gray700: Color,
    val gray800: Color,
    val gray900: Color,
    val alert: Color,
    val alertLow: Color,
    val alertHigh: Color,
    val success: Color,
    val successLow: Color,
    val successHigh: Color,
    val onHover: Color,
    val disabled: Color,
    val link: Color,
    val moderated: Color
)

/**
 * A static local recomposes the whole subtree under a provider when the provided scheme changes,
 * instead of tracking individual reads. Readers must handle the null default when no scheme was
 * provided.
 */
internal val LocalOctopusColorScheme = staticCompositionLocalOf<OctopusColorScheme?> {
    null
}

/**
 * isSystemInDarkTheme is composable, so this chooser only works inside composition. The two
 * factories below are plain functions and can be called anywhere.
 */
@Composable
fun octopusColorScheme(): OctopusColorScheme =
    if (isSystemInDarkTheme()) {
        octopusDarkColorScheme()
    } else {
        octopusLightColorScheme()
    }

/**
 * Kotlin defaults may use earlier parameters, so the order matters: background is declared after
 * gray100 so that it can default to it. For example, octopusLightColorScheme(gray100 =
 * Color.Black) gives a black background, while disabled keeps the 0xFFE1E1E1 gray300 default.
 */
fun octopusLightColorScheme(
    primary: Color = Color(0xFF141414),
    primaryLow: Color = Color(0xFFEBEBEB),
    primaryHigh: Color = Color(0xFFD2D2D2),
    onPrimary: Color = Color(0xFFFFFFFF), // text or icon color over primary
    gray100: Color = Color(0xFFFFFFFF),
    gray200: Color = Color(0xFFF4F4F4),
    gray300: Color = Color(0xFFE1E1E1),
    gray500: Color = Color(0xFF6D6E78),
    gray700: Color = Color(0xFF616172),
    gray800: Color = Color(0xFF313235),
    gray900: Color = Color(0xFF141414),
    background: Color = gray100,
    alert: Color = Color(0xFFFF3366),
    alertLow: Color = Color(0xFFFFE7EF),
    alertHigh: Color = Color(0xFF9E243F),
    success: Color = Color(0xFF1E8E3E),
    successLow: Color = Color(0xFFD5F6DD),
    successHigh: Color = Color(0xFF189437),
    onHover: Color = Color(0xFFFFFFFF),

    disabled: Color = gray300,

    link: Color = Color(0xFF1D9BD1),

    moderated: Color = alertLow,
): OctopusColorScheme =
    OctopusColorScheme(
        primary = primary,
        primaryLow = primaryLow,
        primaryHigh = primaryHigh,
        onPrimary = onPrimary,
        background = background,
        gray100 = gray100,
        gray200 = gray200,
        gray300 = gray300,
        gray500 = gray500,
        gray700 = gray700,
        gray800 = gray800,
        gray900 = gray900,
        alert = alert,
        alertLow = alertLow,
        alertHigh = alertHigh,
        success = success,
        successLow = successLow,
        successHigh = successHigh,
        onHover = onHover,
        disabled = disabled,
        link = link,
        moderated = moderated,
    )

/**
 * Takes the same parameters as the light factory with the gray ramp reversed: gray100 is the
 * darkest and gray900 the lightest. gray500, alert and link keep their light values, and the same
 * defaults are taken from earlier parameters.
 */
fun octopusDarkColorScheme(
    primary: Color = Color(0xFFFFFFFF),
    primaryLow: Color = Color(0xFF303030),
    primaryHigh: Color = Color(0xFFE0E0E0),
    onPrimary: Color = Color(0xFF141414),
    gray100: Color = Color(0xFF141414),
    gray200: Color = Color(0xFF313235),
    gray300: Color = Color(0xFF4D4D5A),
    gray500: Color = Color(0xFF6D6E78),
    gray700: Color = Color(0xFFE1E1E1),
    gray800: Color = Color(0xFFE9EAF0),
    gray900: Color = Color(0xFFFFFFFF),
    background: Color = gray100,
    alert: Color = Color(0xFFFF3366),
    alertLow: Color = Color(0xFF380914),
    alertHigh: Color = Color(0xFFFFE7EF),
    success: Color = Color(0xFF54DD78),
    successLow: Color = Color(0xFF084116),
    successHigh: Color = Color(0xFFD5F6DD),
    onHover: Color = Color(0xFF242526),
    disabled: Color = gray300,

    link: Color = Color(0xFF1D9BD1),

    moderated: Color = alertLow,
): OctopusColorScheme =
    OctopusColorScheme(
        primary = primary,
        primaryLow = primaryLow,
        primaryHigh = primaryHigh,
        onPrimary = onPrimary,
        background = background,
        gray100 = gray100,
        gray200 = gray200,
        gray300 = gray300,
        gray500 = gray500,
        gray700 = gray700,
        gray800 = gray800,
        gray900 = gray900,
        alert = alert,
        alertLow = alertLow,
        alertHigh = alertHigh,
        success = success,
        successLow = successLow,
        successHigh = successHigh,
        onHover = onHover,
        disabled = disabled,
        link = link,
        moderated = moderated,
    )
