/*
 * Collects the painters an SDK user interface draws into a tree of immutable data classes, with
 * OctopusIcons at the root and one nested class for each area: groups, content, profile,
 * notifications, gamification and settings. Each leaf is a composable lambda that returns a
 * Painter, so no painter exists until the lambda is invoked during composition. Every property is
 * required except the three OnOff slots, which default to null. The data-class copy function lets
 * a caller replace one branch or one leaf and keep everything else.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Lambdas do not override equals, so equality and hashing here compare each lambda by reference.
 * Two instances built from separately written but identical lambdas are not equal.
 */
data class OctopusIcons(

    val groups: Groups,

    val content: Content,

    val profile: Profile,

    val notifications: Notifications,

    val gamification: Gamification,

    val settings: Settings,

    val radio: OnOff? = null,

    val checkbox: OnOff? = null,

    val toggle: OnOff? = null,

    val moreActions: @Composable () -> Painter,

    val cellNavIndicator: @Composable () -> Painter
) {

    data class Groups(
        val openList: @Composable () -> Painter,
        val selected: @Composable () -> Painter
    )

    /**
     * Content has its own views painter and Post has another. They are separate slots, so setting
     * one leaves the other unchanged.
     */
    data class Content(
        val post: Post,
        val comment: Comment,
        val reply: Reply,
        val video: Video,
        val poll: Poll,
        val delete: @Composable () -> Painter,
        val views: @Composable () -> Painter,
        val report: @Composable () -> Painter,
        val like: @Composable () -> Painter,
    ) {

        /**
         * Nesting Creation lets the whole post-editor set, including the picture and poll
         * controls, be swapped with a single copy of Post.
         */
        data class Post(
            val creation: Creation,
            val emptyFeedInGroups: @Composable () -> Painter,
            val emptyFeedInCurrentUserProfile: @Composable () -> Painter,
            val emptyFeedInOtherUserProfile: @Composable () -> Painter,
            val notAvailable: @Composable () -> Painter,
            val commentCount: @Composable () -> Painter,
            val openCommentCreation: @Composable () -> Painter,
            val views: @Composable () -> Painter,
            val likeNotSelected: @Composable () -> Painter,
            val moreReactions: @Composable () -> Painter
        ) {
            data class Creation(
                val create: @Composable () -> Painter,
                val topicSelection: @Composable () -> Painter,
                val addPicture : @Composable () -> Painter,
                val deletePicture : @Composable () -> Painter,
                val addPoll: @Composable () -> Painter,
                val addPollOption: @Composable () -> Painter,
                val deletePoll: @Composable () -> Painter,
                val deletePollOption: @Composable () -> Painter,
            )
        }

        /**
         * Comment.Creation and Reply.Creation have the same three properties but are distinct
         * types, so one cannot be passed where the other is expected.
         */
        data class Comment(
            val creation: Creation,
            val emptyFeed: @Composable () -> Painter,
            val notAvailable: @Composable () -> Painter,
            val openReplyCreation: @Composable () -> Painter,
            val seeReplies: @Composable () -> Painter,
            val likeNotSelected: @Composable () -> Painter
        ) {
            data class Creation(
                val create: @Composable () -> Painter,
                val addPicture : @Composable () -> Painter,
                val deletePicture : @Composable () -> Painter
            )
        }

        data class Reply(
            val creation: Creation,
            val likeNotSelected: @Composable () -> Painter
        ) {
            data class Creation(
                val create: @Composable () -> Painter,
                val addPicture : @Composable () -> Painter,
                val deletePicture : @Composable () -> Painter
            )
        }

        /**
         * Muted and notMuted are two independent painters rather than an OnOff pair.
         */
        data class Video (
            val muted: @Composable () -> Painter,
            val notMuted: @Composable () -> Painter,
            val pause: @Composable () -> Painter,
            val play: @Composable () -> Painter,
            val replay: @Composable () -> Painter
        )

        /**
         * Poll carries a single painter for the selected option.
         */
        data class Poll(
            val selectedOption: @Composable () -> Painter
        )
    }

    data class Profile(
        val defaultAvatar: @Composable () -> Painter,
        val editPicture: @Composable () -> Painter,
        val addPicture: @Composable () -> Painter,
        val addBio: @Composable () -> Painter,
        val report: @Composable () -> Painter,
        val notConnected: @Composable () -> Painter,
        val blockUser: @Composable () -> Painter
    )

    data class Notifications(
        val emptyNotifications: @Composable () -> Painter,
    )

    data class Gamification(
        val badge: @Composable () -> Painter,
        val info: @Composable () -> Painter,
        val rulesHeader: @Composable () -> Painter
    )

    data class Settings(
        val account: @Composable () -> Painter,
        val help: @Composable () -> Painter,
        val info: @Composable () -> Painter,
        val logout: @Composable () -> Painter,
        val deleteAccountWarning: @Composable () -> Painter
    )

    /**
     * OnOff pairs the painter for the on state with the one for the off state. It is the type of
     * the nullable radio, checkbox and toggle slots.
     */
    data class OnOff(
        val on: @Composable () -> Painter,
        val off: @Composable () -> Painter
    )

}
