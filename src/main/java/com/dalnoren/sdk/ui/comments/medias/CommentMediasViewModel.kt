/*
 * Mirrors a comment's locally stored media into the shared media view model, starting as soon as
 * the view model is built.
 */
package com.dalnoren.sdk.ui.comments.medias

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch

internal class CommentMediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val commentRepository: CommentRepository,
    private val commentId: String,
) : MediasViewModel(commonParameters) {

    init {
        viewModelScope.launch {
            // Runs for the life of viewModelScope; each emission replaces the media, and a missing
            // comment passes null.
            commentRepository.getLocalItemFlow(commentId).collect { comment ->
                setMedias(comment?.medias)
            }
        }
    }

}
