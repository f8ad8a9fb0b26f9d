/*
 * Models the ways creating a post can fail as a closed tree of error types, grouped by the part of
 * the post involved, with a rate-limit case and a catch-all beside the groups. Every leaf
 * overrides errorMessage from OctopusItem.CreationError, so any failure can be shown as text
 * without knowing its kind.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.OctopusItem

/**
 * Being sealed, a when over this type can be exhaustive without an else branch, and adding a
 * subtype makes each such when fail to compile until it handles the new case.
 */
sealed interface PostCreationError : OctopusItem.CreationError {
    /**
     * Also implements RateLimitExceedError, so code that handles rate limits generically can read
     * waitInSec from it.
     */
    data class PublicationRateLimitExceeded(
        override val errorMessage: String,
        override val waitInSec: Long
    ) : PostCreationError, OctopusItem.RateLimitExceedError

    /**
     * Each of the seven groups is a sealed class ending in an Unknown leaf for failures of that
     * part that match no specific case.
     */
    sealed class CatchPhraseError : PostCreationError {
        data class MaxCharLimitReached(override val errorMessage: String) : CatchPhraseError()
        data class Unknown(override val errorMessage: String) : CatchPhraseError()
    }

    sealed class ClientObjectError : PostCreationError {
        data class MissingClientObjectId(override val errorMessage: String) : ClientObjectError()
        data class Unknown(override val errorMessage: String) : ClientObjectError()
    }

    sealed class FileError : PostCreationError {
        data class FileSizeTooBig(override val errorMessage: String) : FileError()
        data class BadFileFormat(override val errorMessage: String) : FileError()
        data class DetailsNotSet(override val errorMessage: String) : FileError()
        data class EmptyFile(override val errorMessage: String) : FileError()
        data class UploadIssue(override val errorMessage: String) : FileError()
        data class Unknown(override val errorMessage: String) : FileError()
    }

    sealed class PollError : PostCreationError {
        data class BadPollAnswerNumber(override val errorMessage: String) : PollError()
        data class MaxCharLimitReached(override val errorMessage: String) : PollError()
        data class Unknown(override val errorMessage: String) : PollError()
    }

    sealed class TextError : PostCreationError {
        data class MaxCharLimitReached(override val errorMessage: String) : TextError()
        data class Missing(override val errorMessage: String) : TextError()
        /**
         * Unlike other leaves, it also carries the banned words, so callers can read them without
         * parsing errorMessage.
         */
        data class BannedWords(
            override val errorMessage: String,
            val bannedWords: List<String>
        ) : TextError()
        data class Unknown(override val errorMessage: String) : TextError()
    }

    sealed class TopicError : PostCreationError {
        data class Missing(override val errorMessage: String) : TopicError()
        data class Unknown(override val errorMessage: String) : TopicError()
    }

    sealed class CtaError : PostCreationError {
        data class MissingText(override val errorMessage: String) : CtaError()
        data class MissingTarget(override val errorMessage: String) : CtaError()
        data class InvalidTarget(override val errorMessage: String) : CtaError()
        data class MaxCharLimitReached(override val errorMessage: String) : CtaError()
        data class InvalidAuthor(override val errorMessage: String) : CtaError()
        data class Unknown(override val errorMessage: String) : CtaError()
    }

    /**
     * Belongs to no group, so a when that matches only the group classes must still handle it
     * separately.
     */
    data class OtherError(override val errorMessage: String) : PostCreationError
}
