/*
 * Email format errors, a plain interface not tied to ValidationError.
 */
package com.dalnoren.sdk.ui.common.validation

sealed interface EmailValidationError {
    data object InvalidFormat : EmailValidationError
}
