/*
 * Keeps a paged list of feed items in step with a remote repository, a local item store and the
 * UI. On creation it loads either one page or every page (every page when asked to scroll to the
 * latest item or to a given id), while two collectors mirror the local ascending and descending
 * feeds into one UiState that merges, dedupes and filters them. Visible items are batched for
 * counter refreshes after a half-second pause, and while the UI sits at the bottom a polling job
 * reloads the newest items every five seconds. The isFetching flag links these paths: collectors
 * drop local updates while it is set, and polling waits until it clears.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Feed
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.OctopusItemRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * scrollToLatest takes priority over scrollToId for the first load, and pagesSize, which may be
 * null, is passed unchanged to every single-page fetch.
 */
internal abstract class OctopusItemsListViewModel<T : OctopusItem>(
    commonParameters: OctopusViewModel.CommonParameters,
    private val itemRepository: OctopusItemRepository<T, *, *>,
    translationRepository: TranslationRepository,
    toggleTranslation: ToggleTranslationUseCase,
    setReaction: SetReactionUseCase,
    val feeds: OctopusItem.Feeds,
    val scrollToLatest: Boolean = false,
    val scrollToId: String? = null,
    private val pagesSize: Int?,
) : OctopusItemViewModel<T>(commonParameters, translationRepository, toggleTranslation, setReaction) {

    /**
     * The derived values below are computed when an instance is built, so every copy recomputes
     * them from the two raw lists.
     */
    internal data class UiState<T : OctopusItem>(
        val ascendingItems: List<T> = emptyList(),
        val descendingItems: List<T> = emptyList(),
        val isLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val hasMoreItems: Boolean = true,
        val scrollTo: ScrollTo? = null,
        val error: UiText? = null,
    ) {
        /**
         * Example: ascending [a, b] and descending [d, c, b] give [a, b, b, c, d], then [a, b, c,
         * d], so for a duplicate id the ascending copy wins; moderated items are then removed.
         */
        val items: List<T> = (ascendingItems + descendingItems.reversed())
            .distinctBy { it.id }
            .filter { it.status !is Status.Moderated }

        /**
         * The index is taken from the filtered items, so a target that is moderated or absent
         * yields null; Latest on four items yields 3, and on an empty list yields null.
         */
        val scrollToIndex: Int? = when (val scrollTo = this.scrollTo) {
            is ScrollTo.Item -> items.indexOfFirst { it.id == scrollTo.id }.takeIf { it >= 0 }
            is ScrollTo.Latest -> items.lastIndex.takeIf { it >= 0 }
            else -> null
        }
    }

    private val _state: MutableStateFlow<UiState<T>> = MutableStateFlow(UiState<T>())
    val state: StateFlow<UiState<T>> = _state.asStateFlow()

    /**
     * Only ever overwritten with a non-empty cursor, so it keeps the last real cursor seen; a
     * failed fetch resets it to null.
     */
    private var nextPageCursor: String? = null
    /**
     * Null until the first fetch finishes, so load-more is blocked before that, while polling,
     * which only needs it not to be true, can already run.
     */
    private var hasMoreItems: Boolean? = null
    /**
     * Set for the whole length of a remote fetch so that local-store emissions cannot overwrite
     * the list being loaded.
     */
    private var isFetching = false
    private var isLoadingMore = false
    private var autoFetchLatest = false
    private var isScrolledToBottom = false
    private var autoFetchLatestJob: Job? = null
    private var ascendingCollectionJob: Job? = null
    private var descendingCollectionJob: Job? = null

    /**
     * Ids of items currently on screen whose counters still need refreshing.
     */
    private val itemsToFetch = MutableStateFlow<Set<String>>(emptySet())

    init {
        viewModelScope.launch {
            itemsToFetch
                .debounce(0.5.seconds)
                .collect {
                    if (it.isNotEmpty()) {
                        itemRepository.fetchCounters(it.toList())

                        // Only the ids just sent are removed, so ids added while the request was
                        // running stay queued for the next batch.
                        itemsToFetch.update { set -> set - it }
                    }
                }
        }
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.ProfileModified -> {
                        // Every id in the displayed list is refetched, which excludes moderated
                        // items because they are filtered out of items.
                        itemRepository.fetchItems(_state.value.items.map { it.id })
                    }
                    else -> {
                        // No-op
                    }
                }
            }
        }
        viewModelScope.launch {
            when {
                scrollToLatest -> {
                    fetchAllItems(scrollTo = ScrollTo.Latest)
                }
                scrollToId != null -> {
                    fetchAllItems(scrollTo = ScrollTo.Item(scrollToId))
                }
                else -> {
                    fetchPaginatedItems(null)
                }
            }

            // Cleared whether the load succeeded, failed or was skipped because there is no
            // ascending feed id.
            _state.update { it.copy(isLoading = false) }
        }

        startCollectingItems(feeds)
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isRefreshing = true) }
            // A refresh restarts from the first page by passing a null cursor.
            fetchPaginatedItems(null)
            _state.update { it.copy(isRefreshing = false) }
        }
    }

    fun scrollToLatestItem() {
        viewModelScope.launch {
            // Continues from the stored cursor, so only the remaining pages are fetched: pages of
            // 100 while more remain, otherwise pages of 5.
            val pagesSize = if (hasMoreItems == true) 100 else 5
            fetchAllItems(nextPageCursor, pagesSize, ScrollTo.Latest)
        }
    }

    fun resetScrollTo() {
        // Clears the request after the UI has scrolled, so that a later state emission does not
        // scroll again.
        _state.update { it.copy(scrollTo = null) }
    }

    /**
     * Call when the UI is paused
     */
    fun onPause() {
        stopAutoFetchLatest()
    }

    /**
     * Call when the UI is resumed
     */
    fun onResume() {
        // Polling resumes only if the list was still at the bottom when it was paused.
        if (autoFetchLatest) {
            startAutoFetchLatest()
        }
    }

    /**
     * Call when an item becomes visible in a feed
     */
    override fun onItemAppeared(item: T) {
        super.onItemAppeared(item)

        // The value is a set, so an item that appears twice is queued once.
        itemsToFetch.update { it + item.id }
    }

    /**
     * Call when an item is no longer visible in a feed
     */
    override fun onItemDisappeared(item: T) {
        super.onItemDisappeared(item)

        itemsToFetch.update { it.minus(item.id) }
    }

    fun onLoadMoreVisible() {
        viewModelScope.launch {
            // isLoadingMore blocks overlapping load-more requests; a fetch failure sets
            // hasMoreItems to false and so stops further pages.
            if (hasMoreItems == true && !isLoadingMore) {
                isLoadingMore = true

                fetchPaginatedItems(nextPageCursor)

                isLoadingMore = false
            }
        }
    }

    fun onScrolledToBottomChanged(isScrolledToBottom: Boolean) {
        this.isScrolledToBottom = isScrolledToBottom

        viewModelScope.launch {
            if (isScrolledToBottom) {
                if (!autoFetchLatest) {
                    autoFetchLatest = true
                    startAutoFetchLatest()
                }
            } else {
                // Leaving the bottom both disables polling and cancels any running poll.
                autoFetchLatest = false
                stopAutoFetchLatest()
            }
        }
    }

    private suspend fun fetchAllItems(
        pageCursor: String? = null,
        pagesSize: Int? = 100,
        scrollTo: ScrollTo,
    ) {
        // Without an ascending feed id nothing is fetched and isFetching stays unchanged.
        val ascendingFeedId = feeds.ascendingId ?: return

        isFetching = true

        var result = itemRepository.fetchItems(ascendingFeedId, pagesSize, pageCursor)

        // Follow the page cursors until the last page has been fetched
        while (true) {
            when (result) {
                is OctopusResult.Success -> {
                    val nextPageCursor = result.data.nextPageCursor

                    // An empty cursor is not stored. A null or empty cursor ends the loop.
                    if (!nextPageCursor.isNullOrEmpty()) {
                        this.nextPageCursor = nextPageCursor
                    }

                    if (nextPageCursor.isNullOrEmpty()) {
                        // Example: cursors "c1", "c2" and then null mean three fetches, "c2" stays
                        // stored, and only the last page's Feed reaches handleFetchSuccess.
                        handleFetchSuccess(result.data, scrollTo = scrollTo)
                        return
                    }

                    result = itemRepository.fetchItems(ascendingFeedId, pagesSize, nextPageCursor)
                }
                is OctopusResult.Failure -> {
                    // A failure on any page ends the chain, and the pages fetched before it are
                    // not applied to the state.
                    handleFetchFailure(result, scrollTo = scrollTo)
                    return
                }
            }
        }
    }

    private suspend fun fetchPaginatedItems(pageCursor: String?) {
        val ascendingFeedId = feeds.ascendingId ?: return

        isFetching = true

        val result = itemRepository.fetchItems(ascendingFeedId, pagesSize, pageCursor)

        when (result) {
            is OctopusResult.Success -> handleFetchSuccess(result.data)
            is OctopusResult.Failure -> handleFetchFailure(result)
        }
    }

    /**
     * Stores the paging state from the Feed, replaces ascendingItems and then lets the collectors
     * apply local updates again.
     */
    private suspend fun handleFetchSuccess(result: Feed<T>, scrollTo: ScrollTo? = null) {
        hasMoreItems = result.hasMoreItems

        val nextPageCursor = result.nextPageCursor

        if (!nextPageCursor.isNullOrEmpty()) {
            this.nextPageCursor = nextPageCursor
        }

        // Takes the current emission of the feed's items and replaces ascendingItems wholesale
        // rather than appending.
        val ascendingItems = result.items.first()
        _state.update {
            it.copy(
                ascendingItems = ascendingItems,
                hasMoreItems = result.hasMoreItems,
                scrollTo = scrollTo,
                error = null,
            )
        }

        isFetching = false
    }

    /**
     * Stops paging after a failure; the inline error is shown only when no items are displayed,
     * and the failure is passed to showError in every case.
     */
    private fun handleFetchFailure(result: OctopusResult.Failure<*>, scrollTo: ScrollTo? = null) {
        hasMoreItems = false
        nextPageCursor = null

        val message = result.errorText

        _state.update {
            it.copy(
                hasMoreItems = false,
                scrollTo = scrollTo,
                error = if (it.items.isEmpty()) message else null,
            )
        }

        isFetching = false

        showError(result)
    }

    private fun startAutoFetchLatest() {
        val descendingFeedId = feeds.descendingId ?: return

        // At most one polling job runs at a time.
        if (autoFetchLatestJob != null) return

        autoFetchLatestJob = viewModelScope.launch {
            while (isActive) {
                // Waits before each fetch, so the first poll comes five seconds after the job
                // starts.
                delay(5.seconds)

                // Skips a tick while a fetch is running or while older pages remain to load.
                if (!isFetching && hasMoreItems != true) {
                    // Loads up to 10 items from the descending feed; a failed poll is ignored and
                    // simply retried on the next tick.
                    val result = itemRepository.fetchItems(descendingFeedId, 10)

                    when (result) {
                        is OctopusResult.Failure -> Unit
                        is OctopusResult.Success -> {
                            val items = result.data.items.first()

                            // isScrolledToBottom is read when each poll finishes, so the list
                            // follows new items only while the UI is still at the bottom.
                            _state.update { state ->
                                state.copy(
                                    descendingItems = items,
                                    scrollTo = if (isScrolledToBottom) ScrollTo.Latest else null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun stopAutoFetchLatest() {
        autoFetchLatestJob?.cancel()
        autoFetchLatestJob = null
    }

    private fun startCollectingItems(feeds: OctopusItem.Feeds) {
        // A feed without an ascending id gets no collector, and its job stays null.
        ascendingCollectionJob = feeds.ascendingId?.let { ascendingFeedId ->
            viewModelScope.launch {
                itemRepository.getLocalItemsFlow(ascendingFeedId)
                    .collect { items ->
                        if (!isFetching) {
                            // An emission that arrives during a fetch is dropped rather than
                            // applied later; the state only changes again on the store's next
                            // emission.
                            _state.update { it.copy(ascendingItems = items) }
                        }
                    }
            }
        }

        descendingCollectionJob = feeds.descendingId?.let { descendingFeedId ->
            viewModelScope.launch {
                itemRepository.getLocalItemsFlow(descendingFeedId)
                    .collect { items ->
                        if (!isFetching) {
                            _state.update { it.copy(descendingItems = items) }
                        }
                    }
            }
        }
    }

    private fun stopCollectingItems() {
        ascendingCollectionJob?.cancel()
        ascendingCollectionJob = null

        descendingCollectionJob?.cancel()
        descendingCollectionJob = null
    }

    /**
     * Cancels the collectors and polling before the base cleanup runs.
     */
    override fun onCleared() {
        stopCollectingItems()
        stopAutoFetchLatest()

        super.onCleared()
    }
}

/** Where an items list should scroll once its items are loaded. */
internal sealed interface ScrollTo {
    /**
     * Scrolls to the item with this id, if it is present in the displayed list.
     */
    data class Item(val id: String) : ScrollTo

    /**
     * Scrolls to the last item in the displayed list.
     */
    data object Latest : ScrollTo
}
