package com.dalnoren.sdk.domain.network

/**
 * Unknown error (unrecognized error from server)
 */
data class UnknownServerError(override val errorMessage: String) : ServerError
