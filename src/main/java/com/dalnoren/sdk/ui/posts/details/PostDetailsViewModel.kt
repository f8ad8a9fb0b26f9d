/*
 * Drives the post detail screen by exposing a UiState flow fed from the locally stored post, while
 * fetches through postRepository refresh that store and report errors. The init block starts four
 * coroutines: one mirrors the local post into state, one leaves when the author becomes blocked,
 * one reacts to comment, post and profile events, and one emits a screen-displayed event. onResume
 * and refresh both run fetchPost, and only the first fetch that completes sends the post-opened
 * tracking event. Back navigation stays on screen and asks via a dialog while the draft comment
 * has content, unless forcedBack is set.
 */
package com.dalnoren.sdk.ui.posts.details

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CommentEvent
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.common.PostViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class PostDetailsViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    private val postRepository: PostRepository,
    internal val postId: String,
    private val origin: OctopusDestination.Origin,
    private val hasFeaturedComment: Boolean,
) : PostViewModel(
    commonParameters = commonParameters,
    translationRepository = translationRepository,
    toggleTranslationUseCase = toggleTranslationUseCase,
    setReactionUseCase = setReactionUseCase,
    pollVoteUseCase = pollVoteUseCase,
) {
    /**
     * Stays false until a fetchPost call completes. It is set whether that fetch succeeded or
     * failed, so trackPostOpened is sent for the first completed fetch only.
     */
    private var hasFetched = false

    data class UiState(
        val post: Post? = null,
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val draftComment: Comment.Draft? = null,
        val showUnsavedChangesDialog: Boolean = false,
    ) {
        /**
         * A draft that exists but has no content counts as saved, so onBack leaves directly
         * instead of showing the dialog.
         */
        val hasUnsavedChanges: Boolean
            get() = draftComment != null && draftComment.hasContent
    }

    internal val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            postRepository.getLocalItemFlow(postId)
                .collect { localItem ->
                    _state.update {
                        // A null emission from the local store keeps the last shown post rather
                        // than clearing it. The first emission of any kind ends the loading state.
                        it.copy(
                            post = localItem ?: it.post,
                            isLoading = false,
                        )
                    }
                }
        }

        // Leave the screen once the post's author gets blocked
        viewModelScope.launch {
            currentUserProfile
                .mapNotNull { it?.blockedProfiles }
                .collectLatest { blockedProfiles ->
                    val authorId = state.value.post?.author?.userId
                    if (blockedProfiles.map { it.userId }.contains(authorId)) {
                        navigateUp()
                    }
                }
        }

        viewModelScope.launch {
            eventRepository.eventsFlow
                .collect { event ->
                    when (event) {
                        is OctopusEvent.CommentCreated,
                        is OctopusEvent.CommentDeleted,
                        -> {
                            // Only comment creations or deletions on this post refetch its
                            // counters. Events for other posts are ignored.
                            if ((event as CommentEvent).postId == postId) {
                                fetchCounters()
                            }
                        }
                        is OctopusEvent.PostDeleted -> {
                            if (event.postId == postId) {
                                navigateUp()
                            }
                        }
                        is OctopusEvent.ProfileModified -> {
                            // Any profile modification refetches the post, whichever profile
                            // changed.
                            fetchPost()
                        }
                        else -> Unit
                    }
                }
        }

        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.PostDetail(postId))
        }
    }

    fun onResume() {
        viewModelScope.launch {
            // Only resume passes isVisualization as true. Refresh and profile-change fetches use
            // the default false.
            fetchPost(true)
        }
    }

    fun onPause() = Unit

    fun onBack() {
        // forcedBack skips the unsaved-changes check entirely.
        if (forcedBack || _state.value.hasUnsavedChanges.not()) {
            navigateUp()
        } else {
            _state.update { it.copy(showUnsavedChangesDialog = true) }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // The refreshing flag spans the whole fetchPost call and is cleared once it returns.
            _state.update { it.copy(isRefreshing = true) }
            fetchPost()
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun updateDraftComment(comment: Comment.Draft) {
        _state.update { it.copy(draftComment = comment) }
    }

    /**
     * Passing true leaves the screen even though a draft with content exists. Passing false only
     * hides the dialog.
     */
    fun dismissUnsavedChangesDialog(navigateUp: Boolean) {
        _state.update { it.copy(showUnsavedChangesDialog = false) }
        if (navigateUp) {
            navigateUp()
        }
    }

    internal suspend fun fetchCounters() =
        postRepository.fetchCounters(postId)

    private suspend fun fetchPost(isVisualization: Boolean = false) {
        // This is null while no post is loaded yet; otherwise it is the shown post's hasVideo,
        // passed on as isVideoCached.
        val isVideoCached = state.value.post?.hasVideo
        val result = postRepository.fetchItem(postId, isVideoCached, isVisualization)
        _state.update {
            // Loading is cleared after every fetch, whether it succeeded or failed, so the
            // indicator stops even if the local store has not emitted yet.
            it.copy(isLoading = false)
        }

        if (!hasFetched) {
            trackerRepository.trackPostOpened(
                success = result.isSuccess,
                origin = when (origin) {
                    // The origin comes from the constructor. For example, an SDK origin with
                    // hasFeaturedComment true tracks Sdk(hasFeaturedComment = true).
                    OctopusDestination.Origin.SDK ->
                        TrackerEvent.PostOpened.Origin.Sdk(hasFeaturedComment = hasFeaturedComment)
                    OctopusDestination.Origin.CLIENT_APP -> TrackerEvent.PostOpened.Origin.ClientApp
                },
            )
        }

        when (result) {
            is OctopusResult.Success -> Unit
            is OctopusResult.Failure.ContentUnavailable -> {
                showAlertDialog(
                    text = result.errorText,
                    onDismiss = ::navigateUp,
                )
            }
            is OctopusResult.Failure -> showError(result)
        }

        hasFetched = true
    }
}
