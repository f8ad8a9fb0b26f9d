/*
 * Result states for loading notifications, as a list of strings or an error message.
 */
package com.pelvavo.ui.features.notification

sealed class NotificationState {
    class onSuccess(val response :List<String>):NotificationState()
    class onError(val error:String) :NotificationState()
}
