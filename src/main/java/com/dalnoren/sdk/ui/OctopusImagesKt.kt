/*
 * Shares SDK image assets down the composition tree, and reads yield null where no provider
 * supplies a value.
 */
@file:JvmName("OctopusImagesKt")

package com.dalnoren.sdk.ui

import androidx.compose.runtime.staticCompositionLocalOf

val LocalOctopusImages = staticCompositionLocalOf<OctopusImages?> { null }
