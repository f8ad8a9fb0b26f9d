/*
 * Fits the shared item menu view model to comments, passing the comment as the item and the
 * delete-comment use case as the delete action.
 */
package com.dalnoren.sdk.ui.comments.menu

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * The comment argument comes from the parametersOf call in CommentMenuSheet.
 */
internal class CommentMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    deleteCommentUseCase: DeleteCommentUseCase,
    comment: Comment
) : OctopusItemMenuSheetViewModel<Comment>(
    commonParameters = commonParameters,
    item = comment,
    deleteItem = deleteCommentUseCase::invoke
)
