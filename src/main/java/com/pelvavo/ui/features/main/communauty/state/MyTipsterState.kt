/*
 * Defines the error and success states of a tipsters request; there is no loading state.
 */
package com.pelvavo.ui.features.main.communauty.state

import com.pelvavo.data.net.response.myTipsters.MyTipstersResponse

sealed class MyTipsterState {
    class OnError(val error: String) : MyTipsterState()
    class OnSuccess(val response: MyTipstersResponse) : MyTipsterState()
}
