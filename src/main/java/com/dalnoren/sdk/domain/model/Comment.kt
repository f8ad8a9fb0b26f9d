/*
 * Models comments on posts and their replies as OctopusItem types. It also defines the drafts used
 * to compose each and sealed trees of creation failures. A Comment carries its reply feeds and
 * reply count, while a Reply may hold the Comment it answers. Each draft derives parentId from the
 * item it targets. The two error trees match except for the branch naming the unavailable parent,
 * which is a post for comments and a comment for replies.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class Comment(
    override val id: String,
    val parentId: String,
    override val creationDate: Date,
    override val updateDate: Date,
    override val localeLanguage: String,
    override val status: Status,
    override val author: Author?,
    override val text: TranslatableText,
    override val medias: Medias? = null,
    val repliesFeeds: OctopusItem.Feeds,
    val replyCount: Int,
    override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
    override val userReaction: OctopusItem.Reaction? = null,
    val post: Post? = null,
) : OctopusItem {

    /**
     * Declared in the body, not the constructor, so every Comment reports COMMENT and the value
     * takes no part in equals, hashCode, copy or toString.
     */
    override val contentKind = OctopusItem.ContentKind.COMMENT

    /**
     * Sealed, so a when over these errors can be exhaustive; causes are grouped as file, parent
     * post, text, rate limit and a catch-all.
     */
    sealed interface CreationError : OctopusItem.CreationError {
        sealed class FileError : CreationError {
            data class UploadIssue(override val errorMessage: String) : FileError()
            data class DetailsNotSet(override val errorMessage: String) : FileError()
            data class EmptyFile(override val errorMessage: String) : FileError()
            data class BadFileFormat(override val errorMessage: String) : FileError()
            data class FileSizeTooBig(override val errorMessage: String) : FileError()
            data class Unknown(override val errorMessage: String) : FileError()
        }

        sealed class PostError : CreationError {
            data class PostUnavailable(override val errorMessage: String) : PostError()
            data class Unknown(override val errorMessage: String) : PostError()
        }

        sealed class TextError : CreationError {
            /**
             * Besides the message, this carries the list of offending words so callers can show
             * them.
             */
            data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : TextError()
            data class Missing(override val errorMessage: String) : TextError()
            data class MaxCharLimitReached(override val errorMessage: String) : TextError()
            data class Unknown(override val errorMessage: String) : TextError()
        }

        /**
         * Also implements the shared RateLimitExceedError, so generic rate-limit handling can read
         * waitInSec, a count of seconds, without knowing the item type.
         */
        data class PublicationRateLimitExceeded(override val errorMessage: String, override val waitInSec: Long) : CreationError, OctopusItem.RateLimitExceedError

        data class OtherError(override val errorMessage: String) : CreationError
    }

    data class Draft(
        val post: Post,
        override val text: String = "",
        override val media: Media.Image? = null,
    ) : OctopusItem.Draft {

        companion object {
            /**
             * Inclusive range, so text of 0 up to 5000 characters passes; an empty text is not
             * excluded by this range.
             */
            val TEXT_LENGTH_RANGE = 0..5000

            /**
             * Internal to the module; Reply.Draft declares its own copies of these two values, so
             * changing one does not change the other.
             */
            internal const val IMAGE_UPLOAD_MAX_SIZE = 1500
            internal const val IMAGE_UPLOAD_QUALITY = 80
        }

        /**
         * Computed from post.id when the draft is built; copy with another post recomputes it
         * because copy runs the constructor.
         */
        override val parentId = post.id
    }

    /**
     * Unlike Comment, a Reply has no reply feed or count; comment optionally holds the parent
     * item.
     */
    data class Reply(
        override val id: String,
        val parentId: String,
        override val creationDate: Date,
        override val updateDate: Date,
        override val localeLanguage: String,
        override val status: Status,
        override val author: Author?,
        override val text: TranslatableText,
        override val medias: Medias? = null,
        override val reactions: List<OctopusItem.ReactionCount> = emptyList(),
        override val userReaction: OctopusItem.Reaction? = null,
        val comment: Comment? = null,
    ) : OctopusItem {

        override val contentKind = OctopusItem.ContentKind.REPLY

        /**
         * Separate types from Comment.CreationError, so a handler matching Comment errors will not
         * match these, even where names are equal.
         */
        sealed interface CreationError : OctopusItem.CreationError {
            sealed class FileError : CreationError {
                data class UploadIssue(override val errorMessage: String) : FileError()
                data class DetailsNotSet(override val errorMessage: String) : FileError()
                data class EmptyFile(override val errorMessage: String) : FileError()
                data class BadFileFormat(override val errorMessage: String) : FileError()
                data class FileSizeTooBig(override val errorMessage: String) : FileError()
                data class Unknown(override val errorMessage: String) : FileError()
            }

            /**
             * Takes the place of PostError: the parent that can be missing here is a comment.
             */
            sealed class CommentError : CreationError {
                data class CommentUnavailable(override val errorMessage: String) : CommentError()
                data class Unknown(override val errorMessage: String) : CommentError()
            }

            sealed class TextError : CreationError {
                data class BannedWords(override val errorMessage: String, val bannedWords: List<String>) : TextError()
                data class Missing(override val errorMessage: String) : TextError()
                data class MaxCharLimitReached(override val errorMessage: String) : TextError()
                data class Unknown(override val errorMessage: String) : TextError()
            }

            data class PublicationRateLimitExceeded(override val errorMessage: String, override val waitInSec: Long) : CreationError, OctopusItem.RateLimitExceedError

            data class OtherError(override val errorMessage: String) : CreationError
        }

        data class Draft(
            val comment: Comment,
            override val text: String = "",
            override val media: Media.Image? = null,
        ) : OctopusItem.Draft {

            companion object {
                internal const val IMAGE_UPLOAD_MAX_SIZE = 1500
                internal const val IMAGE_UPLOAD_QUALITY = 80

                /**
                 * Refers to the comment draft's range rather than copying it, so both drafts
                 * always share one text limit.
                 */
                val TEXT_LENGTH_RANGE = Comment.Draft.TEXT_LENGTH_RANGE
            }

            /**
             * Same rule as the comment draft: parentId always follows comment.id.
             */
            override val parentId = comment.id
        }
    }
}
