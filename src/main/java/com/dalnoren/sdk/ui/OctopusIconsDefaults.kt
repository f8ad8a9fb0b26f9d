/*
 * Builds the UI's default icon set as a tree of OctopusIcons holder objects whose leaves are
 * composable lambdas that return a Painter. icons is the root builder: it calls groups, content,
 * profile, notifications, gamification and settings, and content in turn calls post, comment,
 * reply, video and poll along with their creation builders. Each leaf default wraps
 * painterResource in a lambda, so a drawable is resolved only when a composable later runs that
 * lambda, and the builders themselves are plain functions that can be called outside composition.
 * Several builders feed one parameter into more than one slot through Kotlin default arguments, so
 * overriding an upstream parameter changes every downstream default that reads it.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * In icons, defaults are evaluated left to right, so content and profile pick up whatever close
 * and report the caller passed. Passing content explicitly cuts close off entirely and leaves
 * report reaching only profile. radio, checkbox and toggle stay null unless given. Trace for
 * icons() with no arguments: close is the octopus_ic_close lambda, and content receives it as
 * deletePicture and forwards it to postCreation. postCreation's deletePollOption then defaults to
 * that deletePicture, so the post poll-option delete icon also draws octopus_ic_close. The same
 * report lambda object ends up in both Content and Profile.
 */
