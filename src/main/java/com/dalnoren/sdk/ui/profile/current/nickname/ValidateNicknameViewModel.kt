/*
 * Offers a one-time choice about the nickname the user was given: keep it, which saves the current
 * profile with hasConfirmedNickname set and then goes up, or modify it, which hands off to the
 * profile edition. The init collector mirrors the current profile's nickname into UiState for as
 * long as the view model lives. onLater reads that same currentUserProfile once before saving, so
 * both paths start from the same source.
 */
package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Shows the nickname the community gave the user. Keeping it confirms the nickname; modifying it
 * opens the profile edition on the nickname field, whose save confirms it.
 */
internal class ValidateNicknameViewModel(
    commonParameters: CommonParameters,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : OctopusViewModel(commonParameters) {

    /**
     * Screen state. The nickname stays empty until the first non-null profile arrives.
     */
    data class UiState(
        val nickname: String = "",
        val isLoading: Boolean = false,
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Null profiles are skipped, and each later profile emission overwrites the nickname,
            // so an edit made elsewhere shows up here too.
            currentUserProfile.filterNotNull().collect { profile ->
                _state.update { it.copy(nickname = profile.nickname) }
            }
        }
    }

    fun onModify() {
        navigateUp()
        navigateToProfileEdit(ProfileField.NICKNAME)
    }

    fun onLater() {
        // A second tap while the save runs is ignored. When called on the main thread,
        // viewModelScope starts the coroutine immediately, so isLoading is already true before
        // this call returns.
        if (_state.value.isLoading) return
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Suspends until a profile is loaded. The saved copy differs from it only in
            // hasConfirmedNickname.
            val profile = currentUserProfile.filterNotNull().first()
            val result = updateProfileUseCase.invoke(
                newProfile = profile.copy(hasConfirmedNickname = true),
                oldProfile = profile,
            )
            // Loading ends before the outcome is handled, so after a failure the user can tap
            // again.
            _state.update { it.copy(isLoading = false) }
            when (result) {
                is OctopusResult.Success -> navigateUp()
                is OctopusResult.Failure -> showError(result)
            }
        }
    }
}
