/*
 * Checks text length against a range; the simple overload turns a mandatory flag and a max length
 * into that range.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText

class ValidateText {

    operator fun invoke(text: String, mandatory: Boolean = true, maxLength: Int = Int.MAX_VALUE): TextValidationError? {
        // Mandatory text needs at least one character: with maxLength 20, mandatory gives 1..20
        // and optional gives 0..20.
        return invoke(text, if (mandatory) 1..maxLength else 0..maxLength)
    }

    operator fun invoke(
        text: String,
        lengthRange: IntRange = 0..Int.MAX_VALUE,
        tooShortMessage: (currentLength: Int, minLength: Int) -> UiText.StringResource? = { _, _ -> null },
        tooLongMessage: (currentLength: Int, maxLength: Int) -> UiText.StringResource =
            { current, max -> UiText.StringResource(R.string.error_text_too_long_current_length_max_length, listOf(current, max)) },
    ): TextValidationError? {
        // Too-short errors carry no message by default, since tooShortMessage returns null unless
        // the caller supplies one.
        return if (text.length in 0 until lengthRange.first) {
            TextValidationError.TooShort(text.length, lengthRange.first, tooShortMessage(text.length, lengthRange.first))
        } else if (text.length > lengthRange.last || lengthRange.first > text.length) {
            // Example: 25 characters against 1..20 gives TooLong(25, 20), with the too-long string
            // filled with 25 and 20.
            TextValidationError.TooLong(text.length, lengthRange.last, tooLongMessage(text.length, lengthRange.last))
        } else {
            null
        }
    }
}
