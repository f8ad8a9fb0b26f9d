/*
 * Date errors carry no message; TooYoung keeps the computed age and the required minimum.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.common.UiText

sealed class DateValidationError(message: UiText?) : ValidationError(message) {
    data object Missing : DateValidationError(null)
    data class TooYoung(val age: Int, val minAge: Int) : DateValidationError(null)
}