object OctopusIconsDefaults {
    // close and report only feed the defaults of the nested icon sets
    fun icons(
        groups: OctopusIcons.Groups = groups(),
        radio: OctopusIcons.OnOff? = null,
        checkbox: OctopusIcons.OnOff? = null,
        toggle: OctopusIcons.OnOff? = null,
        close: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_close) },
        moreActions: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_more_actions) },
        cellNavIndicator: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_cell_nav_indicator) },
        report: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_report) },
        content: OctopusIcons.Content = content(
            deletePicture = close,
            report = report,
        ),
        profile: OctopusIcons.Profile = profile(
            report = report,
        ),
        notifications: OctopusIcons.Notifications = notifications(),
        gamification: OctopusIcons.Gamification = gamification(),
        settings: OctopusIcons.Settings = settings(),
    ): OctopusIcons = OctopusIcons(
        groups = groups,
        content = content,
        profile = profile,
        notifications = notifications,
        gamification = gamification,
        settings = settings,
        radio = radio,
        checkbox = checkbox,
        toggle = toggle,
        moreActions = moreActions,
        cellNavIndicator = cellNavIndicator,
    )

    /**
     * Groups stores its two painters as given, and nothing here is shared with the other builders.
     */
    fun groups(
        openList: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_groups_open_list) },
        selected: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_groups_selected) },
    ) = OctopusIcons.Groups(
        openList = openList,
        selected = selected,
    )

    /**
     * content pre-wires its nested builders by forwarding its shared parameters into post, comment
     * and reply. Those objects therefore get the generic drawables, such as
     * octopus_ic_add_picture, instead of the type-specific defaults, such as
     * octopus_ic_post_add_picture, that postCreation uses when called on its own. delete serves
     * both as Content's delete icon and as post creation's deletePoll. send becomes the create
     * icon for comments and replies, while post creation keeps its own create default. like
     * defaults to the likeNotSelected lambda, so both states draw one icon until like is
     * overridden. Passing post, comment or reply explicitly skips this forwarding for that branch.
     */
    fun content(
        views: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_views) },
        likeNotSelected: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_like_not_selected) },
        like: @Composable () -> Painter = likeNotSelected,
        addPicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_add_picture) },
        deletePicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_delete_picture) },
        delete: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_delete) },
        notAvailable: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_not_available) },
        report: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_content_report) },
        send: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_send) },
        openResponseCreation: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_open_response_creation)
        },
        post: OctopusIcons.Content.Post = post(
            creation = postCreation(
                addPicture = addPicture,
                deletePicture = deletePicture,
                deletePoll = delete,
            ),
            notAvailable = notAvailable,
            openCommentCreation = openResponseCreation,
            views = views,
            likeNotSelected = likeNotSelected,
        ),
        comment: OctopusIcons.Content.Comment = comment(
            creation = commentCreation(
                create = send,
                addPicture = addPicture,
                deletePicture = deletePicture,
            ),
            notAvailable = notAvailable,
            openReplyCreation = openResponseCreation,
            likeNotSelected = likeNotSelected,
        ),
        reply: OctopusIcons.Content.Reply = reply(
            creation = replyCreation(
                create = send,
                addPicture = addPicture,
                deletePicture = deletePicture,
            ),
            likeNotSelected = likeNotSelected,
        ),
        video: OctopusIcons.Content.Video = video(),
        poll: OctopusIcons.Content.Poll = poll(),
    ) = OctopusIcons.Content(
        post = post,
        comment = comment,
        reply = reply,
        video = video,
        poll = poll,
        delete = delete,
        views = views,
        report = report,
        like = like,
    )

    /**
     * emptyFeed is not stored on Post: it only seeds emptyFeedInGroups and
     * emptyFeedInCurrentUserProfile, while the other-user profile case has its own drawable.
     * commentCount defaults to the openCommentCreation lambda. When Post is built through
     * content(), that lambda is content's openResponseCreation, so the comment count, the
     * open-comment action and the comment's open-reply action all share
     * octopus_ic_open_response_creation by default.
     */
    fun post(
        creation: OctopusIcons.Content.Post.Creation = postCreation(),
        emptyFeed: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_empty_feed) },
        emptyFeedInGroups: @Composable () -> Painter = emptyFeed,
        emptyFeedInCurrentUserProfile: @Composable () -> Painter = emptyFeed,
        emptyFeedInOtherUserProfile: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_post_empty_feed_other_user_profile)
        },
        notAvailable: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_not_available) },
        openCommentCreation: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_post_open_comment_creation)
        },
        commentCount: @Composable () -> Painter = openCommentCreation,
        views: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_views) },
        likeNotSelected: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_like_not_selected) },
        moreReactions: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_more_reactions) },
    ) = OctopusIcons.Content.Post(
        creation = creation,
        emptyFeedInGroups = emptyFeedInGroups,
        emptyFeedInCurrentUserProfile = emptyFeedInCurrentUserProfile,
        emptyFeedInOtherUserProfile = emptyFeedInOtherUserProfile,
        notAvailable = notAvailable,
        commentCount = commentCount,
        openCommentCreation = openCommentCreation,
        views = views,
        likeNotSelected = likeNotSelected,
        moreReactions = moreReactions,
    )

    /**
     * Only deletePollOption is derived: it reuses whatever deletePicture resolves to. Overriding
     * deletePicture alone therefore also changes the poll-option delete icon, unless
     * deletePollOption is passed as well.
     */
    fun postCreation(
        create: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_create) },
        topicSelection: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_topic_selection) },
        addPicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_add_picture) },
        deletePicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_delete_picture) },
        addPoll: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_add_poll) },
        addPollOption: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_add_poll_option) },
        deletePoll: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_post_delete_poll) },
        deletePollOption: @Composable () -> Painter = deletePicture,
    ) = OctopusIcons.Content.Post.Creation(
        create = create,
        topicSelection = topicSelection,
        addPicture = addPicture,
        deletePicture = deletePicture,
        addPoll = addPoll,
        addPollOption = addPollOption,
        deletePoll = deletePoll,
        deletePollOption = deletePollOption,
    )

    /**
     * Every Comment slot is independent of the others. The creation default from commentCreation
     * applies only when comment is called without a creation argument, because content() always
     * supplies its own.
     */
    fun comment(
        creation: OctopusIcons.Content.Comment.Creation = commentCreation(),
        emptyFeed: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_empty_feed) },
        notAvailable: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_not_available) },
        openReplyCreation: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_comment_open_reply_creation)
        },
        seeReplies: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_see_replies) },
        likeNotSelected: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_comment_like_not_selected)
        },
    ) = OctopusIcons.Content.Comment(
        creation = creation,
        emptyFeed = emptyFeed,
        notAvailable = notAvailable,
        openReplyCreation = openReplyCreation,
        seeReplies = seeReplies,
        likeNotSelected = likeNotSelected,
    )

    /**
     * Holds three independent painters; when built through content(), they are replaced by
     * content's send, addPicture and deletePicture.
     */
    fun commentCreation(
        create: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_create) },
        addPicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_add_picture) },
        deletePicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_comment_delete_picture) },
    ) = OctopusIcons.Content.Comment.Creation(
        create = create,
        addPicture = addPicture,
        deletePicture = deletePicture,
    )

    /**
     * Unlike comment, reply has no notAvailable or emptyFeed slot. When built through content(),
     * its likeNotSelected default is replaced by content's shared likeNotSelected.
     */
    fun reply(
        creation: OctopusIcons.Content.Reply.Creation = replyCreation(),
        likeNotSelected: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_reply_like_not_selected) },
    ) = OctopusIcons.Content.Reply(
        creation = creation,
        likeNotSelected = likeNotSelected,
    )

    /**
     * Mirrors commentCreation with reply-specific drawables, which apply only when reply or
     * replyCreation is called without content()'s forwarded values.
     */
    fun replyCreation(
        create: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_reply_create) },
        addPicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_reply_add_picture) },
        deletePicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_reply_delete_picture) },
    ) = OctopusIcons.Content.Reply.Creation(
        create = create,
        addPicture = addPicture,
        deletePicture = deletePicture,
    )

    /**
     * Holds five independent video painters with no cross-defaults. content() calls video() with
     * no arguments, so they change only when a video argument is passed to content.
     */
    fun video(
        muted: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_video_muted) },
        notMuted: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_video_not_muted) },
        pause: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_video_pause) },
        play: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_video_play) },
        replay: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_video_replay) },
    ) = OctopusIcons.Content.Video(
        muted = muted,
        notMuted = notMuted,
        pause = pause,
        play = play,
        replay = replay,
    )

    /**
     * Poll has a single selectedOption painter, and content() uses this default unchanged.
     */
    fun poll(
        selectedOption: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_poll_selected_option) },
    ) = OctopusIcons.Content.Poll(
        selectedOption = selectedOption,
    )

    /**
     * add and block are not stored on Profile: add seeds addPicture and addBio, and block seeds
     * notConnected and blockUser. For example, profile(block = x) sets both notConnected and
     * blockUser to x, while profile(block = x, blockUser = y) sets notConnected to x and blockUser
     * to y. When built through icons(), report is replaced by the report lambda that icons shares
     * with Content.
     */
    fun profile(
        add: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_profile_add) },
        block: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_profile_block) },
        defaultAvatar: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_profile_default_avatar) },
        editPicture: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_profile_edit_picture) },
        addPicture: @Composable () -> Painter = add,
        addBio: @Composable () -> Painter = add,
        report: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_profile_report) },
        notConnected: @Composable () -> Painter = block,
        blockUser: @Composable () -> Painter = block,
    ) = OctopusIcons.Profile(
        defaultAvatar = defaultAvatar,
        editPicture = editPicture,
        addPicture = addPicture,
        addBio = addBio,
        report = report,
        notConnected = notConnected,
        blockUser = blockUser,
    )

    /**
     * Holds a single painter for the empty-notifications state, which icons() uses unchanged.
     */
    fun notifications(
        emptyNotifications: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_empty_notifications)
        },
    ) = OctopusIcons.Notifications(
        emptyNotifications = emptyNotifications,
    )

    /**
     * Holds three independent gamification painters with no cross-defaults.
     */
    fun gamification(
        badge: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_gamification_badge) },
        info: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_gamification_info) },
        rulesHeader: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_gamification_rules_header) },
    ) = OctopusIcons.Gamification(
        badge = badge,
        info = info,
        rulesHeader = rulesHeader,
    )

    /**
     * Holds five independent settings painters; icons() calls settings() without arguments, so
     * these defaults apply unless a settings argument is passed.
     */
    fun settings(
        account: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_settings_account) },
        help: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_settings_help) },
        info: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_settings_info) },
        logout: @Composable () -> Painter = { painterResource(R.drawable.octopus_ic_settings_logout) },
        deleteAccountWarning: @Composable () -> Painter = {
            painterResource(R.drawable.octopus_ic_settings_delete_account_warning)
        },
    ) = OctopusIcons.Settings(
        account = account,
        help = help,
        info = info,
        logout = logout,
        deleteAccountWarning = deleteAccountWarning,
    )
}
