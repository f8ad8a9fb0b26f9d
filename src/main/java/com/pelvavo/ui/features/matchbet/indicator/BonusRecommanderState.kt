/*
 * Result of a recommender bonus request: a BonusRecommanderAndNoOdds response on success, or an
 * error message.
 */
package com.pelvavo.ui.features.matchbet.indicator

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

sealed class BonusRecommanderState {
    class OnSuccess(val response: BonusRecommanderAndNoOdds) : BonusRecommanderState()
    class OnError(val error: String) : BonusRecommanderState()
}
