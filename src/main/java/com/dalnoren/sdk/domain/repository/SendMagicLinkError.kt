/*
 * A sealed set of magic-link send errors, either banned user or unknown, each carrying an error
 * message.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface SendMagicLinkError : ServerError {
    data class UserBanned(override val errorMessage: String) : SendMagicLinkError
    data class Unknown(override val errorMessage: String) : SendMagicLinkError
}
