package com.dalnoren.sdk.ui

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.dalnoren.sdk.OctopusSDK

/**
 * Both lists default to empty, so no sub-path is declared unless given.
 */
data class OctopusDeepLinks(
    /**
     * Text-only Octopus sub-paths.
     * Example: "sdk-demo-events"
     */
    val subPaths: List<String> = emptyList(),

    /**
     * Text-only Octopus sub-path patterns where `*` is a wildcard.
     * Example: "sdk-demo-resource-*"
     */
    val subPathPatterns: List<String> = emptyList(),
)

/**
 * Called from the public inline functions below, so it must be published to be inlined into
 * callers.
 */
@PublishedApi
internal inline fun <reified T: OctopusDestination> octopusDeepLinksOf(): OctopusDeepLinks = when (T::class) {
    OctopusDestination.Home::class -> OctopusDeepLinks(subPaths = listOf("", "home"))
    /**
     * "post" alone and the pattern with a comment both resolve to PostDetails.
     */
    OctopusDestination.PostDetails::class -> OctopusDeepLinks(
        subPaths = listOf("post"),
        subPathPatterns = listOf("post/{postId}/comment/{commentId}"),
    )
    OctopusDestination.CreatePost::class -> OctopusDeepLinks(subPaths = listOf("post/create"))
    /**
     * Two patterns are listed so that {selectedIndex} is optional: a link without it still
     * matches.
     */
    OctopusDestination.PostMedias::class -> OctopusDeepLinks(
        subPathPatterns = listOf(
            "post/{postId}/medias",
            "post/{postId}/medias/{selectedIndex}"
        ))
    OctopusDestination.CommentDetails::class -> OctopusDeepLinks(
        subPaths = listOf("comment"),
        subPathPatterns = listOf("comment/{commentId}/reply/{replyId}"),
    )
    OctopusDestination.CommentMedias::class -> OctopusDeepLinks(
        subPathPatterns = listOf(
            "comment/{commentId}/medias",
            "comment/{commentId}/medias/{selectedIndex}",
        )
    )
    OctopusDestination.ReplyMedias::class -> OctopusDeepLinks(
        subPathPatterns = listOf(
            "reply/{replyId}/medias",
            "reply/{replyId}/medias/{selectedIndex}",
        )
    )
    OctopusDestination.MagicLinkEmail::class -> OctopusDeepLinks(subPaths = listOf("magic-link/email"))
    OctopusDestination.MagicLinkConfirmation::class -> OctopusDeepLinks(subPaths = listOf("magic-link/confirm"))
    OctopusDestination.ValidateNickname::class -> OctopusDeepLinks(subPaths = listOf("validate-nickname"))
    OctopusDestination.CurrentUserProfileSummary::class -> OctopusDeepLinks(subPaths = listOf("current-profile"))
    OctopusDestination.CurrentUserProfileEdit::class -> OctopusDeepLinks(subPaths = listOf("current-profile/edit"))
    OctopusDestination.Settings::class -> OctopusDeepLinks(subPaths = listOf("settings"))
    OctopusDestination.ProfileSettings::class -> OctopusDeepLinks(subPaths = listOf("settings/profile"))
    OctopusDestination.DeleteAccount::class -> OctopusDeepLinks(subPaths = listOf("settings/delete-account"))
    OctopusDestination.About::class -> OctopusDeepLinks(subPaths = listOf("settings/about"))
    OctopusDestination.HowToReportContent::class -> OctopusDeepLinks(subPaths = listOf("settings/how-to-report-content"))
    OctopusDestination.ProfileSummary::class -> OctopusDeepLinks(subPaths = listOf("profile"))
    OctopusDestination.ProfileAvatar::class -> OctopusDeepLinks(subPathPatterns = listOf("profile/{userId}/avatar"))
    OctopusDestination.ReportContent::class -> OctopusDeepLinks(subPaths = listOf("report/content"))
    OctopusDestination.ReportUser::class -> OctopusDeepLinks(subPaths = listOf("report/user"))
    else -> OctopusDeepLinks()
}

@PublishedApi
internal inline fun <reified T: OctopusDestination> octopusNavDeepLinks(basePath: String): List<NavDeepLink> {
    val links = octopusDeepLinksOf<T>()
    // Plain sub-paths go through the typed builder, while patterns are set verbatim as uriPattern
    // so their {placeholders} become navigation arguments.
    return links.subPaths.map { navDeepLink<T>("$basePath$it") } +
            links.subPathPatterns.map { navDeepLink { uriPattern = "$basePath$it" } }
}

/**
 * Generate app related [NavDeepLink].
 *
 * These deep links are configured by the developer in [OctopusSDK.appDeepLinkBasePaths].
 *
 * For instance if [OctopusSDK.appDeepLinkBasePaths] is `https://app.example/octopus/-` then
 * will return a [NavDeepLink] for `https://app.example/octopus/-/home`, as well as a deep link for
 * `https://app.example/octopus/-/post/1234` etc..
 *
 * @see [octopusNavDeepLinks] to also include [octopusInternalNavDeepLinks]
 */
inline fun <reified T: OctopusDestination> octopusAppNavDeepLinks(): List<NavDeepLink> {
    return OctopusSDK.appDeepLinkBasePaths
        .map { if (it.endsWith("/")) it else "$it/" }
        .flatMap {
            octopusNavDeepLinks<T>(it)
        }
}

/**
 * Generate app or internal related [NavDeepLink].
 *
 * These deep links can be configured by the developer in [OctopusSDK.appDeepLinkBasePaths]. Or they
 * can be used directly by the SDK itself.
 *
 * @see [octopusAppNavDeepLinks] to add only deep links configured by the app to the current list of deep links.
 * @see [octopusInternalNavDeepLinks] to add only deep links used internally by the SDK.
 */
inline fun <reified T: OctopusDestination> octopusNavDeepLinks(): List<NavDeepLink> =
    octopusInternalNavDeepLinks<T>() + octopusAppNavDeepLinks<T>()

/**
 * Generate internal related [NavDeepLink] used by the SDK.
 *
 * They can not be configured.
 */
inline fun <reified T: OctopusDestination> octopusInternalNavDeepLinks(): List<NavDeepLink> =
    octopusNavDeepLinks<T>("octopus-sdk://")
