/*
 * Holds three nullable strings for message, push and email alerts, each defaulting to null.
 */
package com.pelvavo.data.net.response.alert

data class GetInfoAlertEvent (
    var msg_alert : String? = null,
    var push_alert : String? = null,
    var email_alert : String? = null
)
