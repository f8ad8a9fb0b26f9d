/*
 * Checks the age computed from a date against a minimum, reporting a missing date first.
 */
package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.ui.utils.calculateAge

import java.util.Date

class ValidateDate {

    operator fun invoke(date: Date?, minAge: Int): DateValidationError? {
        val age = date?.calculateAge()
        return if (age == null) {
            DateValidationError.Missing
        } else if (age in Int.MIN_VALUE until minAge) {
            DateValidationError.TooYoung(age, minAge)
        } else {
            null
        }
    }
}
