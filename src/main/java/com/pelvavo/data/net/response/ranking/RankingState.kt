/*
 * Sealed result holding either ranking data or an error message.
 */
package com.pelvavo.data.net.response.ranking

sealed class RankingState {
    class onSuccess(val ranking_data: RankingAllResponse) : RankingState()
    class onError(val error: String) : RankingState()
}
