/*
 * Shows the comments of one post, using the generic items-list view model with the post's comment
 * feeds as its data source. While the view model lives, it watches the shared event stream and
 * scrolls to the latest item when a comment is created on this post. Reply and see-replies taps
 * both open the comment details screen, and a see-replies tap also emits an event first.
 */
package com.dalnoren.sdk.ui.comments.list

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemsListViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

/**
 * The post is kept as a public property because the event filter compares against its id;
 * pagesSize defaults to 20 but may be passed as null.
 */
internal class CommentsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    commentRepository: CommentRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReaction: SetReactionUseCase,
    val post: Post,
    scrollToLatest: Boolean = false,
    scrollToId: String? = null,
    pagesSize: Int? = 20,
) : OctopusItemsListViewModel<Comment>(
        commonParameters = commonParameters,
        translationRepository = translationRepository,
        toggleTranslation = toggleTranslationUseCase,
        itemRepository = commentRepository,
        feeds = post.commentsFeeds,
        setReaction = setReaction,
        scrollToLatest = scrollToLatest,
        scrollToId = scrollToId,
        pagesSize = pagesSize,
    ) {
    init {
        // Scroll to the newest comment whenever one is created on this post
        viewModelScope.launch {
            // The collection runs until viewModelScope is cancelled, and events carrying another
            // post's id are ignored.
            eventRepository.eventsFlow.collect { event ->
                when (event) {
                    is OctopusEvent.CommentCreated ->
                        if (event.postId == this@CommentsListViewModel.post.id) {
                            scrollToLatestItem()
                        }
                    else -> {}
                }
            }
        }
    }

    override fun onReplyButtonClicked(comment: Comment) {
        // The base class handling runs before navigation starts.
        super.onReplyButtonClicked(comment)
        navigateToCommentDetails(
            comment = comment,
            focusReplyInputField = true,
        )
    }

    fun onSeeRepliesClicked(comment: Comment) {
        // The emission runs in its own coroutine, so navigation below starts without waiting for
        // it to complete.
        viewModelScope.launch {
            eventRepository.emitEvent(
                OctopusEvent.SeeRepliesButtonClicked(
                    commentId = comment.id,
                ),
            )
        }
        navigateToCommentDetails(
            comment = comment,
        )
    }
}
