/*
 * Groups a message, a list of alerts, a count nbalerts and a sendback string; nothing here ties
 * the count to the list size.
 */
package com.pelvavo.data.net.response.alert

data class AlertResponse(
    val message: String,
    val alerts: List<NotifAllAlertResponse>,
    val nbalerts: Int,
    val sendback: String
)
