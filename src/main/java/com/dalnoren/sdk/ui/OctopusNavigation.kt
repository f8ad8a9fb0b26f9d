package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.NavType
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.dalnoren.sdk.ui.comments.details.CommentDetailsScreen
import com.dalnoren.sdk.ui.comments.medias.CommentMediasScreen
import com.dalnoren.sdk.ui.comments.replies.medias.ReplyMediasScreen
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmationScreen
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailScreen
import com.dalnoren.sdk.ui.groups.GroupsScreen
import com.dalnoren.sdk.ui.groups.details.GroupDetailsScreen
import com.dalnoren.sdk.ui.home.OctopusHomeScreen
import com.dalnoren.sdk.ui.posts.create.CreatePostScreen
import com.dalnoren.sdk.ui.posts.details.PostDetailsScreen
import com.dalnoren.sdk.ui.posts.medias.PostMediasScreen
import com.dalnoren.sdk.ui.profile.avatar.ProfileAvatarScreen
import com.dalnoren.sdk.ui.profile.current.nickname.ValidateNicknameScreen
import com.dalnoren.sdk.ui.profile.others.summary.ProfileSummaryScreen
import com.dalnoren.sdk.ui.report.content.ReportContentScreen
import com.dalnoren.sdk.ui.report.user.ReportUserScreen
import kotlin.reflect.KType
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.navDeepLink
import com.dalnoren.sdk.OctopusSDK

/**
 * Adds Octopus screens to the current [NavGraphBuilder], wrapping each screen in an
 * [OctopusNavigationHandler] so that navigation requests leaving Octopus (login, profile edition,
 * client objects, urls) are forwarded to the given callbacks.
 */
public fun NavGraphBuilder.octopusComposables(
    navController: NavHostController,
    transitions: OctopusTransitions? = OctopusTransitionsDefaults(),
    onNavigateToLogin: (() -> Unit)? = null,
    onNavigateToProfileEdit: ((ProfileField?) -> Unit)? = null,
    onNavigateToClientObject: ((String) -> Unit)? = null,
    onNavigateToUrl: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onBack: () -> Unit = { navController.navigateUp() },
    container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit = { _, content -> content() }
) {
    // Delegates to the overload that takes only navController, transitions, onBack and container.
    // That overload is chosen because this call supplies no login, profile, client-object or url
    // callbacks. The trailing lambda becomes that overload's container, so every Octopus screen is
    // placed inside this handler.
    octopusComposables(navController, transitions, onBack) { backStackEntry, content ->
        OctopusNavigationHandler(
            onNavigateToLogin,
            onNavigateToProfileEdit,
            onNavigateToClientObject,
            onNavigateToUrl
        ) {
            // The handler's content lambda still has the AnimatedVisibilityScope receiver of the
            // enclosing lambda, which is why the caller's extension container can be invoked here.
            // As a result, the caller's container sits inside the navigation handler, and the
            // screen content sits inside that container.
            container(backStackEntry, content)
        }
    }
}

/**
 * Adds Octopus screens to the current [NavGraphBuilder].
 *
 * Configures each transition between screen according to the given [OctopusTransitions].
 * OctopusSDK modals transitions correspond to the screens transitions defined in [OctopusTransitions].
 *
 * @param navController is the [NavHostController] used to navigate between screens.
 * @param transitions is used to configure transitions between screens.
 * @param onBack is a callback for the current screen back button.
 * @param container is a helper Composable function to isolate the content of each Octopus screen from external effects (navigation) or relations with host app's composition hierarchy (state, back handler) and thus make API more robust to host app's navigation changes.
 *
 * Example usage with [rememberNavController]:
 * ```
 * @Composable
 * fun OctopusExample() {
 *   NavHost(navController = rememberNavController(), startDestination = OctopusDestination.Home) {
 *       octopusComposables(navController)
 *    }
 * }
 * ```
 *
 * Example usage with custom back handling:
 * ```
 * @Composable
 * fun OctopusExample(backHandlerCallback: () -> Unit) {
 *   NavHost(navController = rememberNavController(), startDestination = OctopusDestination.Home) {
 *       octopusComposables(navController, onBack = backHandlerCallback)
 *    }
 * }
 * ```
 */
