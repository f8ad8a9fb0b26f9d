package com.dalnoren.sdk.ui.utils

interface ImagePicker {
    /**
     * Starts picking an image; this call does not return the result.
     */
    fun launch()
}
