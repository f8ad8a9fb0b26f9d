package com.dalnoren.sdk.ui.posts.list

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * ViewModel for displaying and managing comments within the post list.
 *
 * This is a specialized version of the [OctopusItemViewModel]: when the reply button is clicked,
 * it navigates to the comment details and focuses the main text input for a reply.
 */
internal class PostCommentViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    translationRepository: TranslationRepository,
    toggleTranslation: ToggleTranslationUseCase,
    setReaction: SetReactionUseCase,
) : OctopusItemViewModel<Comment>(
    commonParameters = commonParameters,
    translationRepository = translationRepository,
    toggleTranslationUseCase = toggleTranslation,
    setReactionUseCase = setReaction
) {

    /**
     * Replies aren't written from the list. After the base handling runs, the user goes to the
     * comment's details with the reply input focused, ready to type the reply there.
     */
    override fun onReplyButtonClicked(comment: Comment) {
        super.onReplyButtonClicked(comment)
        navigateToCommentDetails(
            comment = comment,
            focusReplyInputField = true
        )
    }
}
