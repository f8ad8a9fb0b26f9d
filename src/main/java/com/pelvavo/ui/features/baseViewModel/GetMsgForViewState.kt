/*
 * Outcome of a MsgForView request, with an optional mutable viewName that defaults to an empty
 * string.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.MsgForView

sealed class GetMsgForViewState {

    class OnSuccess(val response: MsgForView, var viewName: String? = "") : GetMsgForViewState()
    class OnError(val error: String) : GetMsgForViewState()
}
