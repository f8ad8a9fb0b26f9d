/*
 * Feeds one reply's media to the shared medias view model by following the locally stored copy of
 * that reply.
 */
package com.dalnoren.sdk.ui.comments.replies.medias

import androidx.lifecycle.viewModelScope

import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

import kotlinx.coroutines.launch

internal class ReplyMediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val replyRepository: ReplyRepository,
    private val replyId: String,
) : MediasViewModel(commonParameters) {
    init {
        viewModelScope.launch {
            // Each emission replaces the media list, and a missing reply passes null to setMedias;
            // collection runs until viewModelScope is cancelled.
            replyRepository.getLocalItemFlow(replyId).collect { reply ->
                setMedias(reply?.medias)
            }
        }
    }
}
