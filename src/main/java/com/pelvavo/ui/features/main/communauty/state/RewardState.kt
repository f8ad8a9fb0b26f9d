/*
 * Defines the loading, error and success states of a reward request, with success carrying the
 * RewardResponse.
 */
package com.pelvavo.ui.features.main.communauty.state

import com.pelvavo.data.net.response.community.RewardResponse

sealed class RewardState {
    class OnLoading : RewardState() {}

    class OnError(val error: String) : RewardState()

    class OnSuccess(val response: RewardResponse) : RewardState()
}
