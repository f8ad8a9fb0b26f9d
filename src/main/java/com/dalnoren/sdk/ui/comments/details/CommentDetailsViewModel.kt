/*
 * Loads one comment for a detail screen, holds it in a StateFlow of UiState and leaves the screen
 * when the comment is deleted, becomes unavailable or its author is blocked. The displayed comment
 * comes from the repository's local item flow, while fetchComment calls fetchItem on resume, on
 * refresh and on profile changes, turning failures into dialogs or errors. Reply events for this
 * comment only refetch counters. A draft reply with content makes back navigation show an
 * unsaved-changes dialog first, unless forcedBack is set.
 */
package com.dalnoren.sdk.ui.comments.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.ReplyEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommentDetailsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val commentRepository: CommentRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    private val commentId: String,
    private val replyId: String?
) : OctopusItemViewModel<Comment>(commonParameters, translationRepository, toggleTranslationUseCase, setReactionUseCase) {

    data class UiState(
        val comment: Comment? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val draftReply: Comment.Reply.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false
    ) {
        /**
         * A null draft counts as no unsaved changes; only a draft whose hasContent is true does.
         */
        val hasUnsavedChanges: Boolean
            get() = draftReply?.hasContent == true
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Passed to fetchItem and cleared after the first fetch that is not a failure, so the first
     * onResume sends true and later resumes or refreshes send false; a failed fetch leaves it
     * true.
     */
    private var incrementViewCount = true

    fun onResume() {
        viewModelScope.launch {
            fetchComment()
        }
    }

    fun onBack() {
        // With forcedBack false and content in the draft, the dialog is shown instead of leaving;
        // dismissUnsavedChangesDialog then decides.
        if (!forcedBack && state.value.hasUnsavedChanges) {
            _state.update { it.copy(showUnsavedChangesDialog = true) }
        } else {
            navigateUp()
        }
    }

    init {
        // Leave the screen when the comment's author gets blocked
        viewModelScope.launch {
            currentUserProfile
                .mapNotNull { it?.blockedProfiles }
                .collectLatest { blockedProfiles ->
                    _state.value.comment?.let { comment ->
                        if (comment.author?.userId in blockedProfiles.map { it.userId }) navigateUp()
                    }
                }
        }

        viewModelScope.launch {
            commentRepository.getLocalItemFlow(commentId)
                .collect { item ->
                    _state.update { it.copy(comment = item ?: it.comment, isLoading = false) }
                }
        }

        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.CommentDeleted -> if (event.commentId == commentId) navigateUp()
                    is OctopusEvent.ReplyCreated, is OctopusEvent.ReplyDeleted -> if ((event as ReplyEvent).commentId == commentId) fetchCounters()
                    is OctopusEvent.ProfileModified -> fetchComment()
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.CommentDetail(commentId))
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The flag stays true while fetchComment suspends and is cleared only after it
            // returns.
            _state.update { it.copy(isRefreshing = true) }
            fetchComment()
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun updateDraftReply(draftReply: Comment.Reply.Draft?) {
        _state.update { it.copy(draftReply = draftReply) }
    }

    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        // this is needed because the parameter shadows the inherited navigateUp.
        if (navigateUp) this.navigateUp()
    }

    private suspend fun fetchCounters() = commentRepository.fetchCounters(commentId)

    private suspend fun fetchComment() {
        // hasVideo is taken from the currently shown comment, so it is null before the first load.
        val result = commentRepository.fetchItem(
            commentId,
            _state.value.comment?.hasVideo,
            incrementViewCount
        )
        // Loading ends whatever the result, so a failed fetch does not leave a spinner.
        _state.update { it.copy(isLoading = false) }
        // Checked before the generic failure branch; closing the dialog leaves the screen, and the
        // built-in message is used when the result carries no error text.
        if (result == OctopusResult.Failure.ContentUnavailable) {
            val message = result.errorText ?: UiText.StringResource(R.string.content_detail_not_available)
            showAlertDialog(message) { navigateUp() }
        } else if (result is OctopusResult.Failure) {
            showError(result)
        } else {
            incrementViewCount = false
        }
    }

    fun navigateToPostDetails() {
        // Does nothing until a comment with a parentId is loaded.
        _state.value.comment
            ?.parentId
            ?.let {
                popBackStackOrNavigateTo(
                    OctopusDestination.PostDetails(
                        it,
                        origin = OctopusDestination.Origin.SDK
                    )
                )
            }
    }
}
