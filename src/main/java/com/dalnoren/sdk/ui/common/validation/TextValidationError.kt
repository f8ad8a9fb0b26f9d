/*
 * Text length errors; each keeps the measured length and the broken bound, plus an optional
 * message that overrides the base one.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.common.UiText

sealed class TextValidationError(message: UiText?) : ValidationError(message) {
    data class TooShort(val length: Int, val minLength: Int, override val message: UiText?) :
        TextValidationError(message)
    data class TooLong(val length: Int, val maxLength: Int, override val message: UiText?) :
        TextValidationError(message)
}