public fun NavGraphBuilder.octopusComposables(
    navController: NavHostController,
    transitions: OctopusTransitions? = OctopusTransitionsDefaults(),
    onBack: () -> Unit = { navController.navigateUp() },
    container: @Composable AnimatedVisibilityScope.(NavBackStackEntry, @Composable () -> Unit) -> Unit = { _, content -> content() }
) {
    // Turns the caller's receiver-style container into the plain three-argument function type that
    // octopusComposable expects. The animated scope is passed as the first argument and then used
    // as the receiver again.
    val screenContainer: @Composable (AnimatedVisibilityScope, NavBackStackEntry, @Composable () -> Unit) -> Unit =
        { scope, backStackEntry, content -> scope.container(backStackEntry, content) }
    // With an empty map, destination properties can only use the NavTypes that Navigation provides
    // by default. A property of any other type would need an entry here, or decoding its route
    // would fail.
    val typeMap = emptyMap<KType, NavType<*>>()
    // Root destination. You must start with it if you want to display Octopus
    octopusComposable<OctopusDestination.Home>(screenContainer, typeMap, transitions) {
        // Home is the only screen given onBack. The other screens here receive just the
        // navController and handle back navigation through it.
        OctopusHomeScreen(navController = navController, onBack = onBack)
    }
    octopusComposable<OctopusDestination.Groups>(screenContainer, typeMap, transitions) {
        GroupsScreen(navController = navController)
    }
    octopusComposable<OctopusDestination.GroupDetails>(screenContainer, typeMap, transitions) {
        // toRoute rebuilds the GroupDetails object from the arguments stored in the back stack
        // entry. It reads them the same way whether they came from a navigate call or a deep link.
        GroupDetailsScreen(navController = navController, topicId = it.toRoute<OctopusDestination.GroupDetails>().topicId)
    }
    octopusComposable<OctopusDestination.CreatePost>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.CreatePost>()
        CreatePostScreen(navController = navController, type = destination.type, topicId = destination.topicId)
    }
    octopusComposable<OctopusDestination.PostDetails>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.PostDetails>()
        PostDetailsScreen(
            navController = navController,
            postId = destination.postId,
            commentId = destination.commentId,
            scrollToLatestComment = destination.scrollToLatestComment,
            focusCommentInputField = destination.focusCommentInputField,
            origin = destination.origin,
            hasFeaturedComment = destination.hasFeaturedComment,
        )
    }
    // The media viewers (post, comment and reply) each receive the owning id together with the
    // index of the media to open first.
    octopusComposable<OctopusDestination.PostMedias>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.PostMedias>()
        PostMediasScreen(navController = navController, postId = destination.postId, selectedIndex = destination.selectedIndex)
    }
    octopusComposable<OctopusDestination.CommentDetails>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.CommentDetails>()
        CommentDetailsScreen(
            navController = navController,
            commentId = destination.commentId,
            replyId = destination.replyId,
            showViewPostButton = destination.showViewPostButton,
            scrollToLatestReply = destination.scrollToLatestReply,
            focusReplyInputField = destination.focusReplyInputField,
        )
    }
    octopusComposable<OctopusDestination.CommentMedias>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.CommentMedias>()
        CommentMediasScreen(navController = navController, commentId = destination.commentId, selectedIndex = destination.selectedIndex)
    }
    octopusComposable<OctopusDestination.ReplyMedias>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.ReplyMedias>()
        ReplyMediasScreen(navController = navController, replyId = destination.replyId, selectedIndex = destination.selectedIndex)
    }
    // Navigating to ConnectionGraph opens MagicLinkEmail, its start destination.
    // MagicLinkConfirmation is registered only inside this nested graph.
    navigation<OctopusDestination.ConnectionGraph>(startDestination = OctopusDestination.MagicLinkEmail) {
        octopusComposable<OctopusDestination.MagicLinkEmail>(screenContainer, typeMap, transitions) {
            MagicLinkEmailScreen(navController = navController)
        }
        octopusComposable<OctopusDestination.MagicLinkConfirmation>(screenContainer, typeMap, transitions) {
            MagicLinkConfirmationScreen(navController = navController)
        }
    }
    octopusComposable<OctopusDestination.ValidateNickname>(screenContainer, typeMap, transitions) {
        ValidateNicknameScreen(navController = navController)
    }
    // The destination classes are composable function objects: each is called from a composable
    // lambda, where the Compose compiler passes them their composer.
    navigation<OctopusDestination.CurrentUserProfileGraph>(startDestination = OctopusDestination.CurrentUserProfileSummary()) {
        // The graph starts at CurrentUserProfileSummary built with its default constructor
        // arguments. Here this is the AnimatedContentScope and it is the back stack entry; both
        // are forwarded to the destination object.
        octopusComposable<OctopusDestination.CurrentUserProfileSummary>(screenContainer, typeMap, transitions) {
            CurrentUserProfileSummaryDestination(navController)(this, it)
        }
        octopusComposable<OctopusDestination.CurrentUserProfileEdit>(screenContainer, typeMap, transitions) {
            CurrentUserProfileEditDestination(navController)(this, it)
        }
        octopusComposable<OctopusDestination.Settings>(screenContainer, typeMap, transitions) { SettingsDestination(navController)(this, it) }
        octopusComposable<OctopusDestination.ProfileSettings>(screenContainer, typeMap, transitions) { ProfileSettingsDestination(navController)(this, it) }
        octopusComposable<OctopusDestination.DeleteAccount>(screenContainer, typeMap, transitions) { DeleteAccountDestination(navController)(this, it) }
        octopusComposable<OctopusDestination.About>(screenContainer, typeMap, transitions) { AboutDestination(navController)(this, it) }
        octopusComposable<OctopusDestination.HowToReportContent>(screenContainer, typeMap, transitions) {
            HowToReportContentDestination(navController)(this, it)
        }
    }
    // ProfileSummary, ProfileAvatar and the report screens are registered at the top level rather
    // than inside either nested graph. Each one decodes its ids from its own route.
    octopusComposable<OctopusDestination.ProfileSummary>(screenContainer, typeMap, transitions) {
        ProfileSummaryScreen(navController = navController, userId = it.toRoute<OctopusDestination.ProfileSummary>().userId)
    }
    octopusComposable<OctopusDestination.ProfileAvatar>(screenContainer, typeMap, transitions) {
        ProfileAvatarScreen(navController = navController, userId = it.toRoute<OctopusDestination.ProfileAvatar>().userId)
    }
    octopusComposable<OctopusDestination.ReportUser>(screenContainer, typeMap, transitions) {
        ReportUserScreen(navController = navController, userId = it.toRoute<OctopusDestination.ReportUser>().userId)
    }
    octopusComposable<OctopusDestination.ReportContent>(screenContainer, typeMap, transitions) {
        val destination = it.toRoute<OctopusDestination.ReportContent>()
        ReportContentScreen(navController = navController, contentId = destination.contentId, contentKind = destination.contentKind)
    }
}

