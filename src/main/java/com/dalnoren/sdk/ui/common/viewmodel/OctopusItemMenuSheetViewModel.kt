/*
 * Backs an item menu by holding one UiState in a StateFlow and sending one-off events over a
 * channel. On creation it mirrors every current user profile emission into the state, which
 * recomputes the delete and report permissions. Deleting runs the injected delete function; on
 * success it hides the confirmation and emits Dismiss, and on failure it stores an error text.
 * Reporting navigates first and then emits Dismiss.
 */
package com.dalnoren.sdk.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.common.UiText
import com.dalnoren.sdk.ui.common.errorText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal abstract class OctopusItemMenuSheetViewModel<Item: OctopusItem>(
    commonParameters: CommonParameters,
    item: Item,
    private val deleteItem: suspend (Item) -> OctopusResult<*, *>,
) : OctopusViewModel(commonParameters) {

    private val _state = MutableStateFlow(UiState<Item>(item = item))
    val state: StateFlow<UiState<Item>> = _state.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow delivers
     * each event to only one collector.
     */
    private val _events: Channel<Event> = Channel()
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Each emission copies the state, so canDelete and canReport are recomputed against
            // the new profile.
            currentUserProfile.collect { currentUserProfile ->
                _state.update { it.copy(currentUserProfile = currentUserProfile) }
            }
        }
    }

    fun showConfirmDelete(show: Boolean = true) {
        // Both opening and closing the confirmation clear any previous delete error.
        _state.update { it.copy(showConfirmDelete = show, deleteError = null) }
    }

    fun deleteItem() {
        val item = state.value.item
        viewModelScope.launch {
            // Clears the last failure so a retry does not show a stale error while it runs.
            _state.update { it.copy(isDeleting = true, deleteError = null) }
            val result = deleteItem.invoke(item)
            when (result) {
                is OctopusResult.Success<*> -> {
                    _state.update { it.copy(showConfirmDelete = false, isDeleting = false) }
                    _events.send(Event.Dismiss)
                }
                is OctopusResult.Failure<*> -> {
                    _state.update { it.copy(isDeleting = false, deleteError = result.errorText) }
                }
            }
        }
    }

    fun reportContent() {
        val item = state.value.item
        navigateTo(OctopusDestination.ReportContent(item.id, item.contentKind))
        viewModelScope.launch {
            _events.send(Event.Dismiss)
        }
    }

    sealed class Event {
        object Dismiss : Event()
    }

    data class UiState<Item: OctopusItem>(
        val item: Item,
        val currentUserProfile: CurrentUserProfile? = null,
        val showConfirmDelete: Boolean = false,
        val isDeleting: Boolean = false,
        val deleteError: UiText? = null,
    ) {
        /**
         * These are evaluated in the constructor, so every copy re-derives them; while the profile
         * is still null they are computed with null.
         */
        val canDelete: Boolean = item.canBeDeleted(currentUserProfile)
        val canReport: Boolean = item.canBeReported(currentUserProfile)
    }
}
