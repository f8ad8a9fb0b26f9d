/*
 * Outcome of a ranking request: success carrying the response, or error carrying a message.
 */
package com.pelvavo.ui.features.rank

import com.pelvavo.data.net.response.ranking.RankingUserResponse

sealed class RankState {
    class OnSuccess(val response: RankingUserResponse) : RankState()
    class OnError(val error: String) : RankState()
}