/**
 * Registers destination T with an explicit list of deep links and one optional transition. T must
 * be reified because composable<T> derives the route from T's serializer. The container and
 * content parameters are noinline because they are captured inside the lambda handed to composable
 * rather than called directly. When transition is null, all four transition parameters are null,
 * and composable then falls back to the transitions of the enclosing NavHost.
 */
internal inline fun <reified T : OctopusDestination> NavGraphBuilder.octopusComposable(
    noinline container: @Composable (
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
        content: @Composable () -> Unit
    ) -> Unit,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    deepLinks: List<NavDeepLink>,
    transition: OctopusTransition?,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // composable's content lambda has an AnimatedContentScope receiver. Since AnimatedContentScope
    // is an AnimatedVisibilityScope, this can be passed straight to the container.
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = transition?.enterTransition,
        exitTransition = transition?.exitTransition,
        popEnterTransition = transition?.popEnterTransition,
        popExitTransition = transition?.popExitTransition,
        content = { backStackEntry ->
            container(this, backStackEntry) {
                // Calls the screen content with the AnimatedContentScope captured from the outer
                // lambda, so screens can still use that scope for their own animations.
                content(backStackEntry)
            }
        },
    )
}

/**
 * Navigates to the Octopus root screen. The graph owned by this NavController must already contain
 * the Octopus destinations added by octopusComposables, because navigate needs a matching
 * destination. navOptions and navigatorExtras are passed through unchanged.
 */
