/*
 * Lists the failure kinds for creating a client post, grouped into text, file, token and
 * client-object cases, each carrying only the message it supplies as an OctopusItem.CreationError.
 * Every level is sealed, so a when over these types can be exhaustive.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem

sealed interface ClientPostError : OctopusItem.CreationError {
    /**
     * Sits beside the groups rather than inside one, so a when over the groups must still handle
     * it.
     */
    data class OtherError(override val errorMessage: String) : ClientPostError

    /**
     * Four groups each declare their own Unknown, so code must qualify it, as TextError.Unknown,
     * to pick one.
     */
    sealed class TextError : ClientPostError {
        data class Missing(override val errorMessage: String) : TextError()
        data class MaxCharLimitReached(override val errorMessage: String) : TextError()
        data class Unknown(override val errorMessage: String) : TextError()
    }

    sealed class FileError : ClientPostError {
        data class Unknown(override val errorMessage: String) : FileError()
        data class UploadIssue(override val errorMessage: String) : FileError()
        data class DownloadIssue(override val errorMessage: String) : FileError()
        data class FileSizeTooBig(override val errorMessage: String) : FileError()
        data class BadFileFormat(override val errorMessage: String) : FileError()
        data class EmptyFile(override val errorMessage: String) : FileError()
    }

    /**
     * Data classes compare by errorMessage alone, so two Expired values with equal text are equal.
     */
    sealed class TokenError : ClientPostError {
        data class Invalid(override val errorMessage: String) : TokenError()
        data class Expired(override val errorMessage: String) : TokenError()
        data class Unknown(override val errorMessage: String) : TokenError()
    }

    sealed class ClientObjectError : ClientPostError {
        data class InvalidAuthor(override val errorMessage: String) : ClientObjectError()
        data class InvalidTopicId(override val errorMessage: String) : ClientObjectError()
        data class MissingId(override val errorMessage: String) : ClientObjectError()
        data class PostAlreadyExists(override val errorMessage: String) : ClientObjectError()
        data class PostNotFound(override val errorMessage: String) : ClientObjectError()
        data class MissingCta(override val errorMessage: String) : ClientObjectError()
        data class PostUnavailable(override val errorMessage: String) : ClientObjectError()
        data class Unknown(override val errorMessage: String) : ClientObjectError()
    }
}
