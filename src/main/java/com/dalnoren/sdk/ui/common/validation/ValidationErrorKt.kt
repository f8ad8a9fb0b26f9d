/*
 * Turns the server errors of one reified type in an invalid-arguments failure into a
 * ValidationError, or null when their errorMessage is null.
 */
@file:JvmName("ValidationErrorKt")

package com.dalnoren.sdk.ui.common.validation

import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.network.errorMessage

inline fun <reified R : ServerError> OctopusResult.Failure.InvalidArguments<*>.findError(): ValidationError? {
    return (errors.filterIsInstance<R>()).errorMessage?.let { ValidationError(it) }
}
