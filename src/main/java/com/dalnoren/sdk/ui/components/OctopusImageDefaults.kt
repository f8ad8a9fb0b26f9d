/*
 * Holds one compile-time image constant, which evaluates to 0.8.
 */
package com.dalnoren.sdk.ui.components

internal object OctopusImageDefaults {

    const val ITEM_MAX_ASPECT_RATIO = 4f / 5
}
