package com.dalnoren.sdk.domain.network

/**
 * Base of every error that a repository returns inside an [OctopusResult] failure.
 */
interface ServerError {
    val errorMessage: String
}
