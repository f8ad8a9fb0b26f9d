/*
 * Base view model for input fields that compose and send a draft item, with subclasses supplying
 * the text and image edits. It exposes a UiState flow seeded with the initial draft, and a profile
 * collector keeps its CGU flag current. send() checks the snapshot, accepts the CGU if needed,
 * then passes the draft to sendItem. Success resets the field to the initial draft, while failures
 * either fill serverErrors or show an error.
 */
package com.dalnoren.sdk.ui.comments.components

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.errorMessage
import com.dalnoren.sdk.ui.common.errorText
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.validation.PictureValidationError
import com.dalnoren.sdk.ui.common.validation.TextValidationError
import com.dalnoren.sdk.ui.common.validation.ValidationError
import com.dalnoren.sdk.ui.common.viewmodel.OctopusViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal abstract class OctopusItemInputFieldViewModel<Item : OctopusItem, DraftItem : OctopusItem.Draft>(
    commonParameters: OctopusViewModel.CommonParameters,
    private val userAction: OctopusViewModel.UserAction,
    private val draftItem: DraftItem,
    private val sendItem: suspend (item: DraftItem) -> OctopusResult<*, *>,
) : OctopusViewModel(commonParameters) {

    data class UiState<U : OctopusItem.Draft>(
        val item: U,
        val hasAcceptedCgu: Boolean = false,
        val isSending: Boolean = false,
        val textError: TextValidationError? = null,
        val mediaError: PictureValidationError? = null,
        val serverErrors: UiText? = null,
    ) {
        val isEditable = !isSending
        val hasErrors = textError != null || mediaError != null || serverErrors != null
        /**
         * Server errors count in hasErrors but do not block canSend, so the user can retry after a
         * rejected send without editing.
         */
        val canSend = !isSending &&
            textError == null &&
            mediaError == null &&
            item.hasContent

        /**
         * The CGU notice appears only while sending is actually possible, e.g. hidden for an empty
         * draft even if the CGU was never accepted.
         */
        val showCguText = !hasAcceptedCgu && canSend
    }

    protected val _state = MutableStateFlow(UiState(draftItem))
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest drops a pending update when a newer profile arrives, so the flag
            // tracks the latest profile.
            currentUserProfile.collectLatest { profile ->
                _state.update { state ->
                    // A missing profile is treated as having accepted the CGU
                    state.copy(hasAcceptedCgu = !(profile?.hasAcceptedCgu == false))
                }
            }
        }
    }

    abstract fun updateText(text: String)

    abstract fun updateImage(context: Context, localUri: Uri?)

    /**
     * Returns without effect when the current snapshot cannot be sent, e.g. while a previous send
     * is still running.
     */
    fun send() = checkAuthenticated(userAction) { profile ->
        val state = _state.value
            .takeIf(UiState<*>::canSend)
            ?: return@checkAuthenticated
        _state.update { it.copy(isSending = true, serverErrors = null) }

        // The CGU must be accepted before sending; if that call fails, the item is not sent.
        if (!profile.hasAcceptedCgu) {
            val result = acceptCgu(profile)
            if (result is OctopusResult.Failure) {
                _state.update { it.copy(isSending = false) }
                showError(result)
                return@checkAuthenticated
            }
        }

        // Sends the item captured before the CGU step; on success the field returns to the
        // constructor's draft.
        when (val result = sendItem(state.item)) {
            is OctopusResult.Success -> _state.update { it.copy(isSending = false, item = draftItem) }
            is OctopusResult.Failure.InvalidArguments -> {
                _state.update {
                    it.copy(
                        isSending = false,
                        serverErrors = result.errorText,
                    )
                }

                // Only rate-limit errors raise an alert; if no message results, only the inline
                // server errors are shown.
                val alertDialog = result.errors
                    .filterIsInstance<OctopusItem.RateLimitExceedError>()
                    .errorMessage
                    ?.let(::ValidationError)

                alertDialog?.message?.let(::showAlertDialog)
            }

            is OctopusResult.Failure -> {
                _state.update { it.copy(isSending = false) }
                showError(result)
            }
        }
    }
}
