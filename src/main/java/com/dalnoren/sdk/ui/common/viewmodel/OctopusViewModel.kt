/*
 * Serves as a base ViewModel that turns screen intents into dialog states and navigation events on
 * a shared navigator, and checks connection and login before user actions. Dependencies arrive
 * bundled in CommonParameters. Repository flows become StateFlows in viewModelScope that start at
 * null or false and stop collecting 5 seconds after the last subscriber leaves. Every dialog
 * callback clears the dialog state before running the caller's callback. checkAuthenticated
 * resolves the connection state, fetches the community config if none is cached, and then sends
 * the user to login, runs the block and asks for nickname validation, or just runs the block.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.OctopusDialogState
import com.dalnoren.sdk.ui.common.OctopusNavigationEvent
import com.dalnoren.sdk.ui.common.OctopusNavigator
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.events.OctopusSnackbarEvents
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal open class OctopusViewModel(commonParameters: CommonParameters) : ViewModel() {

    /**
     * isStrong sends guest users to login when the community config forces login on strong
     * actions. needNicknameValidation adds a ValidateNickname navigation after the block when the
     * nickname is unconfirmed. For example, Comment by a guest under forced login goes to login,
     * while Reaction by the same guest runs directly.
     */
    internal sealed class UserAction(
        val isStrong: Boolean,
        val needNicknameValidation: Boolean,
    ) {
        data object Comment : UserAction(isStrong = true, needNicknameValidation = true)
        data object Post : UserAction(isStrong = true, needNicknameValidation = true)
        data object Reply : UserAction(isStrong = true, needNicknameValidation = true)
        data object ViewOwnProfile : UserAction(isStrong = true, needNicknameValidation = false)
        data object Reaction : UserAction(isStrong = false, needNicknameValidation = false)
        data object Vote : UserAction(isStrong = false, needNicknameValidation = false)
        data object Moderation : UserAction(isStrong = false, needNicknameValidation = false)
        data object BlockUser : UserAction(isStrong = false, needNicknameValidation = false)
    }

    /**
     * Groups the shared dependencies so subclasses pass one argument up to this base class.
     */
    class CommonParameters(
        val communityConfigRepository: CommunityConfigRepository,
        val connectionRepository: ConnectionRepository,
        val trackerRepository: TrackerRepository,
        val linksRepository: ExternalLinkRepository,
        val lifecycleEvents: LifecycleEvents,
        val navigator: OctopusNavigator,
        val eventRepository: EventRepository,
        val snackbarEvents: OctopusSnackbarEvents,
    )

    val configRepository: CommunityConfigRepository = commonParameters.communityConfigRepository
    val connectionRepository = commonParameters.connectionRepository
    val trackerRepository = commonParameters.trackerRepository
    val linksRepository = commonParameters.linksRepository
    val lifecycleEvents = commonParameters.lifecycleEvents
    val navigator = commonParameters.navigator
    val eventRepository = commonParameters.eventRepository
    val snackbarEvents = commonParameters.snackbarEvents

    /**
     * Exposes the navigator's dialog state, so any dialog set through the methods below appears
     * here and in every other holder of the same navigator.
     */
    val alertState = navigator.dialogState

    /**
     * Reads null until the repository's first emission. The upstream keeps running for 5 seconds
     * after the last collector leaves, so brief configuration changes do not restart it.
     */
    val communityConfig: StateFlow<CommunityConfig?> = configRepository.getCommunityConfigFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * A getter rather than a stored value, so it reads isBlockingContent at access time even
     * though that property is declared further down.
     */
    val forcedBack get() = isBlockingContent.value

    /**
     * Before the first emission the value is null, and navigateToProfile then treats no profile as
     * the current user. navigateToProfileEdit avoids this by reading the repository flow itself.
     */
    val currentUserProfile: StateFlow<CurrentUserProfile?> = connectionRepository.getProfileFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Read once at construction, so a later change of connection mode is not reflected for this
     * ViewModel's lifetime.
     */
    val isSSOConnectionMode: Boolean = connectionRepository.connectionMode is ConnectionMode.SSO
    
    /**
     * Also read once at construction. navigateToProfileEdit compares requested fields against this
     * snapshot.
     */
    val appManagedFields: Set<ProfileField> = connectionRepository.appManagedFields
    
    val hasAppManagedFields: Boolean = appManagedFields.isNotEmpty()

    /**
     * True only when a user config exists and denies access. A null config, and the initial value,
     * both mean not denied.
     */
    val showCommunityAccessDenied = connectionRepository.getUserConfigFlow().map { userConfig ->
        userConfig != null && !userConfig.canAccessCommunity
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * The same StateFlow instance under a second name, not a separate flow.
     */
    val isBlockingContent = showCommunityAccessDenied

    /**
     * Shows an UserNotAuthenticated failure that carries a reason as an alert with the raw reason
     * text. That failure without a reason, and every other failure, shows a snackbar with its
     * errorText.
     */
    fun showError(failure: OctopusResult.Failure<*>) {
        if (failure is OctopusResult.Failure.UserNotAuthenticated) {
            failure.reason?.let { reason ->
                showAlertDialog(UiText.DynamicString(reason))
            } ?: run {
                showErrorSnackbar(failure.errorText)
            }
        } else {
            showErrorSnackbar(failure.errorText)
        }
    }

    /**
     * Emits from a launched coroutine and returns its Job, so the snackbar event is not yet
     * delivered when the call returns.
     */
    fun showErrorSnackbar(message: UiText) = viewModelScope.launch {
        snackbarEvents.emitEvent(OctopusSnackbarEvents.Event.Error(message))
    }

    /**
     * The dismiss wrapper clears the dialog before calling onDismiss, so a callback that opens
     * another dialog is not wiped out afterwards.
     */
    fun showAlertDialog(text: UiText, title: UiText? = null, onDismiss: () -> Unit = {}) {
        navigator.setDialogState(
            OctopusDialogState.Alert(
                text = text,
                title = title,
                onDismiss = {
                    navigator.setDialogState(null)
                    onDismiss()
                }
            )
        )
    }

    /**
     * Both buttons clear the dialog before running their callbacks, so onConfirm can safely show a
     * follow-up dialog, as navigateToClientProfileEdit relies on.
     */
    fun showConfirmDialog(
        text: UiText,
        title: UiText? = null,
        confirmButtonText: UiText = UiText.StringResource(R.string.common_ok),
        dismissButtonText: UiText = UiText.StringResource(R.string.common_cancel),
        onConfirm: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        navigator.setDialogState(
            OctopusDialogState.Confirm(
                text = text,
                title = title,
                confirmButtonText = confirmButtonText,
                dismissButtonText = dismissButtonText,
                onConfirm = {
                    navigator.setDialogState(null)
                    onConfirm()
                },
                onDismiss = {
                    navigator.setDialogState(null)
                    onDismiss()
                },
            )
        )
    }

    /**
     * Callers must remove this dialog themselves when the work ends; checkAuthenticated calls
     * hideDialog on every path after showing it.
     */
    fun showLoadingDialog() {
        navigator.setDialogState(
            OctopusDialogState.Loading(
                onDismiss = {
                    hideDialog()
                }
            )
        )
    }

    /**
     * Clears whatever dialog is currently set, even one shown by a different caller on the same
     * navigator.
     */
    fun hideDialog() {
        navigator.setDialogState(null)
    }

    /**
     * The navOptions lambda travels inside the event and is applied by whoever consumes it.
     */
    fun navigateTo(destination: OctopusDestination, navOptions: NavOptionsBuilder.() -> Unit = {}) {
        sendNavigationEvent(OctopusNavigationEvent.NavigateTo(destination, navOptions))
    }

    fun navigateUp() {
        sendNavigationEvent(OctopusNavigationEvent.NavigateUp)
    }

    fun popBackStackTo(destination: OctopusDestination, inclusive: Boolean = false) {
        sendNavigationEvent(OctopusNavigationEvent.PopBackStackTo(destination, inclusive))
    }

    fun popBackStackOrNavigateTo(destination: OctopusDestination) {
        sendNavigationEvent(OctopusNavigationEvent.PopBackStackOrNavigateTo(destination))
    }

    /**
     * For example, if the app manages some but not all fields for a non-guest user, a null or
     * unmanaged field opens the in-SDK editor, while a managed field opens a confirm dialog for
     * the client editor.
     */
    fun navigateToProfileEdit(fieldToEdit: ProfileField? = null) {
        viewModelScope.launch {
            // Reads the repository profile flow directly, so the value does not depend on the
            // StateFlow having a collector. A null profile navigates nowhere.
            val profile = connectionRepository.getProfileFlow().first() ?: return@launch

            // If has fields managed by the app and user is not guest, handle specific field navigation
            if (appManagedFields.isNotEmpty() && !profile.isGuest) {
                // If all fields are managed by the app, navigate to client profile edit directly
                if (appManagedFields.containsAll(ProfileField.ALL)) {
                    // Every field is managed by the app, so even a null field goes to the client
                    // editor, directly without a dialog.
                    navigateToClientProfileEdit(fieldToEdit)
                } else {
                    // If specific field is requested and it's managed by the app, navigate to that field
                    if (fieldToEdit != null && appManagedFields.contains(fieldToEdit)) {
                        navigateToClientProfileEdit(fieldToEdit)
                    } else {
                        // Field is not managed by the app, navigate to Octopus profile edit
                        navigateToOctopusProfileEdit(fieldToEdit)
                    }
                }
            } else {
                // No app managed fields or user is guest, navigate to Octopus profile edit
                navigateToOctopusProfileEdit(fieldToEdit)
            }
        }
    }

    fun navigateToOctopusProfileEdit(fieldToEdit: ProfileField? = null) {
        navigateTo(OctopusDestination.CurrentUserProfileEdit(fieldToEdit))
    }

    /**
     * With a specific field, navigation waits for the user to confirm and nothing happens on
     * cancel. With a null field, the event is sent at once.
     */
    fun navigateToClientProfileEdit(fieldToEdit: ProfileField?) {
        if (fieldToEdit != null) {
            showConfirmDialog(
                text = UiText.StringResource(R.string.profile_edit_client_app_alert_title),
                confirmButtonText = UiText.StringResource(R.string.common_ok),
                dismissButtonText = UiText.StringResource(R.string.common_cancel),
                onConfirm = {
                    sendNavigationEvent(OctopusNavigationEvent.NavigateToClientProfileEdit(fieldToEdit))
                }
            )
        } else {
            sendNavigationEvent(OctopusNavigationEvent.NavigateToClientProfileEdit(fieldToEdit))
        }
    }

    /**
     * Returns null and navigates nowhere when the item has no author.
     */
    fun navigateToProfile(item: OctopusItem) = item.author?.let { author ->
        navigateToProfile(author)
    }

    fun navigateToProfile(profile: MinimalProfile) {
        // Compares against the current StateFlow snapshot, so it is only as fresh as the last
        // collected profile.
        val isCurrent = profile.userId == currentUserProfile.value?.userId
        if (isCurrent) {
            navigateTo(OctopusDestination.CurrentUserProfileSummary.Posts)
        } else {
            navigateTo(OctopusDestination.ProfileSummary(profile.userId))
        }
    }

    /**
     * Open so screens can add behaviour around post creation. The defaults give a text draft with
     * no topic.
     */
    open fun navigateToCreatePost(type: Post.Draft.Type = Post.Draft.Type.TEXT, topicId: String? = null) {
        navigateTo(OctopusDestination.CreatePost(type, topicId))
    }

    /**
     * The when result differs by mode: a Job for OctopusAuth and Unit for SSO. Callers should not
     * rely on the return value.
     */
    fun navigateToLogin() =
        when (connectionRepository.connectionMode) {
            is ConnectionMode.OctopusAuth -> viewModelScope.launch {
                // A pending magic-link request means an email was already submitted, so the user
                // resumes at confirmation instead of entering the email again.
                if (connectionRepository.getMagicLinkRequest() == null) {
                    navigateTo(OctopusDestination.MagicLinkEmail)
                } else {
                    navigateTo(OctopusDestination.MagicLinkConfirmation)
                }
            }

            is ConnectionMode.SSO -> {
                navigateToClientLogin()
            }
        }

    fun navigateToClientLogin() {
        sendNavigationEvent(OctopusNavigationEvent.NavigateToClientLogin)
    }

    /**
     * Does nothing and returns null without a client object id. Tracking runs in its own
     * coroutine, so navigation does not wait for it.
     */
    fun navigateToClientObject(post: Post) =
        post.clientObject?.id?.let { id ->
            viewModelScope.launch {
                trackerRepository.trackClientObjectOpened()
            }
            sendNavigationEvent(OctopusNavigationEvent.NavigateToClientObject(id))
        }

    /**
     * Only posts with a custom action target URL navigate. The CTA click is tracked with the post
     * id in parallel with opening the URL.
     */
    fun navigateToCustomAction(post: Post) =
        post.customAction?.targetUrl?.let { targetUrl ->
            viewModelScope.launch {
                trackerRepository.trackCtaButtonClicked(post.id)
            }
            navigateToUrl(targetUrl)
        }

    fun navigateToTermsOfUse() {
        // The URL is passed as-is to the NavigateToUrl event. Opening it is left to the event
        // consumer.
        linksRepository.termsOfUseUrl.let(::navigateToUrl)
    }

    fun navigateToPrivacyPolicy() {
        linksRepository.privacyPolicyUrl.let(::navigateToUrl)
    }

    fun navigateToCommunityGuidelines() {
        linksRepository.communityGuidelinesUrl.let(::navigateToUrl)
    }

    fun navigateToUrl(url: String) {
        sendNavigationEvent(OctopusNavigationEvent.NavigateToUrl(url))
    }

    /**
     * The block runs only for a connected user whose config permits the action. Failures surface
     * through dialogs or snackbars and never reach the block.
     */
    fun checkAuthenticated(
        action: UserAction,
        block: suspend (currentUserProfile: CurrentUserProfile) -> Unit,
    ) {
        viewModelScope.launch {
            when (val connectionState = connectionRepository.getConnectionState()) {
                is ConnectionRepository.ConnectionState.NotConnected -> {
                    // The loading dialog covers the network check and is hidden on both the
                    // failure and the success branch before anything else is shown.
                    showLoadingDialog()
                    when (val result = connectionRepository.checkConnection()) {
                        is OctopusResult.Failure -> {
                            hideDialog()
                            // Invalid-argument failures show as a blocking alert, while other
                            // failures go through showError.
                            if (result is OctopusResult.Failure.InvalidArguments) {
                                showAlertDialog(result.errorText)
                            } else {
                                showError(result)
                            }
                        }

                        is OctopusResult.Success -> {
                            val connectionResult = result.data
                            hideDialog()
                            if (connectionResult.connectionState is ConnectionRepository.ConnectionState.Connected) {
                                // Re-enters checkAuthenticated so the fresh Connected state, with
                                // its profile, runs through the config and action checks below.
                                checkAuthenticated(action, block)
                            } else {
                                navigateToLogin()
                            }
                        }
                    }
                }

                is ConnectionRepository.ConnectionState.Connected -> {
                    val currentUserProfile = connectionState.profile
                    // Uses the cached config when present. Otherwise it fetches one behind a
                    // loading dialog, and a fetch failure shows the error and ends without running
                    // the block.
                    val communityConfig = configRepository.getCommunityConfig() ?: run {
                        showLoadingDialog()
                        val result = configRepository.fetchCommunityConfig()
                        hideDialog()
                        when (result) {
                            is OctopusResult.Failure -> {
                                showError(result)
                                return@launch
                            }

                            is OctopusResult.Success -> result.data as CommunityConfig
                        }
                    }
                    val forceLoginOnStrongActions = communityConfig.forceLoginOnStrongActions
                    // Example: a guest posting with forceLoginOnStrongActions true is sent to
                    // login and the block never runs. With the flag false, the same guest
                    // continues to the nickname check.
                    if (action.isStrong && currentUserProfile.isGuest && forceLoginOnStrongActions) {
                        navigateToLogin()
                    } else if (action.needNicknameValidation && !currentUserProfile.hasConfirmedNickname) {
                        // The block runs first and the ValidateNickname screen is pushed
                        // afterwards, so the action still happens for an unconfirmed nickname.
                        block(currentUserProfile)
                        navigateTo(OctopusDestination.ValidateNickname)
                    } else {
                        block(currentUserProfile)
                    }
                }
            }
        }
    }

    /**
     * Sends both the updated and the previous profile to updateProfile. On success it returns only
     * the new profile and passes failures through unchanged.
     */
    suspend fun acceptCgu(profile: CurrentUserProfile): OctopusResult<CurrentUserProfile, ProfileUpdateError> {
        val newProfile = profile.copy(hasAcceptedCgu = true)
        // Requires the connection repository to also implement ProfileRepository; otherwise this
        // cast throws.
        val connectionRepository = connectionRepository as ProfileRepository
        return when (val result = connectionRepository.updateProfile(newProfile, profile)) {
            is OctopusResult.Failure -> result

            is OctopusResult.Success -> OctopusResult.Success(result.data.newProfile)
        }
    }

    /**
     * runCatching swallows any exception from starting the activity, so a device with no mail
     * handler fails silently. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    fun sendEmail(context: Context, email: String) {
        runCatching {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Sends from viewModelScope, so events are dropped once the ViewModel is cleared and its scope
     * cancelled.
     */
    private fun sendNavigationEvent(event: OctopusNavigationEvent) {
        viewModelScope.launch {
            navigator.sendNavigationEvent(event)
        }
    }
}
