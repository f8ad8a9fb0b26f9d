/*
 * Checks picture dimensions: the shorter side must reach minSize and the long-to-short ratio must
 * not exceed maxRatio, otherwise a PictureValidationError comes back.
 */
package com.dalnoren.sdk.ui.common.validation

import android.util.Size
import kotlin.math.max
import kotlin.math.min

class ValidateImage(
    private val minSize: Int = 50,
    private val maxRatio: Float = 32f / 9f,
    private val maxRatioText: String = "32:9",
) {

    operator fun invoke(imageSize: Size): PictureValidationError? {
        val smallestSide = min(imageSize.width, imageSize.height)
        val biggestSide = max(imageSize.width, imageSize.height)
        val isSmallerThanMin = smallestSide < minSize

        // The size check runs first, so with a positive minSize the division below never sees a
        // zero side.
        return if (isSmallerThanMin) {
            PictureValidationError.SideTooSmall(maxRatioText, minSize)
        } else if (biggestSide.toFloat() / smallestSide > maxRatio) {
            PictureValidationError.RatioTooBig(maxRatioText, minSize)
        } else {
            null
        }
    }
}
