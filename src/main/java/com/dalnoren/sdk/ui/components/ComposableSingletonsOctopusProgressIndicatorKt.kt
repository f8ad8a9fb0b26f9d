/*
 * Holds one composable lambda that draws OctopusProgressIndicator with its default arguments.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$OctopusProgressIndicatorKt` {
    internal var `lambda-1`: @Composable () -> Unit = { OctopusProgressIndicator() }
}
