/*
 * Closed set of magic-link failures, each carrying a server errorMessage, so a when over them
 * needs no else branch.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface MagicLinkError : ServerError {
    data class UserBanned(override val errorMessage: String) : MagicLinkError

    data class Expired(override val errorMessage: String) : MagicLinkError

    data class Other(override val errorMessage: String) : MagicLinkError
}
