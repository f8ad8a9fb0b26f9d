/*
 * Result states for fetching alerts: success wraps an AlertResponse, failure an error message.
 */
package com.pelvavo.ui.features.notification

import com.pelvavo.data.net.response.alert.AlertResponse

sealed class NotifAlertState {
    class onSuccess(val alerts: AlertResponse) : NotifAlertState()
    class onError(val error: String) : NotifAlertState()
}
