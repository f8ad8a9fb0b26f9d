/*
 * Groups the drawables the UI uses; logo may be null.
 */
package com.dalnoren.sdk.ui

data class OctopusDrawables(
    val logo: OctopusDrawable?
)
