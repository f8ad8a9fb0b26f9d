/*
 * Drives the home feed list by reusing PostsListViewModel to load and act on the root feed's
 * posts, adding only a screen-display event. The topic id is kept just so that event can carry it.
 */
package com.dalnoren.sdk.ui.home.posts

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.model.OctopusEvent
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
    rootFeedId: String,
    private val relatedTopicId: String?,
) : PostsListViewModel(
        commonParameters = commonParameters,
        postRepository = postRepository,
        translationRepository = translationRepository,
        toggleTranslationUseCase = toggleTranslationUseCase,
        setReactionUseCase = setReactionUseCase,
        pollVoteUseCase = pollVoteUseCase,
        feedId = rootFeedId,
    ) {
    init {
        // Runs once per instance, at creation, in viewModelScope, so the coroutine is cancelled if
        // the view model is cleared first.
        viewModelScope.launch {
            eventRepository.emitEvent(
                event =
                    OctopusEvent.ScreenDisplayed.PostsFeed(
                        feedId = feedId,
                        relatedTopicId = relatedTopicId,
                    ),
            )
        }
    }
}
