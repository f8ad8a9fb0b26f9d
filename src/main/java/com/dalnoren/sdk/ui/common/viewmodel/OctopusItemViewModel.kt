/*
 * Base view model for screens that list items of type T, with a translation display map exposed as
 * a StateFlow and user actions that run in viewModelScope. Translation toggles and reactions are
 * passed to their use cases. Reactions first go through checkAuthenticated, and a failed result is
 * reported through showError. Reply and see-replies clicks emit events to eventRepository, and the
 * see-replies path also navigates to comment details. The appear and disappear hooks do nothing
 * here, so subclasses may override them.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal open class OctopusItemViewModel<T : OctopusItem>(
    commonParameters: CommonParameters,
    translationRepository: TranslationRepository,
    val toggleTranslationUseCase: ToggleTranslationUseCase,
    val setReactionUseCase: SetReactionUseCase,
) : OctopusViewModel(commonParameters) {
    /**
     * The upstream stays shared while there are collectors and for 5 seconds after the last one
     * leaves, so a brief resubscription does not restart it; readers see an empty map until the
     * repository emits.
     */
    val translations: StateFlow<Map<String, Boolean>> = translationRepository.getTranslationsFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = mapOf(),
    )

    fun toggleDisplayedTranslation(
        item: T,
    ) {
        viewModelScope.launch {
            toggleTranslationUseCase.invoke(item)
        }
    }

    fun toggleReaction(
        item: T,
        reactionKind: OctopusItem.Reaction.Kind,
    ) {
        checkAuthenticated(UserAction.Reaction) {
            // Selecting the reaction the user already has removes it
            val newKind = if (reactionKind != item.userReaction?.kind) reactionKind else null
            val result = setReactionUseCase(item, newKind)
            // Only failure is handled; a successful result gives no feedback from this method.
            if (result is OctopusResult.Failure) {
                showError(result)
            }
        }
    }

    open fun onReplyButtonClicked(
        comment: Comment,
    ) {
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ReplyButtonClicked(comment.id))
        }
    }

    open fun onItemAppeared(item: T) {
    }

    open fun onItemDisappeared(item: T) {
    }

    protected fun navigateToCommentDetails(
        comment: Comment,
        scrollToLatestReply: Boolean = false,
        scrollToReplyId: String? = null,
        focusReplyInputField: Boolean = false,
    ) {
        // Moderated comments stop here, so they emit no event and cause no navigation; every other
        // status goes on.
        when (comment.status) {
            is Status.Moderated -> return
            else -> {
            }
        }

        // The event is sent in a launched coroutine, so the navigation below does not wait for it.
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.SeeRepliesButtonClicked(comment.id))
        }

        // The third argument is always false from this method, whatever the caller passes.
        navigateTo(
            OctopusDestination.CommentDetails(
                comment.id,
                scrollToReplyId,
                false,
                scrollToLatestReply,
                focusReplyInputField,
            ),
        )
    }
}
