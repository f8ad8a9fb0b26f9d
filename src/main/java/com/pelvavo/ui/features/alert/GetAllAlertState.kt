/*
 * Models the outcome of loading every alert: either the server response on success or an error
 * message string.
 */
package com.pelvavo.ui.features.alert

import com.pelvavo.data.net.response.alert.GetAllAlertsResponse

sealed class GetAllAlertState {

    class OnSuccess(val response: GetAllAlertsResponse) : GetAllAlertState()
    class OnError(val error: String) : GetAllAlertState()

}
