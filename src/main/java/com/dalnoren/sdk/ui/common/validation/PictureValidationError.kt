/*
 * Image errors that ValidateImage returns, each carrying a string resource filled with the ratio
 * label and the minimum side length.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

sealed class PictureValidationError(message: UiText) : ValidationError(message) {
    data class RatioTooBig(
        val maxRatioString: String,
        val minSize: Int,
    ) : PictureValidationError(
        UiText.StringResource(R.string.picture_selection_error_max_ratio_min_size, listOf(maxRatioString, minSize)))
    /**
     * Format arguments go in this order: ratio label first, then minimum side length.
     */
    data class SideTooSmall(val maxRatioString: String, val minSize: Int) : PictureValidationError(
        UiText.StringResource(R.string.picture_selection_error_max_ratio_min_size, listOf(maxRatioString, minSize)))
}
