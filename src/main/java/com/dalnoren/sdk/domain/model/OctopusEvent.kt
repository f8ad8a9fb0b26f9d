/*
 * Describes the events the SDK can report as plain value types: notification and profile changes,
 * moderation reports, reactions, poll votes, content creation and deletion, session boundaries,
 * screen displays, clicks, group follows, translation toggles and gamification points.
 * Content-related events also implement ContentEvent, and the created/deleted variants also
 * implement PostEvent, CommentEvent or ReplyEvent together with ContentCreated or ContentDeleted.
 * Secondary constructors build an event directly from a domain object (Post, Comment,
 * Comment.Reply, OctopusItem), so callers don't map fields by hand.
 */
package com.dalnoren.sdk.domain.model

/**
 * The interface is not sealed, so a `when` over OctopusEvent needs an else branch; only
 * ScreenDisplayed below is sealed.
 */
interface OctopusEvent : SDKEvent {
    data class NotificationClicked(
        val notificationId: String,
        val contentId: String?,
    ) : OctopusEvent

    data class ProfileModified(
        val previousProfile: OctopusProfile?,
        val newProfile: OctopusProfile,
    ) : OctopusEvent

    data class ProfileReported(
        val profileId: String,
        val reasons: List<Moderation.ReportReason>,
    ) : OctopusEvent

    data class ContentReported(
        override val contentId: String,
        override val contentKind: OctopusItem.ContentKind,
        val reasons: List<Moderation.ReportReason>,
    ) : OctopusEvent, ContentEvent

    data class ReactionModified(
        override val contentId: String,
        override val contentKind: OctopusItem.ContentKind,
        val previousReaction: OctopusItem.Reaction.Kind?,
        val newReaction: OctopusItem.Reaction.Kind?,
    ) : OctopusEvent, ContentEvent {
        /**
         * previousReaction is read from item.userReaction, so the item must still hold the old
         * reaction when this is called. For an item whose userReaction kind is LIKE and a null
         * reaction, the result is previousReaction = LIKE and newReaction = null, meaning the
         * reaction was removed.
         */
        constructor(item: OctopusItem, reaction: OctopusItem.Reaction?) : this(
            contentId = item.id,
            contentKind = item.contentKind,
            previousReaction = item.userReaction?.kind,
            newReaction = reaction?.kind,
        )
    }

    data class PollVote(
        override val contentId: String,
        val optionId: String,
    ) : OctopusEvent, ContentEvent {
        /**
         * Declared in the body rather than the primary constructor, so contentKind is fixed to
         * POST and is left out of the generated equals, hashCode, toString and copy.
         */
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.POST
    }

    data class PostCreated(
        override val postId: String,
        val content: Set<Content>,
        override val topicId: String,
        val textLength: Int,
    ) : OctopusEvent, PostEvent, ContentCreated {
        /**
         * Mirrors postId as a body property, so it takes no part in equality; two PostCreated
         * values are compared on postId, content, topicId and textLength only.
         */
        override val contentId: String = postId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.POST

        enum class Content { TEXT, IMAGE, POLL }

        /**
         * The content set can be empty: a post with empty original text, no images and no poll
         * yields an empty set.
         */
        constructor(post: Post) : this(
            postId = post.id,
            content = buildSet {
                // Tests the untranslated original text, so a translation has no effect on whether
                // TEXT is included.
                if (post.text.original.text.isNotEmpty()) add(Content.TEXT)
                // Both a null medias and a null or empty image list leave IMAGE out. For example,
                // empty text, two images and no poll gives {IMAGE}.
                if (!post.medias?.images.isNullOrEmpty()) add(Content.IMAGE)
                if (post.poll != null) add(Content.POLL)
            },
            topicId = post.parentId,
            textLength = post.textLength,
        )
    }

    data class PostDeleted(
        override val postId: String,
        override val topicId: String,
    ) : OctopusEvent, PostEvent, ContentDeleted {
        override val contentId: String = postId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.POST

        constructor(post: Post) : this(
            postId = post.id,
            topicId = post.parentId,
        )
    }

    data class CommentCreated(
        override val commentId: String,
        override val postId: String,
        val textLength: Int,
    ) : OctopusEvent, CommentEvent, ContentCreated {
        /**
         * Like PostCreated, the id and kind are body properties, so equality depends only on
         * commentId, postId and textLength.
         */
        override val contentId: String = commentId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.COMMENT

        constructor(comment: Comment) : this(
            commentId = comment.id,
            postId = comment.parentId,
            textLength = comment.textLength,
        )
    }

