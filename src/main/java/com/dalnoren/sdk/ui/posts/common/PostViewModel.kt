/*
 * Adds post-specific actions to the shared item view model: comment-button clicks and poll votes.
 * A comment click is forwarded as an event through the inherited event repository, inside the view
 * model's coroutine scope. A vote goes through an authentication check before the vote use case is
 * called, and a failed result is shown through the inherited error display.
 */
package com.dalnoren.sdk.ui.posts.common

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

/**
 * ViewModel for posts.
 *
 * Extends [OctopusItemViewModel] with Post-specific operations:
 * comment clicks and poll votes.
 */
internal open class PostViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    val pollVoteUseCase: PollVoteUseCase,
) : OctopusItemViewModel<Post>(
    commonParameters,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase
) {

    /**
     * Clicking the comment button emits a [OctopusEvent.CommentButtonClicked]
     * event for the clicked post.
     */
    fun onCommentClicked(post: Post) {
        // Launched in viewModelScope, so the emission is tied to this view model's lifetime and is
        // cancelled once it is cleared.
        viewModelScope.launch {
            // The event carries only the post id, not the whole post.
            eventRepository.emitEvent(OctopusEvent.CommentButtonClicked(post.id))
        }
    }

    fun pollVote(post: Post, answer: Post.Poll.Answer) {
        // The use case is called only from inside the block passed to checkAuthenticated, tagged
        // with the Vote action.
        checkAuthenticated(UserAction.Vote) {
            // Only a Failure result reaches showError.
            when (val result = pollVoteUseCase(post, answer)) {
                is OctopusResult.Success -> {
                }

                is OctopusResult.Failure -> showError(result)
            }
        }
    }
}
