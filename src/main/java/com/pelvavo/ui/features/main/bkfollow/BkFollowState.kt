/*
 * Result of loading followed bankrolls: the list with optional tipster info on success, or an
 * error message.
 */
package com.pelvavo.ui.features.main.bkfollow

import com.pelvavo.data.net.response.dashboard.BkFollow
import com.pelvavo.data.net.response.myTipsters.Tipster

sealed class BkFollowState {
    class OnSuccess(val response: ArrayList<BkFollow>, val tipsterInfo: Tipster? = null) : BkFollowState()
    class OnError (val error: String) : BkFollowState()
}
