/*
 * Gives posts, comments and replies one shared shape: dates, author, moderation status, reactions,
 * medias and translatable text. Derived getters read the first image, the video and the original
 * text length. The permission checks compare the author's userId with a profile's userId, and
 * moderation blocks both deleting and reporting.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.network.ServerError
import java.util.Date

sealed interface OctopusItem {
    val id: String
    val creationDate: Date?
    val updateDate: Date
    val author: Author?
    val status: Status
    val reactions: List<ReactionCount>
    val userReaction: Reaction?
    val medias: Medias?
    val text: TranslatableText
    val localeLanguage: String
    /**
     * The kind of content
     */
    val contentKind: ContentKind

    enum class ContentKind {
        POST, COMMENT, REPLY
    }

    data class Reaction(
        val kind: Kind,
        val id: String = "",
    ) {
        /**
         * Known kinds are singletons with a fixed emoji, while Unknown keeps any other emoji
         * string.
         */
        sealed class Kind(open override val unicode: String) : OctopusReactionKind {
            companion object {
                /**
                 * ALL is a getter, so each read builds a new set of the six known kinds, and
                 * Unknown is never in it.
                 */
                val ALL: Set<Kind>
                    get() = setOf(Heart, Joy, MouthOpen, Clap, Cry, Rage)
            }

            data object Heart : Kind("❤️")
            data object Joy : Kind("😂")
            data object MouthOpen : Kind("😮")
            data object Clap : Kind("👏")
            data object Cry : Kind("😢")
            data object Rage : Kind("😡")
            data class Unknown(override val unicode: String) : Kind(unicode)
        }

        /**
         * unicode is a body property taken from kind, so equals and the generated component
         * functions ignore it.
         */
        val unicode: String = kind.unicode
    }

    data class ReactionCount(
        override val reactionKind: Reaction.Kind,
        override val count: Int,
    ) : OctopusReactionCount {
        val unicode: String = reactionKind.unicode
    }

    interface CreationError : ServerError

    /**
     * hasContent is true when text is non-empty or media has a non-null source.
     */
    interface Draft {
        val text: String
        val parentId: String?
        val media: Media?

        val hasContent: Boolean
            get() = text.isNotEmpty() || media?.source != null
    }

    data class Feeds(
        val descendingId: String? = null,
        val ascendingId: String? = null,
    ) {
        /**
         * The id is null only when both ids are null, and a single null still prints in the
         * template, so "a" with null gives "a_null".
         */
        val id: String? = when (ascendingId == null && descendingId == null) {
            true -> null
            false -> "${descendingId}_$ascendingId"
        }
    }

    val image: Media.Image?
        get() = medias?.images?.firstOrNull()
    val video: Media.Video?
        get() = medias?.video
    val hasVideo: Boolean
        get() = video != null

    val textLength: Int
        get() = text.original.text.length

    interface RateLimitExceedError : ServerError {
        val waitInSec: Long
    }

    /**
     * A null author yields a null left side, which can only equal a null userId.
     */
    fun isFromUser(currentUserProfile: Profile): Boolean {
        return author?.userId == currentUserProfile.userId
    }

    fun canBeDeleted(currentUserProfile: CurrentUserProfile?): Boolean {
        currentUserProfile ?: return false
        return isFromUser(currentUserProfile) && status !is Status.Moderated
    }

    fun canBeReported(currentUserProfile: CurrentUserProfile?): Boolean {
        currentUserProfile ?: return false
        return !isFromUser(currentUserProfile) && status !is Status.Moderated
    }

    /**
     * canBeDeleted needs isFromUser to be true and canBeReported needs it to be false, so at most
     * one of them holds for a profile.
     */
    fun hasActions(currentUserProfile: CurrentUserProfile?): Boolean {
        return canBeDeleted(currentUserProfile) || canBeReported(currentUserProfile)
    }
}
