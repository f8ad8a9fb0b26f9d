/*
 * Result of loading bankroll info: the parsed response on success, or an error message on failure.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.home.BankrollInfoResponse

sealed class BankrollInfoState {
    class OnSuccess(val response: BankrollInfoResponse): BankrollInfoState()
    class OnError(val error: String): BankrollInfoState()
}
