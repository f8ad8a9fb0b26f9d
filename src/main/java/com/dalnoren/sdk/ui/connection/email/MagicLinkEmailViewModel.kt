/*
 * Runs the email step of magic-link sign-in and exposes its progress as a read-only UiState flow.
 * updateEmail stores each edit together with a fresh validity flag. sendLink marks the state as
 * sending and asks connectionRepository to send a link carrying a confirmation deep-link URI
 * pattern. On success it navigates to the confirmation screen; on failure it stores error text.
 * The screen reads isEditable and canSend, which are derived from those fields.
 */
package com.dalnoren.sdk.ui.connection.email

import androidx.lifecycle.viewModelScope
import androidx.navigation.navDeepLink
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDeepLinks
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.validation.ValidateEmail
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class MagicLinkEmailViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    val validateEmail: ValidateEmail,
) : OctopusViewModel(commonParameters) {

    /**
     * Only this class writes the state, always through update; callers get the read-only view
     * below.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * The validator returns null for an acceptable address, so isValidEmail is true only then; an
     * invalid email is still stored so the field keeps showing what was typed.
     */
    fun updateEmail(email: String) = _state.update {
        it.copy(
            email = email,
            isValidEmail = validateEmail(email) == null,
        )
    }

    fun sendLink() = viewModelScope.launch {
        // Setting isSending first makes canSend false for the whole request, and clearing error
        // removes the message left by an earlier failure.
        _state.update { it.copy(isSending = true, error = null) }

        // The email is read from state.value when the request starts, so a later edit does not
        // change the address sent.
        val result = connectionRepository.sendMagicLink(
            state.value.email,
            // Uri pattern of the first confirmation deep link built from the app's base paths
            OctopusSDK.appDeepLinkBasePaths.map { basePath ->
                val basePathFormatted = basePath.run {
                    if (!endsWith("/")) {
                        "$basePath/"
                    } else {
                        basePath
                    }
                }
                // The subject is always the MagicLinkConfirmation class, so that branch is the one
                // chosen here, which yields the single sub path "magic-link/confirm" and no
                // patterns.
                val deepLinks = when (OctopusDestination.MagicLinkConfirmation::class) {
                    OctopusDestination.Home::class -> OctopusDeepLinks(subPaths = listOf("", "home"))
                    OctopusDestination.PostDetails::class -> OctopusDeepLinks(
                        subPaths = listOf("post"),
                        subPathPatterns = listOf("post/{postId}/comment/{commentId}"),
                    )
                    OctopusDestination.CreatePost::class -> OctopusDeepLinks(subPaths = listOf("post/create"))
                    OctopusDestination.PostMedias::class -> OctopusDeepLinks(
                        subPathPatterns = listOf("post/{postId}/medias", "post/{postId}/medias/{selectedIndex}")
                    )
                    OctopusDestination.CommentDetails::class -> OctopusDeepLinks(
                        subPaths = listOf("comment"),
                        subPathPatterns = listOf("comment/{commentId}/reply/{replyId}"),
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
                // Each base path yields typed links from its sub paths followed by pattern links.
                // The lists are flattened and only the first link's uriPattern is sent, so with no
                // base paths the repository gets null.
                deepLinks.subPaths.map { subPath ->
                    navDeepLink<OctopusDestination.MagicLinkConfirmation>(basePath = basePathFormatted + subPath)
                } + deepLinks.subPathPatterns.map { subPathPattern ->
                    navDeepLink { uriPattern = basePathFormatted + subPathPattern }
                }
            }
            .flatten()
            .firstOrNull()
            ?.uriPattern,
        )

        // Success leaves isSending true because the screen is left. Failure resets it so the user
        // can edit and retry, and stores a displayable error.
        when (result) {
            is OctopusResult.Success -> navigateToConfirm()
            is OctopusResult.Failure -> _state.update { it.copy(isSending = false, error = result.errorText) }
        }
    }

    /**
     * Popping MagicLinkEmail inclusively removes this screen from the back stack, so going back
     * from confirmation skips it.
     */
    private fun navigateToConfirm() = navigateTo(OctopusDestination.MagicLinkConfirmation) {
        popUpTo(OctopusDestination.MagicLinkEmail) { inclusive = true }
    }

    /**
     * The defaults give an empty, invalid email, so sending is disabled until a valid address is
     * entered.
     */
    data class UiState(
        val email: String = "",
        val isSending: Boolean = false,
        val isValidEmail: Boolean = false,
        val error: UiText? = null,
    ) {
        val isEditable = !isSending
        /**
         * For example, a valid email while no request is running gives true; once sendLink starts
         * it becomes false.
         */
        val canSend = !isSending && isValidEmail
    }
}