public fun NavController.navigateToOctopusHome(
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = navigate(
    route = OctopusDestination.Home,
    navOptions = navOptions,
    navigatorExtras = navigatorExtras
)

/**
 * Opens the post detail screen for postId and marks its origin as CLIENT_APP. All other
 * PostDetails constructor parameters keep their default values, so no comment is targeted and the
 * input field is not focused unless those defaults do so.
 */
public fun NavController.navigateToOctopusPost(
    postId: String,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = navigate(
    route = OctopusDestination.PostDetails(
        postId = postId,
        origin = OctopusDestination.Origin.CLIENT_APP
    ),
    navOptions = navOptions,
    navigatorExtras = navigatorExtras
)

/**
 * Overload used by octopusComposables: it fills in the deep links and transition from T itself.
 * When transitions is null, the transition is null, so NavHost transitions apply. Otherwise the
 * transition registered for T's class in OctopusTransitions is used.
 */
internal inline fun <reified T : OctopusDestination> NavGraphBuilder.octopusComposable(
    noinline container: @Composable (
        animatedVisibilityScope: AnimatedVisibilityScope,
        backStackEntry: NavBackStackEntry,
        content: @Composable () -> Unit
    ) -> Unit,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    transitions: OctopusTransitions?,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // octopusDeepLinks runs once per destination at graph-build time. Base paths added to
    // OctopusSDK afterwards are therefore not picked up by a graph that already exists.
    octopusComposable<T>(
        container = container,
        typeMap = typeMap,
        deepLinks = octopusDeepLinks<T>(),
        transition = transitions?.getTransition(T::class),
        content = content,
    )
}

// Deep links of destination T, under the octopus-sdk:// scheme and under each app deep link base path
internal inline fun <reified T : OctopusDestination> octopusDeepLinks(): List<NavDeepLink> {
    val links = when (T::class) {
        // The empty subpath makes the bare scheme root open Home, alongside the explicit "home"
        // path.
        OctopusDestination.Home::class -> OctopusDeepLinks(
            subPaths = listOf("", "home"),
        )
        OctopusDestination.PostDetails::class -> OctopusDeepLinks(
            subPaths = listOf("post"),
            subPathPatterns = listOf(
                "post/{postId}/comment/{commentId}"
            )
        )
        OctopusDestination.CreatePost::class -> OctopusDeepLinks(
            subPaths = listOf("post/create")
        )
        OctopusDestination.PostMedias::class -> OctopusDeepLinks(
            subPathPatterns = listOf(
                "post/{postId}/medias",
                "post/{postId}/medias/{selectedIndex}"
            )
        )
        // Mirrors PostDetails: the "comment" path takes CommentDetails' route arguments, and the
        // pattern addresses a specific reply under a comment.
        OctopusDestination.CommentDetails::class -> OctopusDeepLinks(
            subPaths = listOf("comment"),
            subPathPatterns = listOf(
                "comment/{commentId}/reply/{replyId}"
            )
        )
        OctopusDestination.CommentMedias::class -> OctopusDeepLinks(
            subPathPatterns = listOf(
                "comment/{commentId}/medias",
                "comment/{commentId}/medias/{selectedIndex}"
            )
        )
        OctopusDestination.ReplyMedias::class -> OctopusDeepLinks(
            subPathPatterns = listOf(
                "reply/{replyId}/medias",
                "reply/{replyId}/medias/{selectedIndex}"
            )
        )
        // Both magic-link screens live inside ConnectionGraph, but each still gets its own deep
        // link.
        OctopusDestination.MagicLinkEmail::class -> OctopusDeepLinks(
            subPaths = listOf("magic-link/email")
        )
        OctopusDestination.MagicLinkConfirmation::class -> OctopusDeepLinks(
            subPaths = listOf("magic-link/confirm")
        )
        OctopusDestination.ValidateNickname::class -> OctopusDeepLinks(
            subPaths = listOf("validate-nickname")
        )
        // Paths under current-profile and settings point at destinations inside
        // CurrentUserProfileGraph. The top-level "profile" path belongs to ProfileSummary, a
        // separate destination.
        OctopusDestination.CurrentUserProfileSummary::class -> OctopusDeepLinks(
            subPaths = listOf("current-profile")
        )
        OctopusDestination.CurrentUserProfileEdit::class -> OctopusDeepLinks(
            subPaths = listOf("current-profile/edit")
        )
        OctopusDestination.Settings::class -> OctopusDeepLinks(
            subPaths = listOf("settings")
        )
        OctopusDestination.ProfileSettings::class -> OctopusDeepLinks(
            subPaths = listOf("settings/profile")
        )
        OctopusDestination.DeleteAccount::class -> OctopusDeepLinks(
            subPaths = listOf("settings/delete-account")
        )
        OctopusDestination.About::class -> OctopusDeepLinks(
            subPaths = listOf("settings/about")
        )
        OctopusDestination.HowToReportContent::class -> OctopusDeepLinks(
            subPaths = listOf("settings/how-to-report-content")
        )
        OctopusDestination.ProfileSummary::class -> OctopusDeepLinks(
            subPaths = listOf("profile")
        )
        // Only the avatar screen for another user is addressed by a pattern with the user id
        // embedded in the path.
        OctopusDestination.ProfileAvatar::class -> OctopusDeepLinks(
            subPathPatterns = listOf(
                "profile/{userId}/avatar"
            )
        )
        OctopusDestination.ReportContent::class -> OctopusDeepLinks(
            subPaths = listOf("report/content")
        )
        OctopusDestination.ReportUser::class -> OctopusDeepLinks(
            subPaths = listOf("report/user")
        )
        else -> OctopusDeepLinks()
    }

    // The result lists the octopus-sdk subpath links first, then the octopus-sdk patterns, then
    // every link for each app base path in the order of OctopusSDK.appDeepLinkBasePaths.
    return buildList {
        addAll(links.subPaths.map { subPath ->
            navDeepLink<T>("octopus-sdk://$subPath")
        })
        // Patterns are added without a type, so Navigation reads their arguments purely from the
        // placeholders in the pattern string.
        addAll(links.subPathPatterns.map { subPathPattern ->
            navDeepLink {
                // The scheme prefix is the only thing added; the pattern text itself is kept
                // exactly as listed above.
                uriPattern = "octopus-sdk://$subPathPattern"
            }
        })

        // Repeats the same paths under every app base path. A base without a trailing slash gets
        // one, so that a subpath such as "post" becomes a separate path segment instead of being
        // glued onto the base's last segment.
        addAll(
            OctopusSDK.appDeepLinkBasePaths.map { base ->
                val basePath = if (base.endsWith("/")) base else "$base/"
                when (T::class) {
                    OctopusDestination.Home::class -> OctopusDeepLinks(
                        subPaths = listOf("", "home"),
                    )
                    OctopusDestination.PostDetails::class -> OctopusDeepLinks(
                        subPaths = listOf("post"),
                        subPathPatterns = listOf("post/{postId}/comment/{commentId}")
                    )
                    OctopusDestination.CreatePost::class -> OctopusDeepLinks(
                        subPaths = listOf("post/create")
                    )
                    OctopusDestination.PostMedias::class -> OctopusDeepLinks(
                        subPathPatterns = listOf(
                            "post/{postId}/medias",
                            "post/{postId}/medias/{selectedIndex}"
                        )
                    )
                    OctopusDestination.CommentDetails::class -> OctopusDeepLinks(
                        subPaths = listOf("comment"),
                        subPathPatterns = listOf("comment/{commentId}/reply/{replyId}")
                    )
                    OctopusDestination.CommentMedias::class -> OctopusDeepLinks(
                        subPathPatterns = listOf(
                            "comment/{commentId}/medias",
                            "comment/{commentId}/medias/{selectedIndex}"
                        )
                    )
                    OctopusDestination.ReplyMedias::class -> OctopusDeepLinks(
                        subPathPatterns = listOf("reply/{replyId}/medias", "reply/{replyId}/medias/{selectedIndex}")
                    )
                    OctopusDestination.MagicLinkEmail::class -> OctopusDeepLinks(
                        subPaths = listOf("magic-link/email")
                    )
                    OctopusDestination.MagicLinkConfirmation::class -> OctopusDeepLinks(
                        subPaths = listOf("magic-link/confirm")
                    )
                    OctopusDestination.ValidateNickname::class -> OctopusDeepLinks(
                        subPaths = listOf("validate-nickname")
                    )
                    OctopusDestination.CurrentUserProfileSummary::class -> OctopusDeepLinks(
                        subPaths = listOf("current-profile")
                    )
                    OctopusDestination.CurrentUserProfileEdit::class -> OctopusDeepLinks(
                        subPaths = listOf("current-profile/edit")
                    )
                    OctopusDestination.Settings::class -> OctopusDeepLinks(
                        subPaths = listOf("settings")
                    )
                    OctopusDestination.ProfileSettings::class -> OctopusDeepLinks(
                        subPaths = listOf("settings/profile")
                    )
                    OctopusDestination.DeleteAccount::class -> OctopusDeepLinks(
                        subPaths = listOf("settings/delete-account")
                    )
                    OctopusDestination.About::class -> OctopusDeepLinks(
                        subPaths = listOf("settings/about")
                    )
                    OctopusDestination.HowToReportContent::class -> OctopusDeepLinks(
                        subPaths = listOf("settings/how-to-report-content")
                    )
                    OctopusDestination.ProfileSummary::class -> OctopusDeepLinks(
                        subPaths = listOf("profile")
                    )
                    OctopusDestination.ProfileAvatar::class -> OctopusDeepLinks(
                        subPathPatterns = listOf("profile/{userId}/avatar")
                    )
                    OctopusDestination.ReportContent::class -> OctopusDeepLinks(
                        subPaths = listOf("report/content")
                    )
                    OctopusDestination.ReportUser::class -> OctopusDeepLinks(
                        subPaths = listOf("report/user")
                    )
                    else -> OctopusDeepLinks()
                }.let {
                    // For one base path, this combines the typed subpath links with the raw
                    // pattern links into a single list. The outer flatten then merges the lists of
                    // all base paths. With no base paths configured, this adds nothing, and only
                    // the octopus-sdk links remain.
                    listOf(
                        it.subPaths.map { subRoute ->
                            navDeepLink<T>(basePath + subRoute)
                        },
                        it.subPathPatterns.map { subPathPattern ->
                            navDeepLink {
                                // Raw patterns are joined directly to the slash-terminated base.
                                // For example, "profile/{userId}/avatar" becomes the base followed
                                // by that exact pattern.
                                uriPattern = basePath + subPathPattern
                            }
                        },
                    ).flatten()
                }
            }.flatten()
        )
    }
}
