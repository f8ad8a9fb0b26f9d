/*
 * Runs the current user's profile edit screen. It keeps one UiState flow in step with the stored
 * profile, applies local edits with validation, and saves through the update use case. The init
 * collector fills in originalProfile and ends loading. updateProfile and updatePicture replace the
 * edited copy and recompute field errors, skipping fields the app manages. save maps server-side
 * field errors back into state, and onBack asks before dropping unsaved edits.
 */
package com.dalnoren.sdk.ui.profile.current.edit

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusEvent
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.model.getDimensions
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.errorMessage
import com.dalnoren.sdk.domain.repository.ProfileUpdateError
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.UiTextLength
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CurrentUserProfileEditViewModel(
    commonParameters: OctopusViewModel.CommonParameters,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val validateText: ValidateText,
    private val validateImage: ValidateImage,
) : OctopusViewModel(commonParameters) {

    /**
     * The state starts as loading with a default empty profile until the first profile emission
     * arrives.
     */
    private val _state = MutableStateFlow(UiState(
        appManagedFields = appManagedFields
    ))
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest keeps only the newest profile. A null emission keeps the current edits
            // but clears originalProfile, so hasChanges then compares null with a profile and
            // reads true.
            currentUserProfile.collectLatest { profile ->
                _state.update { it.copy(originalProfile = profile, profile = profile ?: it.profile, isLoading = false) }
            }
        }
        viewModelScope.launch {
            eventRepository.emitEvent(OctopusEvent.ScreenDisplayed.EditProfile)
        }
    }

    /**
     * Replaces the edited profile as a whole and revalidates nickname and bio against their length
     * ranges. Errors are forced to null for app-managed fields so those fields can never block
     * canSave.
     */
    fun updateProfile(profile: CurrentUserProfile) {
        _state.update {
            // Do not compute errors if the field is app managed
            val nicknameError = if (it.appManagedNickname) null
                                else validateText(profile.nickname, CurrentUserProfile.NICKNAME_LENGTH)
            // A null bio is validated as an empty string.
            val bioError = if (it.appManagedBio) null
                            else validateText(profile.bio.orEmpty(), CurrentUserProfile.BIO_LENGTH)
            it.copy(
                profile = profile,
                nicknameError = nicknameError,
                bioError = bioError
            )
        }
    }

    fun updatePicture(context: Context, localUri: Uri?) {
        viewModelScope.launch {
            _state.update {
                // A null uri removes the picture and also clears pictureError, since there is no
                // image to measure.
                val profile = it.profile.copy(picture = localUri?.let { Resource.Local(it) })
                // Do not compute error if the field is app managed or the picture is null
                val pictureError = if (it.appManagedPicture || localUri == null) null
                                    else validateImage(localUri.getDimensions(context))
                it.copy(profile = profile, pictureError = pictureError)
            }
        }
    }

    fun save() = viewModelScope.launch {
        // Once isSaving is set, isEditable and canSave turn false, so later calls return here
        // until the save fails and resets the flag.
        val state = _state.value.takeIf { it.canSave } ?: return@launch
        _state.update { it.copy(isSaving = true) }
        // The trimmed copy is what gets sent. All three confirmation flags are set true, so saving
        // confirms every field, even ones left unchanged.
        val profile = state.profile.copy(
            nickname = state.profile.nickname.trim(),
            bio = state.profile.bio?.trim(),
            hasConfirmedNickname = true,
            hasConfirmedBio = true,
            hasConfirmedPicture = true
        )

        // With no original profile known, the new profile also serves as the old one.
        val result = updateProfileUseCase.invoke(profile, oldProfile = state.originalProfile ?: profile)
        when (result) {
            is OctopusResult.Success -> {
                navigateUp()
            }
            is OctopusResult.Failure.InvalidArguments -> {
                // Each error kind is reduced to a single message. When none is present the field
                // error becomes null, which clears any earlier error.
                val pictureError = result.errors.filterIsInstance<ProfileUpdateError.PictureError>().errorMessage
                    ?.let { ValidationError(it) }
                val nicknameError = result.errors.filterIsInstance<ProfileUpdateError.NicknameError>().errorMessage
                    ?.let { ValidationError(it) }
                val bioError = result.errors.filterIsInstance<ProfileUpdateError.BioError>().errorMessage
                    ?.let { ValidationError(it) }
                _state.update {
                    it.copy(isSaving = false, pictureError = pictureError, nicknameError = nicknameError, bioError = bioError)
                }
                // Errors that belong to no field are shown as an alert dialog instead of being
                // stored in state.
                result.errors.filterIsInstance<ProfileUpdateError.OtherError>().errorMessage
                    ?.let { ValidationError(it) }?.message?.let { showAlertDialog(it) }
            }
            is OctopusResult.Failure -> {
                _state.update { it.copy(isSaving = false) }
                showError(result)
            }
        }
    }

    fun onBack() {
        // Leaves at once when forcedBack is set or nothing differs from the original. Otherwise it
        // leaves only after the user confirms the dialog.
        if (forcedBack || !_state.value.hasChanges) {
            navigateUp()
        } else {
            showConfirmDialog(
                text = UiText.StringResource(R.string.common_cancel_modifications),
                confirmButtonText = UiText.StringResource(R.string.common_yes),
                dismissButtonText = UiText.StringResource(R.string.common_no),
                onConfirm = { navigateUp() }
            )
        }
    }

    data class UiState internal constructor(
        val originalProfile: CurrentUserProfile? = null,
        val profile: CurrentUserProfile = CurrentUserProfile(),
        private val appManagedFields: Set<ProfileField>,
        val isLoading: Boolean = true,
        val isSaving: Boolean = false,

        val pictureError: ValidationError? = null,
        val nicknameError: ValidationError? = null,
        val bioError: ValidationError? = null,
    ) {
        /**
         * The counter uses the upper bound of the bio length range.
         */
        val bioLength = UiTextLength(profile.bio, CurrentUserProfile.BIO_LENGTH.last)
        val hasPicture = profile.picture != null
        val hasChanges = originalProfile != profile

        val isEditable = !isLoading && !isSaving
        private val isValid = listOf(nicknameError, bioError, pictureError).all { it == null }
        /**
         * An unchanged profile whose nickname is unconfirmed can still be saved, which lets the
         * user confirm the nickname. Once it is confirmed, an unchanged profile gives false.
         */
        val canSave = (hasChanges || !profile.hasConfirmedNickname) && isEditable && isValid

        /**
         * Guest profiles ignore app-managed fields, so guests can edit and validate all three
         * fields.
         */
        val appManagedNickname = !profile.isGuest && ProfileField.NICKNAME in appManagedFields
        val appManagedPicture = !profile.isGuest && ProfileField.PICTURE in appManagedFields
        val appManagedBio = !profile.isGuest && ProfileField.BIO in appManagedFields
    }

}