    data class CommentDeleted(
        override val commentId: String,
        override val postId: String,
    ) : OctopusEvent, CommentEvent, ContentDeleted {
        override val contentId: String = commentId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.COMMENT

        constructor(comment: Comment) : this(
            commentId = comment.id,
            postId = comment.parentId,
        )
    }

    data class ReplyCreated(
        override val replyId: String,
        override val commentId: String,
        val textLength: Int,
    ) : OctopusEvent, ReplyEvent, ContentCreated {
        override val contentId: String = replyId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.REPLY

        constructor(reply: Comment.Reply) : this(
            replyId = reply.id,
            commentId = reply.parentId,
            textLength = reply.textLength,
        )
    }

    data class ReplyDeleted(
        override val replyId: String,
        override val commentId: String,
    ) : OctopusEvent, ReplyEvent, ContentDeleted {
        override val contentId: String = replyId
        override val contentKind: OctopusItem.ContentKind = OctopusItem.ContentKind.REPLY

        constructor(reply: Comment.Reply) : this(
            replyId = reply.id,
            commentId = reply.parentId,
        )
    }

    data class SessionStarted(
        val sessionId: String,
    ) : OctopusEvent

    data class SessionStopped(
        val sessionId: String,
    ) : OctopusEvent

    /**
     * Sealed, so an exhaustive `when` over screens must handle every case listed here, including
     * the deprecated PostsFeed.
     */
    sealed interface ScreenDisplayed : OctopusEvent {
        data class MainFeed(val feedId: String) : ScreenDisplayed

        /**
         * Still part of the sealed hierarchy, so exhaustive matches keep compiling. relatedTopicId
         * defaults to null when no topic applies.
         */
        @Deprecated("Use MainFeed instead.", replaceWith = ReplaceWith("ScreenDisplayed.MainFeed(feedId)"))
        data class PostsFeed(
            val feedId: String,
            val relatedTopicId: String? = null
        ) : ScreenDisplayed

        data class PostDetail(val postId: String) : ScreenDisplayed
        data class CommentDetail(val commentId: String) : ScreenDisplayed
        data object Profile : ScreenDisplayed
        data object EditProfile : ScreenDisplayed
        data object DeleteAccount : ScreenDisplayed
        data object CreatePost : ScreenDisplayed
        data class OtherUserProfile(val profileId: String) : ScreenDisplayed
        data object ReportProfile : ScreenDisplayed
        data object ReportExplanation : ScreenDisplayed
        data object ReportContent : ScreenDisplayed
        data object Groups : ScreenDisplayed
        data class GroupDetail(val groupId: String) : ScreenDisplayed
        data object SettingsList : ScreenDisplayed
        data object SettingsAbout : ScreenDisplayed
        data object SettingsAccount : ScreenDisplayed
        data object ValidateNickname : ScreenDisplayed
    }

    /**
     * Source records whether the post was opened from a feed or from a profile.
     */
    data class PostClicked(val postId: String, val source: Source) : OctopusEvent {
        enum class Source { FEED, PROFILE }
    }

    data class CommentButtonClicked(val postId: String) : OctopusEvent
    data class ReplyButtonClicked(val commentId: String) : OctopusEvent
    data class SeeRepliesButtonClicked(val commentId: String) : OctopusEvent

    data class GroupFollowingChanged(val groupId: String, val followed: Boolean) : OctopusEvent

    data class TranslationButtonClicked(
        val contentId: String,
        val viewTranslated: Boolean,
        val contentKind: OctopusItem.ContentKind,
    ) : OctopusEvent {
        /**
         * Takes the id and kind from the item so the caller supplies only the new translation
         * state.
         */
        constructor(item: OctopusItem, viewTranslated: Boolean) : this(item.id, viewTranslated, item.contentKind)
    }

    data class GamificationPointsGained(
        val toast: Gamification.Toast,
    ) : OctopusEvent {
        /**
         * Both values are copied out of the toast once, at construction. Only toast itself is in
         * the constructor, so it alone drives equality. GamificationPointsRemoved takes raw values
         * instead, because it has no toast.
         */
        val points = toast.points.value
        val action = toast.action
    }

    data class GamificationPointsRemoved(
        val points: Int,
        val action: Gamification.Action,
    ) : OctopusEvent
}
