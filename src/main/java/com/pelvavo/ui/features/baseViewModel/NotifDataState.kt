/*
 * Sealed outcome holding either a NotificationResponse on success or an error message string, for
 * use in a when dispatch.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.notification.NotificationResponse

sealed class NotifDataState{
    class onSuccess(val notif: NotificationResponse) : NotifDataState()

    class onError(val error: String) : NotifDataState()
    }
