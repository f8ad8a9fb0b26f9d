/*
 * Holds the result of fetching available sports: the list on success, or an error message.
 */
package com.pelvavo.ui.features.leagues

import com.pelvavo.data.net.response.sport.AvailableSport

sealed class AvailableSportState {
    class OnSuccess(val response:List<AvailableSport>) : AvailableSportState()
    class OnError(val error: String) : AvailableSportState()
}
