/*
 * Result of a no-odds bonus request: a BonusRecommanderAndNoOdds response on success, or an error
 * message.
 */
package com.pelvavo.ui.features.matchbet.indicator

import com.pelvavo.data.net.response.indicator.BonusRecommanderAndNoOdds

sealed class BonusNoOddsState {
    class OnSuccess(val response: BonusRecommanderAndNoOdds) : BonusNoOddsState()
    class OnError(val error: String) : BonusNoOddsState()
}
