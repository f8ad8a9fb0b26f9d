/*
 * Declares the Koin module that wires the SDK's UI layer: three shared singletons and one view
 * model factory per screen or sheet. OctopusNavigator and OctopusSnackbarEvents are built once and
 * then resolved by type into the single OctopusViewModel.CommonParameters, so every consumer
 * shares the same instances. Each viewModel entry gets its dependencies by type with get().
 * Entries that declare a destructured parameter list also take values from the parametersOf
 * arguments the caller supplies, and those arguments are positional. The repositories these
 * definitions request must be provided by another module loaded into the same Koin application, or
 * resolution fails when a view model is first requested.
 */
package com.dalnoren.sdk.ui.di

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.access.CommunityAccessDeniedViewModel
import com.dalnoren.sdk.ui.comments.create.CommentInputFieldViewModel
import com.dalnoren.sdk.ui.comments.details.CommentDetailsViewModel
import com.dalnoren.sdk.ui.comments.list.CommentsListViewModel
import com.dalnoren.sdk.ui.comments.medias.CommentMediasViewModel
import com.dalnoren.sdk.ui.comments.menu.CommentMenuSheetViewModel
import com.dalnoren.sdk.ui.comments.replies.create.ReplyInputFieldViewModel
import com.dalnoren.sdk.ui.comments.replies.list.RepliesListViewModel
import com.dalnoren.sdk.ui.comments.replies.medias.ReplyMediasViewModel
import com.dalnoren.sdk.ui.comments.replies.menu.ReplyMenuSheetViewModel
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.components.video.OctopusVideoViewModel
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailViewModel
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import com.dalnoren.sdk.ui.groups.GroupsScreenViewModel
import com.dalnoren.sdk.ui.groups.details.GroupDetailsViewModel
import com.dalnoren.sdk.ui.groups.details.GroupPostsListViewModel
import com.dalnoren.sdk.ui.groups.list.GroupsListViewModel
import com.dalnoren.sdk.ui.home.HomePostsListViewModel
import com.dalnoren.sdk.ui.home.OctopusHomeViewModel
import com.dalnoren.sdk.ui.notifications.list.NotificationsListViewModel
import com.dalnoren.sdk.ui.posts.create.CreatePostViewModel
import com.dalnoren.sdk.ui.posts.details.PostDetailsViewModel
import com.dalnoren.sdk.ui.posts.list.PostCommentViewModel
import com.dalnoren.sdk.ui.posts.medias.PostMediasViewModel
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.avatar.ProfileAvatarViewModel
import com.dalnoren.sdk.ui.profile.current.avatar.CurrentUserProfileAvatarViewModel
import com.dalnoren.sdk.ui.profile.current.edit.CurrentUserProfileEditViewModel
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameViewModel
import com.dalnoren.sdk.ui.profile.current.summary.CurrentUserProfileSummaryViewModel
import com.dalnoren.sdk.ui.profile.others.menu.ProfileMenuSheetViewModel
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryViewModel
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsListViewModel
import com.dalnoren.sdk.ui.report.content.ReportContentViewModel
import com.dalnoren.sdk.ui.report.user.ReportUserViewModel
import com.dalnoren.sdk.ui.settings.SettingsViewModel
import com.dalnoren.sdk.ui.topics.selection.TopicSelectionSheetViewModel
import com.dalnoren.sdk.ui.settings.about.AboutViewModel
import com.dalnoren.sdk.ui.settings.profile.ProfileSettingsViewModel
import com.dalnoren.sdk.ui.settings.profile.delete.DeleteAccountViewModel
import com.dalnoren.sdk.ui.settings.report.HowToReportContentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A top-level val, so the module definition is created once per process and can be passed to
 * Koin's modules() at startup.
 */
