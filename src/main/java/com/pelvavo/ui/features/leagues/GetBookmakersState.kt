/*
 * Result of the bookmakers request: either an error message or the GetuserbookmakersResponse on
 * success.
 */
package com.pelvavo.ui.features.leagues

import com.pelvavo.data.net.response.alert.GetuserbookmakersResponse

sealed class GetBookmakersState {
    class onError(val error: String) : GetBookmakersState()
    class onSuccess(val response: GetuserbookmakersResponse) : GetBookmakersState()
}
