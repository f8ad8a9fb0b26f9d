/*
 * Lists the replies of one comment by paging through that comment's reply feeds, in pages of 20
 * unless another size is given. Loading, reactions and translations are handled by the base list
 * view model, which receives this view model's repositories and use cases. Beyond that, the view
 * model listens to app events and scrolls to the newest reply whenever one is created on this
 * comment.
 */
package com.dalnoren.sdk.ui.comments.replies.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemsListViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal class RepliesListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    replyRepository: ReplyRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    val comment: Comment,
    scrollToLatest: Boolean = false,
    scrollToId: String? = null,
    pagesSize: Int? = 20
) : OctopusItemsListViewModel<Comment.Reply>(
    commonParameters = commonParameters,
    itemRepository = replyRepository,
    translationRepository = translationRepository,
    toggleTranslation = toggleTranslationUseCase,
    setReaction = setReactionUseCase,
    feeds = comment.repliesFeeds,
    scrollToLatest = scrollToLatest,
    scrollToId = scrollToId,
    pagesSize = pagesSize
) {

    init {
        // We listen to the ReplyCreated event to scroll to the latest reply when a new reply is created on this comment
        viewModelScope.launch {
            // The collection runs for as long as viewModelScope lives, so it stops when the view
            // model is cleared.
            eventRepository.eventsFlow.collect { event ->
                if (event is OctopusEvent.ReplyCreated && event.commentId == comment.id) {
                    // Only ReplyCreated events whose commentId matches this comment trigger the
                    // scroll, and events for other comments are ignored.
                    scrollToLatestItem()
                }
            }
        }
    }
}
