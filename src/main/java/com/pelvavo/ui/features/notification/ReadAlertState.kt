/*
 * Result states for marking alerts read: success wraps a ReadAlertResponse, failure an error
 * message.
 */
package com.pelvavo.ui.features.notification

import com.pelvavo.data.net.response.alert.ReadAlertResponse

sealed class ReadAlertState {
    class onSuccess(val readalerts: ReadAlertResponse) : ReadAlertState()
    class onError(val error: String) : ReadAlertState()
}
