/*
 * Result of loading alert info for an event: either an error message or the GetInfoAlertEvent
 * list.
 */
package com.pelvavo.ui.features.leagues

import com.pelvavo.data.net.response.alert.GetInfoAlertEvent

sealed class GetAlertInfoEventState {
    class onError(val error: String) : GetAlertInfoEventState()
    class onSuccess(val response: List<GetInfoAlertEvent>) : GetAlertInfoEventState()
}
