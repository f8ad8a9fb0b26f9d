/*
 * Sorts failures of a profile update into a closed set of server errors: one nested sealed class
 * for each field (bio, nickname, email, picture), plus one catch-all. Because every level is
 * sealed, a caller's when can cover each case exhaustively by field and then by reason.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.network.ServerError

sealed interface ProfileUpdateError : ServerError {
    sealed class BioError: ProfileUpdateError {
        data class CharLimitReached(override val errorMessage: String) : BioError()
        data class BadFormat(override val errorMessage: String) : BioError()
        /**
         * Carries the offending words as well as the message.
         */
        data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : BioError()
        data class Unknown(override val errorMessage: String) : BioError()
    }

    sealed class NicknameError: ProfileUpdateError {
        /**
         * Names such as BadFormat recur across groups, so references must be qualified, for
         * example NicknameError.BadFormat.
         */
        data class AlreadyUsed(override val errorMessage: String) : NicknameError()
        data class BadFormat(override val errorMessage: String) : NicknameError()
        data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : NicknameError()
        data class CharLimitReached(override val errorMessage: String) : NicknameError()
        data class Unknown(override val errorMessage: String) : NicknameError()
    }

    sealed class EmailError: ProfileUpdateError {
        data class AlreadyTaken(override val errorMessage: String) : EmailError()
        data class BadFormat(override val errorMessage: String) : EmailError()
        data class Unknown(override val errorMessage: String) : EmailError()
    }

    sealed class PictureError: ProfileUpdateError {
        /**
         * The only picture case, so any picture failure lands here.
         */
        data class Unknown(override val errorMessage: String) : PictureError()
    }

    /**
     * Implements the interface directly, outside every field group.
     */
    data class OtherError(override val errorMessage: String) : ProfileUpdateError
}
