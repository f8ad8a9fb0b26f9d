/*
 * Closed set of client-user failures, each also a ProfileUpdateError, so any of them fits wherever
 * profile update errors are accepted.
 */
package com.dalnoren.sdk.domain.repository

sealed interface ClientUserError : ProfileUpdateError {
    /**
     * Uses a fixed message when none is passed.
     */
    data class MissingToken(
        override val errorMessage: String = "Missing user Token",
    ) : ClientUserError

    data class UserBanned(override val errorMessage: String) : ClientUserError

    /** Matches profile update errors */
    data class ProfileError(
        val cause: ProfileUpdateError,
        override val errorMessage: String = cause.errorMessage
    ) : ClientUserError

    data class Other(override val errorMessage: String) : ClientUserError
}
