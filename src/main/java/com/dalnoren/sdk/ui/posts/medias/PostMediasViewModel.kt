/*
 * Keeps the shared medias view model in sync with the locally stored post.
 */
package com.dalnoren.sdk.ui.posts.medias

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

import kotlinx.coroutines.launch

internal class PostMediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val postRepository: PostRepository,
    private val postId: String
): MediasViewModel(commonParameters) {
    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared; when
            // the flow emits null, setMedias receives null.
            postRepository.getLocalItemFlow(postId).collect {
                setMedias(it?.medias)
            }
        }
    }
}
