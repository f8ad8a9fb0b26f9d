/*
 * Result of loading home info: the InfoResponse on success, or an error message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.InfoResponse

sealed class GetHomeInfoState {
    class OnSuccess(val response: InfoResponse) : GetHomeInfoState()

    class OnError(val error: String) : GetHomeInfoState()
}
