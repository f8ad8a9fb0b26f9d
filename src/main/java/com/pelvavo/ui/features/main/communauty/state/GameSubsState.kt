/*
 * Defines the loading, error and success states of a GameSubs request.
 */
package com.pelvavo.ui.features.main.communauty.state

import com.pelvavo.data.net.response.community.GameSubs

sealed class GameSubsState {
    class OnLoading : GameSubsState()
    class OnError(val error: String) : GameSubsState()
    class OnSuccess(val response: GameSubs) : GameSubsState()
}
