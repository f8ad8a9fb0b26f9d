/*
 * Drives the posts list of one root feed by passing the feed's id to the shared posts list base.
 * On creation it starts two coroutines in viewModelScope, so both end when the view model is
 * cleared. One reloads the list on every group following change event, and the other announces the
 * main feed screen with this feed's id.
 */
package com.dalnoren.sdk.ui.home

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.list.PostsListViewModel
import kotlinx.coroutines.launch

internal class HomePostsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    val feed: RootFeed,
) : PostsListViewModel(
    commonParameters,
    postRepository,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
    pollVoteUseCase,
    feed.id,
) {
    init {
        viewModelScope.launch {
            eventRepository.eventsFlow.collect { event ->
                if (event is OctopusEvent.GroupFollowingChanged) {
                    reload()
                }
            }
        }

        // Because this emit runs in its own launch, it does not wait on the event collector above.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.MainFeed(feed.id))
        }
    }
}
