/*
 * Typed failures for setting a reaction, each carrying its error message text as a ServerError.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface SetReactionError : ServerError {
    data class ItemUnavailable(override val errorMessage: String) : SetReactionError
    data class Unknown(override val errorMessage: String) : SetReactionError
}
