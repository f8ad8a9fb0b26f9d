/*
 * Wraps a load of MostDeltaOfferResponse items: the whole list on success, or an error message
 * string.
 */
package com.pelvavo.ui.features.matchbet.preview

import com.pelvavo.data.net.response.match.MostDeltaOfferResponse

sealed class MostPDeltaOfferState {
    class onSuccess(val response: List<MostDeltaOfferResponse>) : MostPDeltaOfferState()
    class onError(val error: String) : MostPDeltaOfferState()
}
