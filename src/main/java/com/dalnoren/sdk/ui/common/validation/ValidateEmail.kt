/*
 * Validates email text against a regex built lazily on first call.
 */
package com.dalnoren.sdk.ui.common.validation

class ValidateEmail {

    /**
     * Needs a letter first and two or more characters before @.
     */
    private val emailRegex by lazy { Regex("^[A-Za-z][A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]+\$") }

    operator fun invoke(text: String): EmailValidationError? =
        if (emailRegex.matches(text)) null else EmailValidationError.InvalidFormat

}