val octopusViewModelModule =
    module {

        // Singleton, so CommonParameters below and any other definition asking for
        // OctopusNavigator all receive this one object.
        single { OctopusNavigator() }
        // Singleton built from the event and session repositories, so CommonParameters and any
        // other resolver of this type get the same instance.
        single {
            OctopusSnackbarEvents(
                eventRepository = get(),
                sessionRepository = get(),
            )
        }

        // Built once and shared by every view model whose constructor takes CommonParameters. The
        // explicit type arguments on the last two get() calls pin the definition that is resolved
        // instead of leaving it to inference from the constructor parameter.
        single {
            OctopusViewModel.CommonParameters(
                communityConfigRepository = get(),
                connectionRepository = get(),
                trackerRepository = get(),
                linksRepository = get(),
                lifecycleEvents = get(),
                navigator = get(),
                eventRepository = get<EventRepository>(),
                snackbarEvents = get<OctopusSnackbarEvents>(),
            )
        }

        // The viewModel DSL creates a new instance per ViewModelStoreOwner and retains it across
        // configuration changes. Entries with no parameter list need only types already in the
        // graph.
        viewModel { AboutViewModel(commonParameters = get()) }
        // The caller must pass parametersOf(commentId, replyId) in that order, and replyId may be
        // null. The lambda's types are not checked against the call site at compile time, so a
        // swapped or missing value fails only when the view model is created.
        viewModel { (commentId: String, replyId: String?) ->
            CommentDetailsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                commentId,
                replyId,
            )
        }
        // post is a named constructor argument, so its constructor slot doesn't matter, but it
        // must still be the first parametersOf value.
        viewModel { (post: Post) ->
            CommentInputFieldViewModel(
                get(),
                get(),
                get(),
                get(),
                post = post,
            )
        }
        // All three values are required even when there is no deep link, e.g. parametersOf(post,
        // false, null).
        viewModel { (post: Post, forcePostReadComments: Boolean, commentIdFromDeepLink: String?) ->
            CommentsListViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                post,
                forcePostReadComments,
                commentIdFromDeepLink,
            )
        }
        // Only the comment id comes from the caller; the other two arguments are resolved from the
        // graph.
        viewModel { (commentId: String) ->
            CommentMediasViewModel(
                get(),
                get(),
                commentId,
            )
        }
        viewModel { (comment: Comment) ->
            CommentMenuSheetViewModel(
                get(),
                get(),
                comment = comment,
            )
        }
        viewModel { CommunityAccessDeniedViewModel(get()) }
        // The caller passes the draft type first, then an id that may be null, e.g.
        // parametersOf(type, null).
        viewModel { (type: Post.Draft.Type, id: String?) ->
            CreatePostViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                type,
                id,
            )
        }
        viewModel { CurrentUserProfileAvatarViewModel(get()) }
        viewModel {
            CurrentUserProfileEditViewModel(
                get(),
                get(),
                get(),
                get(),
            )
        }
        viewModel {
            CurrentUserProfileSummaryViewModel(
                get(),
                get(),
            )
        }
        viewModel { DeleteAccountViewModel(get()) }
        viewModel { GroupsScreenViewModel(get()) }
        viewModel {
            GroupsListViewModel(
                get(),
                get(),
                get(),
            )
        }
        // topicId is the only caller-supplied value and is passed as the last constructor
        // argument.
        viewModel { (topicId: String) ->
            GroupDetailsViewModel(
                get(),
                get(),
                get(),
                topicId,
            )
        }
        // feedId and topicId are both Strings, so a call site that swaps them still compiles and
        // runs but resolves the wrong ids. The order must be feedId, then topicId.
        viewModel { (feedId: String, topicId: String) ->
            GroupPostsListViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                feedId,
                topicId,
            )
        }
        viewModel { HowToReportContentViewModel(get()) }
        viewModel { MagicLinkConfirmViewModel(get()) }
        viewModel {
            MagicLinkEmailViewModel(
                get(),
                get(),
            )
        }
        viewModel { NotificationsListViewModel(get(), get()) }
        viewModel {
            OctopusHomeViewModel(
                get(),
                get(),
            )
        }
        // The RootFeed given by the caller follows six graph-resolved arguments in the
        // constructor.
        viewModel { (rootFeed: RootFeed) ->
            HomePostsListViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                rootFeed,
            )
        }
        viewModel { OctopusScreenViewModel(get(), get()) }
        viewModel { OctopusSnackbarViewModel(get()) }
        viewModel { PostCommentViewModel(get(), get(), get(), get()) }
        // The order is id, origin, then the Boolean flag. Passing them in another order causes a
        // cast failure when the view model is created.
        viewModel { (id: String, origin: OctopusDestination.Origin, forcePostReadComments: Boolean) ->
            PostDetailsViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                id,
                origin,
                forcePostReadComments,
            )
        }
        // The post id is supplied by the caller; the other two arguments come from the graph.
        viewModel { (id: String) ->
            PostMediasViewModel(
                get(),
                get(),
                id,
            )
        }
        viewModel { (post: Post) ->
            PostMenuSheetViewModel(
                get(),
                get(),
                post = post,
            )
        }
        viewModel { (profileId: String) ->
            ProfilePostsListViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                profileId,
            )
        }
        // The profile id is the only runtime value; the other two arguments are resolved by type.
        viewModel { (profileId: String) -> ProfileAvatarViewModel(get(), get(), profileId) }
        viewModel { ProfileMenuSheetViewModel(get()) }
        viewModel { ProfileSettingsViewModel(get()) }
        viewModel { (profileId: String) ->
            ProfileSummaryViewModel(
                get(),
                get(),
                profileId,
            )
        }
        viewModel { (comment: Comment) ->
            ReplyInputFieldViewModel(
                get(),
                get(),
                get(),
                get(),
                comment = comment,
            )
        }
        // This mirrors CommentsListViewModel with a Comment in place of a Post. The nullable
        // deep-link reply id must still be passed, e.g. parametersOf(comment, false, null).
        viewModel { (comment: Comment, forcePostReadComments: Boolean, replyIdFromDeepLink: String?) ->
            RepliesListViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                comment,
                forcePostReadComments,
                replyIdFromDeepLink,
            )
        }
        viewModel { (replyId: String) ->
            ReplyMediasViewModel(
                get(),
                get(),
                replyId,
            )
        }
        // The parameter is typed Comment.Reply, so passing a plain Comment fails at creation.
        viewModel { (reply: Comment.Reply) ->
            ReplyMenuSheetViewModel(
                get(),
                get(),
                reply = reply,
            )
        }
        // The constructor arguments are named, but the parametersOf order still matters: the
        // content id comes first and the content kind second.
        viewModel { (contentId: String, contentKind: OctopusItem.ContentKind) ->
            ReportContentViewModel(
                get(),
                get(),
                get(),
                contentId = contentId,
                contentKind = contentKind,
            )
        }
        // The destructured value is named profileId but fills the constructor's userId parameter,
        // so callers pass a profile id here.
        viewModel { (profileId: String) ->
            ReportUserViewModel(
                get(),
                get(),
                get(),
                userId = profileId,
            )
        }
        viewModel { SettingsViewModel(get(), get()) }
        viewModel { TopicSelectionSheetViewModel(get(), get()) }
        viewModel { ValidateNicknameViewModel(get(), get()) }
        // There are two String parameters, item id then video id. As with GroupPostsListViewModel,
        // swapping them compiles without error but resolves the wrong ids.
        viewModel { (itemId: String, videoId: String) ->
            OctopusVideoViewModel(
                commonParameters = get(),
                sessionRepository = get(),
                itemId = itemId,
                videoId = videoId,
            )
        }
    }
