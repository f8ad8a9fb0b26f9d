/*
 * Defines the sealed set of screens a caller can navigate to, each a data object when it needs no
 * arguments or a data class whose fields are its arguments. Every destination is marked
 * @Serializable, so its arguments can be encoded by kotlinx.serialization. Most arguments have
 * defaults, so callers can name only what differs.
 */
package com.dalnoren.sdk.ui

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import kotlinx.serialization.Serializable
import kotlin.DeprecationLevel

sealed interface OctopusDestination {

    /**
     * ERROR level makes any use of this object fail to compile. The suppression keeps this
     * declaration and its generated serializer compiling.
     */
    @Suppress("DEPRECATION_ERROR")
    @Serializable
    @Deprecated(
        message = "OctopusGraph is no longer needed. Use individual destinations like Home directly instead.",
        level = DeprecationLevel.ERROR
    )
    data object OctopusGraph : OctopusDestination

    @Serializable
    data object Home : OctopusDestination

    @Serializable
    data class CreatePost(
        val type: Post.Draft.Type = Post.Draft.Type.TEXT,
        val topicId: String? = null
    ) : OctopusDestination

    @Serializable
    data object Groups : OctopusDestination

    @Serializable
    data class GroupDetails(val topicId: String) : OctopusDestination

    @Serializable
    data object ConnectionGraph : OctopusDestination

    @Serializable
    data object MagicLinkEmail : OctopusDestination

    @Serializable
    data object MagicLinkConfirmation : OctopusDestination

    @Serializable
    data object ValidateNickname : OctopusDestination

    @Serializable
    data object CurrentUserProfileGraph : OctopusDestination

    @Serializable
    data class CurrentUserProfileSummary(
        val selectedTabIndex: Int = 0
    ) : OctopusDestination {
        /**
         * These presets map names to tab indices: Posts is 0, which also matches the default, and
         * Notifications is 1.
         */
        companion object {
            val Posts = CurrentUserProfileSummary(0)
            val Notifications = CurrentUserProfileSummary(1)
        }
    }

    @Serializable
    data class CurrentUserProfileEdit(val focusedField: ProfileField? = null) : OctopusDestination

    @Serializable
    data object About : OctopusDestination

    @Serializable
    data object DeleteAccount : OctopusDestination

    @Serializable
    data object ProfileSettings : OctopusDestination

    @Serializable
    data object Settings : OctopusDestination

    @Serializable
    data class ProfileSummary(val userId: String) : OctopusDestination

    @Serializable
    data class ProfileAvatar(val userId: String) : OctopusDestination

    /**
     * Only postId is required. A null commentId targets no comment, every flag starts false, and
     * origin defaults to SDK.
     */
    @Serializable
    data class PostDetails(
        val postId: String,
        val commentId: String? = null,
        val scrollToLatestComment: Boolean = false,
        val focusCommentInputField: Boolean = false,
        val origin: Origin = Origin.SDK,
        val hasFeaturedComment: Boolean = false,
    ) : OctopusDestination

    /**
     * Carried by PostDetails.origin.
     */
    @Serializable
    enum class Origin {
        CLIENT_APP,
        SDK
    }

    /**
     * selectedIndex starts at 0, the first media item. The same default holds for CommentMedias
     * and ReplyMedias.
     */
    @Serializable
    data class PostMedias(val postId: String, val selectedIndex: Int = 0) : OctopusDestination

    @Serializable
    data class CommentMedias(val commentId: String, val selectedIndex: Int = 0) : OctopusDestination

    @Serializable
    data class ReplyMedias(val replyId: String, val selectedIndex: Int = 0) : OctopusDestination

    /**
     * showViewPostButton is the only flag here that defaults to true, so the button shows unless a
     * caller turns it off.
     */
    @Serializable
    data class CommentDetails(
        val commentId: String,
        val replyId: String? = null,
        val showViewPostButton: Boolean = true,
        val scrollToLatestReply: Boolean = false,
        val focusReplyInputField: Boolean = false,
    ) : OctopusDestination

    @Serializable
    data class ReportUser(val userId: String) : OctopusDestination

    /**
     * contentKind travels with contentId, so the report screen gets the kind alongside the id.
     */
    @Serializable
    data class ReportContent(val contentId: String, val contentKind: OctopusItem.ContentKind) : OctopusDestination

    @Serializable
    data object HowToReportContent : OctopusDestination

}
