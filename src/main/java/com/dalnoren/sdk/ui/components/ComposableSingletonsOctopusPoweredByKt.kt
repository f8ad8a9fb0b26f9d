/*
 * Holds one composable lambda that draws OctopusPoweredBy at full width, passing null as its first
 * argument.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$OctopusPoweredByKt` {
    internal var `lambda-1`: @Composable () -> Unit = { OctopusPoweredBy(null, modifier = Modifier.fillMaxWidth()) }
}
