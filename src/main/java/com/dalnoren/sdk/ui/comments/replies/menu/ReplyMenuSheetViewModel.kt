/*
 * Adapts the generic item menu view model to replies, so the shared menu sheet can act on a single
 * reply.
 */
package com.dalnoren.sdk.ui.comments.replies.menu

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

/**
 * Adds no state or methods of its own. Deletion is the use case's invoke, passed by reference to
 * the base class.
 */
internal class ReplyMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    deleteReplyUseCase: DeleteReplyUseCase,
    reply: Comment.Reply
) : OctopusItemMenuSheetViewModel<Comment.Reply>(
    commonParameters = commonParameters,
    item = reply,
    deleteItem = deleteReplyUseCase::invoke
)
