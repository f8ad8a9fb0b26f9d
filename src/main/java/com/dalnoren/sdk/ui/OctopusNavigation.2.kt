package com.dalnoren.sdk.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.dalnoren.sdk.OctopusSDK
import kotlin.reflect.KType

/**
 * Registers destination T and runs its content inside container, which receives the
 * AnimatedContentScope as its AnimatedVisibilityScope. When transition is null, all four
 * transitions are null and Navigation Compose uses the NavHost defaults.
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
    composable<T>(
        typeMap = typeMap,
        deepLinks = deepLinks,
        enterTransition = transition?.enterTransition,
        exitTransition = transition?.exitTransition,
        popEnterTransition = transition?.popEnterTransition,
        popExitTransition = transition?.popExitTransition,
        content = { backStackEntry ->
            container(this, backStackEntry) {
                // The lambda's receiver is the AnimatedContentScope of composable, so content
                // keeps that scope even when container calls it from its own composable slot.
                content(backStackEntry)
            }
        },
    )
}

public fun NavController.navigateToOctopusHome(
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = navigate(
    route = OctopusDestination.Home,
    navOptions = navOptions,
    navigatorExtras = navigatorExtras
)

/**
 * Origin is always CLIENT_APP here, which marks the post as opened by the host app rather than
 * from inside the SDK screens.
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
 * Derives the deep links and the transition from T itself. A null transitions object, or no entry
 * for T::class, gives a null transition and so the NavHost defaults.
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
    // Matches only the exact class of T. Any destination not listed, including subclasses of a
    // listed one, falls to else and gets no octopus-sdk deep links.
    val links = when (T::class) {
        // The empty sub path makes the bare scheme root open Home, as does "home".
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

    return buildList {
        addAll(links.subPaths.map { subPath ->
            navDeepLink<T>("octopus-sdk://$subPath")
        })
        // Pattern links spell out their placeholders instead of deriving them from T's fields.
        // Arguments are bound by placeholder name, so each name must match a route argument of T.
        addAll(links.subPathPatterns.map { subPathPattern ->
            navDeepLink {
                uriPattern = "octopus-sdk://$subPathPattern"
            }
        })

        // The app base paths follow the octopus-sdk links in the list. An empty
        // appDeepLinkBasePaths adds nothing, so only the octopus-sdk scheme stays reachable.
        addAll(
            OctopusSDK.appDeepLinkBasePaths.map { base ->
                val basePath = if (base.endsWith("/")) base else "$base/"
                // This table mirrors the one above. A destination added to only one of them is
                // reachable only through that scheme.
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
                    // For each base, the sub path links come first, then the pattern links. The
                    // outer flatten keeps the bases in the order given by appDeepLinkBasePaths.
                    listOf(
                        it.subPaths.map { subRoute ->
                            navDeepLink<T>(basePath + subRoute)
                        },
                        it.subPathPatterns.map { subPathPattern ->
                            navDeepLink {
                                uriPattern = basePath + subPathPattern
                            }
                        },
                    ).flatten()
                }
            }.flatten()
        )
    }
}
