/*
 * Links a sport game to a community post and shows the result to the UI in two ways.
 * createBridgePost checks its input, builds a display title, asks the SDK to fetch or create the
 * post, then reads the post back. Every step writes into one StateFlow. A collector started in
 * init copies each state into the LiveData as Loading, Error or Success, so both observers see the
 * same sequence.
 */
package com.pelvavo.ui.features.matchbet.bridge

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.OctopusPost
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.ui.base.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BridgePostViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "BridgePostViewModel"
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    private val _postLiveData = MediatorLiveData<Resource<OctopusPost>>()
    val postLiveData: LiveData<Resource<OctopusPost>> = _postLiveData

    data class State(
        val octopusPost: OctopusPost? = null,
        val isLoading: Boolean = false,
        val error: String? = null
    )

    init {
        // Observe the state and emit Resource values for the LiveData
        viewModelScope.launch {
            // The order of the when branches matters: loading wins over error, and error wins over
            // post. A post kept from an earlier call is hidden while an error is set. The initial
            // State() matches no branch, so the LiveData has no value until the first update.
            // postValue keeps only the latest value before it reaches the main thread, so quick
            // updates can collapse into one.
            state.collectLatest { state ->
                when {
                    state.isLoading -> _postLiveData.postValue(Resource.Loading)
                    state.error != null -> _postLiveData.postValue(Resource.Error(state.error))
                    state.octopusPost != null -> _postLiveData.postValue(Resource.Success(state.octopusPost))
                }
            }
        }
    }

    fun createBridgePost(game: Game, topicId: String?) {
        // A null topic or game ID stops here with an error, and no SDK call is made.
        if (topicId == null || game.gameID == null) {
            _state.update { it.copy(isLoading = false, error = "Invalid game or topic configuration") }
            return
        }

        _state.update { it.copy(isLoading = true, error = null) }

        // Generate title from game information
        val homeTeamName = game.homeTeam?.teamName ?: game.homeTeam2?.teamName ?: ""
        val awayTeamName = game.awayTeam?.teamName ?: game.awayTeam2?.teamName ?: ""
        val leagueName = game.leagueName ?: game.extraTitle ?: ""
        val country = game.countryName
        
        // For example, home "Lyon", away "Nice", league "Ligue 1" and country "France" give "Lyon
        // - Nice (France , Ligue 1)". If either team name is empty, the title falls back to
        // game.title, then to leagueName.
        val title = when {
            homeTeamName.isNotEmpty() && awayTeamName.isNotEmpty() -> {
                "$homeTeamName - $awayTeamName"
            }
            else -> game.title ?: leagueName
        }.let { baseTitle ->
            if (leagueName.isNotEmpty()) {
                "$baseTitle ($country , $leagueName)"
            } else {
                baseTitle
            }
        }

        val postParam = ClientPost(
            game.gameID,
            title,
            null,
            null,
            "Voir le match",
            topicId
        )

        viewModelScope.launch {
            try {
                OctopusSDK.fetchOrCreateClientObjectRelatedPost(postParam)
                // first() suspends until the flow emits. The post is looked up by the same gameID
                // that was passed in postParam. An exception from either call lands in catch,
                // which keeps any earlier octopusPost.
                val octopusPost = OctopusSDK.getClientObjectRelatedPostFlow(game.gameID).first()
                _state.update { 
                    it.copy(
                        isLoading = false,
                        octopusPost = octopusPost,
                        error = null
                    )
                }
            } catch (e: Exception) {
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = "Une erreur est survenue. Merci de réessayer plus tard."
                    )
                }
            }
        }
    }

    fun clearError() {
        // Clearing the error makes the collector publish Success if a post is held, and nothing
        // otherwise.
        _state.update { it.copy(error = null) }
    }
}
