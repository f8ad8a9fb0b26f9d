/*
 * Provides a composition local for OctopusDrawables and a deprecated builder that forwards to
 * OctopusDrawablesDefaults.drawables with no tint. The JVM class name is fixed, so Java callers
 * keep the same class.
 */
@file:JvmName("OctopusDrawablesKt")

package com.dalnoren.sdk.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to null when no provider is present. Because it is static, changing the provided value
 * recomposes the whole subtree under the provider.
 */
val LocalOctopusDrawables = staticCompositionLocalOf<OctopusDrawables?> { null }

@Composable
@Deprecated(
    message = "Use OctopusDrawablesDefaults.drawables() instead. The new API provides better theming support.",
    replaceWith = ReplaceWith(
        "OctopusDrawablesDefaults.drawables(logo = painterResource(logo), tint = null)",
        "androidx.compose.ui.res.painterResource",
        "com.dalnoren.sdk.ui.OctopusDrawablesDefaults"
    )
)
fun octopusDrawables(
    @DrawableRes logo: Int? = null
): OctopusDrawables {
    // Use the new API - delegate to OctopusDrawablesDefaults
    return OctopusDrawablesDefaults.drawables(logo = logo, tint = null)
}
