package com.dalnoren.sdk.ui.groups.details

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import com.dalnoren.sdk.ui.posts.list.PostsListViewModel

/**
 * Posts of one group, read from the group's own feed; new posts are created in that group.
 */
internal class GroupPostsListViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    postRepository: PostRepository,
    translationRepository: TranslationRepository,
    toggleTranslationUseCase: ToggleTranslationUseCase,
    setReactionUseCase: SetReactionUseCase,
    pollVoteUseCase: PollVoteUseCase,
    feedId: String,
    private val topicId: String,
) : PostsListViewModel(
    commonParameters,
    postRepository,
    translationRepository,
    toggleTranslationUseCase,
    setReactionUseCase,
    pollVoteUseCase,
    feedId,
) {
    override fun navigateToCreatePost(type: Post.Draft.Type, topicId: String?) =
        super.navigateToCreatePost(type, topicId ?: this.topicId)
}
