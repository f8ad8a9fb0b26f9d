/*
 * Drives a paged post feed for a Compose screen, publishing everything through one UiState flow.
 * Init starts collectors for app events, debounced view tracking and the locally stored posts of
 * feedId, then calls reload. Both reload and loadNextPage go through loadFeed, which fetches a
 * page, stores the posts and the next page cursor, or stores an error. Click handlers emit events
 * and open post details, except for moderated posts.
 */
package com.dalnoren.sdk.ui.posts.list

import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.SDKEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.common.PostViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal open class PostsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    protected val feedId: String,
    private val pagesSize: Int? = 20,
) : PostViewModel(
        commonParameters = commonParameters,
        translationRepository = translationRepository,
        toggleTranslationUseCase = toggleTranslationUseCase,
        setReactionUseCase = setReactionUseCase,
        pollVoteUseCase = pollVoteUseCase,
    ) {
    @Stable
    public data class UiState(
        val posts: List<Post> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val nextPageCursor: String? = null,
        val scrollToTop: Boolean = false,
        val error: UiText? = null,
    ) {
        /**
         * True only while the last successful fetch returned a cursor; reload clears the cursor
         * first, so this reads false until that fetch succeeds.
         */
        val hasMorePosts get() = nextPageCursor != null
    }

    /**
     * Lets loadNextPage start one page fetch at a time: set before launching, cleared once
     * loadFeed returns.
     */
    private var isLoadingNextPosts = false

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    public val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Posts now on screen and not yet counted as viewed: onItemAppeared adds, onItemDisappeared
     * removes.
     */
    private val postsToTrackViews = MutableStateFlow(setOf<Post>())

    init {
        viewModelScope.launch {
            // For ProfileModified, the ids of the posts currently in state are fetched again.
            eventRepository.eventsFlow.collect { event ->
                if (event is OctopusEvent.ProfileModified) {
                    // Ensure that author's metadata are updated
                    postRepository.fetchItems(_state.value.posts.map { it.id })
                }
                // A logout ends with the session of a new user (a guest): what the feed showed, or
                // failed to fetch while the session changed, is read again with it.
                if (event is OctopusEvent.PostCreated || event is SDKEvent.Disconnected) {
                    reload()
                }
            }
        }

        viewModelScope.launch {
            // Only a set left unchanged for half a second reaches fetchCounters, so a post that
            // appears and disappears within 0.4 s is never counted. Counted posts are then
            // removed, which emits the remainder again.
            postsToTrackViews.debounce(0.5.seconds).collect {
                // Removing every counted post leaves an empty set, which must not trigger a fetch.
                if (it.isEmpty()) return@collect
                postRepository.fetchCounters(it, true)
                postsToTrackViews.update { current -> current - it }
            }
        }

        // Clears cursor and error before the first fetch; local posts may show while isLoading is
        // still true.
        _state.update { it.copy(isLoading = true, nextPageCursor = null, error = null) }
        // Shows local data first
        viewModelScope.launch {
            // This collector keeps running, so any later change to local data replaces posts, also
            // after network loads.
            postRepository.getLocalItemsFlow(feedId).collect { posts ->
                _state.update { it.copy(posts = posts) }
            }
        }
        reload()
    }

    public fun onResume() {
        viewModelScope.launch {
            // Refreshes counters of all posts in state, passing false where view tracking passes
            // true.
            postRepository.fetchCounters(state.value.posts, false)
        }
    }

    public fun onPause() {}

    /**
     * With showRefreshing true the refresh indicator shows instead of the full loading state.
     * Clearing the cursor turns loadNextPage into a no-op until this fetch succeeds.
     */
    public fun reload(showRefreshing: Boolean = false) {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = showRefreshing.not(),
                    isRefreshing = showRefreshing,
                    nextPageCursor = null,
                )
            }
            loadFeed(scrollToTop = true)
        }
    }

    public fun loadNextPage() {
        if (isLoadingNextPosts) return
        // No cursor means the last page was reached or a reload is pending.
        val pageCursor = state.value.nextPageCursor ?: return
        isLoadingNextPosts = true
        viewModelScope.launch {
            loadFeed(pageCursor = pageCursor, scrollToTop = false)
            isLoadingNextPosts = false
        }
    }

    override fun onItemAppeared(item: Post) {
        postsToTrackViews.update { it + item }
    }

    override fun onItemDisappeared(item: Post) {
        postsToTrackViews.update { it - item }
    }

    private suspend fun loadFeed(
        pageCursor: String? = null,
        scrollToTop: Boolean = false,
    ) {
        // With an empty feedId no fetch happens and the loading flags stay as they are.
        if (feedId.isEmpty()) return
        when (
            val result = postRepository.fetchItems(
                feedId = feedId,
                pageSize = pagesSize,
                pageCursor = pageCursor,
            )
        ) {
            is OctopusResult.Success -> {
                val feed = result.data
                // Takes one snapshot from the items flow and replaces the whole posts list with
                // it, without appending.
                val posts = feed.items.first()
                _state.update {
                    it.copy(
                        posts = posts,
                        isLoading = false,
                        isRefreshing = false,
                        nextPageCursor = feed.nextPageCursor,
                        scrollToTop = scrollToTop,
                        error = null,
                    )
                }
            }

            is OctopusResult.Failure -> {
                // After a 0.2 s pause the loading flags are cleared and the error goes both into
                // state and to showError; posts and cursor keep their previous values.
                delay(0.2.seconds)
                _state.update { it.copy(isLoading = false, isRefreshing = false, error = result.errorText) }
                showError(result)
            }
        }
    }

    /**
     * Called by the UI once it has scrolled, so later state updates do not scroll again.
     */
    public fun resetScrollToTop() {
        _state.update { it.copy(scrollToTop = false) }
    }

    public fun onPostClicked(
        post: Post,
        source: OctopusEvent.PostClicked.Source,
    ) {
        // The event is emitted in a coroutine; navigation below does not wait for it.
        viewModelScope.launch {
            eventRepository.emitEvent(
                event = OctopusEvent.PostClicked(
                    postId = post.id,
                    source = source,
                ),
            )
        }
        navigateToPostDetails(post)
    }

    public fun onCommentButtonClicked(
        post: Post,
        focusInputField: Boolean,
    ) {
        // Notifies the parent first, then opens details scrolled to the latest comment.
        super.onCommentClicked(post)
        navigateToPostDetails(post, scrollToLatestComment = true, focusCommentInputField = focusInputField)
    }

    private fun navigateToPostDetails(
        post: Post,
        scrollToLatestComment: Boolean = false,
        focusCommentInputField: Boolean = false,
    ) {
        // Moderated posts never open details, though onPostClicked has already emitted its click
        // event.
        if (post.status is Status.Moderated) return
        navigateTo(
            OctopusDestination.PostDetails(
                postId = post.id,
                scrollToLatestComment = scrollToLatestComment,
                focusCommentInputField = focusCommentInputField,
                origin = OctopusDestination.Origin.SDK,
                hasFeaturedComment = post.featuredComment != null,
            ),
        )
    }
}
