/*
 * Outcome of loading good-run entries: either the entries to show or an error message.
 */
package com.pelvavo.ui.features.main.home.bet

import com.pelvavo.data.net.response.dashboard.LastGoodRun

sealed class GoodRunState {
    class OnSuccess constructor(val goodRunItems: List<LastGoodRun>) : GoodRunState()
    class OnError constructor(val error: String) : GoodRunState()
}
