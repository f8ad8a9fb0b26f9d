/*
 * Feeds the shared media screen with one user's profile picture. One coroutine mirrors the
 * repository's profile flow into the displayed media, while another asks the repository to fetch
 * that profile; both are tied to viewModelScope.
 */
package com.dalnoren.sdk.ui.profile.avatar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.ui.common.medias.MediasViewModel
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel

internal class ProfileAvatarViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val profileRepository: ProfileRepository,
    private val userId: String,
) : MediasViewModel(commonParameters) {

    init {
        viewModelScope.launch {
            // A missing profile or picture sets the media to null.
            profileRepository.getProfileFlow(userId)
                .collectLatest { profile ->
                    setMedia(profile?.picture?.let { Media.Image(it) })
                }
        }

        viewModelScope.launch {
            profileRepository.fetchProfile(userId)
        }
    }
}
