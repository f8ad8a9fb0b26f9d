/*
 * Keeps media loading state for screens built on OctopusViewModel. The state starts as loading
 * with no medias, and either setter ends loading and stores the result, which is exposed read-only
 * through mediaState.
 */
package com.dalnoren.sdk.ui.common.medias

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal open class MediasViewModel(
    commonParameters: OctopusViewModel.CommonParameters
) : OctopusViewModel(commonParameters) {

    private val _mediaState: MutableStateFlow<MediaUiState> =
        MutableStateFlow<MediaUiState>(MediaUiState())
    val mediaState: StateFlow<MediaUiState> = _mediaState.asStateFlow()

    data class MediaUiState(val isLoading: Boolean = true, val medias: Medias? = null)

    fun setMedias(medias: Medias?) {
        _mediaState.update {
            it.copy(isLoading = false, medias = medias)
        }
    }

    fun setMedia(media: Media.Image?) {
        // A null image becomes a Medias with an empty list rather than null, and loading still
        // ends.
        setMedias(Medias(listOfNotNull(media)))
    }
}
