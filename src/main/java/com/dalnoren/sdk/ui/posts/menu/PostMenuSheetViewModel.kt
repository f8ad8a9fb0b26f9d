/*
 * Binds the shared item menu sheet view model to posts: the injected post becomes the menu's item,
 * and deletion goes through the delete-post use case's invoke.
 */
package com.dalnoren.sdk.ui.posts.menu

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.usecase.DeletePostUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

internal class PostMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    deletePostUseCase: DeletePostUseCase,
    post: Post,
) : OctopusItemMenuSheetViewModel<Post>(
    commonParameters = commonParameters,
    item = post,
    deleteItem = deletePostUseCase::invoke,
)
