/*
 * Holds the result of loading bonuses: a BonusResponse on success, or an error string.
 */
package com.pelvavo.ui.features.main.home.bonus

import com.pelvavo.data.net.response.dashboard.BonusResponse

sealed class BonusState {

    class OnSuccess(val response:BonusResponse): BonusState()
    class OnError(val error:String): BonusState()
}
