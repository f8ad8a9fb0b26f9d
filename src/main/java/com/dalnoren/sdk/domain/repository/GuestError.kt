/*
 * Guest-connection errors, as ServerError; Unknown only carries a message.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface GuestError : ServerError {
    data class Unknown(
        override val errorMessage: String
    ) : GuestError
}
