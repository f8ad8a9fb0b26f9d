/*
 * Holds the state for a sheet of actions on another user's profile, namely reporting and blocking.
 * The init block copies each value of the base view model's currentUserProfile flow into UiState,
 * while setProfile supplies the viewed profile. UiState derives canReport and canBlock from those
 * two profiles. Blocking goes through checkAuthenticated and then a repository call. Its result
 * either closes the confirmation and shows an alert, or stores an error text for the sheet.
 */
package com.dalnoren.sdk.ui.profile.others.menu

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProfileMenuSheetViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
) : OctopusViewModel(commonParameters) {

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest runs for the lifetime of viewModelScope, so every later emission,
            // including null, replaces the stored current user profile.
            currentUserProfile.collectLatest { profile ->
                _state.update {
                    it.copy(
                        currentUserProfile = profile
                    )
                }
            }
        }
    }

    fun setProfile(profile: Profile?) {
        _state.update {
            it.copy(
                profile = profile
            )
        }
    }

    fun reportUser() {
        // This does nothing until setProfile has stored a non-null profile.
        state.value.profile?.let { profile ->
            navigateTo(
                OctopusDestination.ReportUser(
                    userId = profile.userId
                )
            )
        }
    }

    /**
     * Clearing blockError on every open or close means an earlier failure is not shown on the next
     * attempt.
     */
    fun showConfirmBlock(show: Boolean = true) {
        _state.update {
            it.copy(
                showConfirmBlock = show,
                blockError = null
            )
        }
    }

    fun blockProfile(onSuccess: () -> Unit) = checkAuthenticated(UserAction.BlockUser) {
        // Without a viewed profile, the whole action returns here, so no request is made and the
        // confirmation flag is left unchanged.
        val profile = state.value.profile ?: return@checkAuthenticated
        viewModelScope.launch {
            // Setting isBlocking and clearing the old error happen before the repository call, so
            // the sheet reflects a pending request.
            _state.update {
                it.copy(
                    isBlocking = true,
                    blockError = null
                )
            }
            when (val result = connectionRepository.blockProfile(profile.userId)) {
                is OctopusResult.Success -> {
                    _state.update {
                        it.copy(
                            showConfirmBlock = false,
                            isBlocking = false
                        )
                    }
                    // onSuccess is passed as the dialog's onDismiss, so it runs only when the
                    // alert is dismissed.
                    showAlertDialog(
                        text = UiText.StringResource(R.string.block_profile_done_title),
                        onDismiss = onSuccess
                    )
                }

                is OctopusResult.Failure -> {
                    _state.update {
                        it.copy(
                            isBlocking = false,
                            blockError = result.errorText
                        )
                    }
                }
            }
        }
        // This update runs as soon as launch returns, without waiting for the block request to
        // finish.
        _state.update {
            it.copy(
                showConfirmBlock = true
            )
        }
    }

    data class UiState(
        val profile: Profile? = null,
        val currentUserProfile: CurrentUserProfile? = null,
        val showConfirmBlock: Boolean = false,
        val isBlocking: Boolean = false,
        val blockError: UiText? = null
    ) {

        /**
         * If profile is null, both flags are false. Otherwise Profile's own checks decide, given a
         * currentUserProfile that may still be null.
         */
        val canReport = profile != null && profile.canBeReported(currentUserProfile)
        val canBlock = profile != null && profile.canBeBlocked(currentUserProfile)

    }

}
