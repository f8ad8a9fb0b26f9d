/*
 * Wraps a load of indicators: the list of IndicatorsResponse items on success, or an error string.
 */
package com.pelvavo.ui.features.matchbet.preview

import com.pelvavo.data.net.response.match.IndicatorsResponse

sealed class IndicatorsState {
    class onSuccess(val response: List<IndicatorsResponse>) : IndicatorsState()
    class onError(val error: String) : IndicatorsState()
}
